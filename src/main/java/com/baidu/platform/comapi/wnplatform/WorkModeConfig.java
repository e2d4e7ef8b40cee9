/*
 * Keeps navigation work-mode settings in one lazily created instance: an integer mode, a bit-flag
 * word, an extra value and a guidance switch. setFlags clears bit 0x04 unless guidance is already
 * on, so setGuidanceEnabled(true) must come before setFlags for that bit to stick.
 */
package com.baidu.platform.comapi.wnplatform;

import com.baidu.platform.comapi.walknavi.b_2;

public class WorkModeConfig {
    private int mode;
    private int flags;
    private int extra;
    private boolean guidanceEnabled;

    public static class ExtraWorkMode {
    }

    public static class GpsRecordStatus {
    }

    public static class SDKNaviType {
    }

    public static class LaunchFroms {
    }

    public static class EngineNavMode {
    }

    public static class EngineNaviScene {
    }

    public int getFlags() {
        return flags;
    }

    public int getExtra() {
        return extra;
    }


    /**
     * Each hasOption test masks one bit, so other bits never affect it; flags 0x06 gives true for
     * 2 and 4 but false for 1 and 16.
     */
    public boolean hasOption2() {
        return (flags & 0x02) == 2;
    }

    private WorkModeConfig() {

    }


    public void setFlags(int flags) {
        this.flags = flags;
        // Option 4 is only kept while guidance is enabled
        if (!getInstance().isGuidanceEnabled()) {
            // Example: with guidance off, setFlags(0x07) stores 0x03, and turning guidance on
            // later does not bring the cleared bit back.
            this.flags &= ~(0x04);
        }
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }


    public void setGuidanceEnabled(boolean enabled) {
        this.guidanceEnabled = enabled;
        b_2.a0().k().d(enabled);
    }

    public static WorkModeConfig getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Only 1 and 2 count here; 0 is the default mode, and any other value matches neither check.
     */
    public boolean isRouteMode() {
        return mode == 1 || mode == 2;
    }



    public boolean hasOption4() {
        return (flags & 0x04) == 4;
    }

    public boolean hasOption16() {
        return (flags & 0x10) == 16;
    }

    public boolean hasOption1() {
        return (flags & 0x01) == 1;
    }



    public boolean isGuidanceEnabled() {
        return guidanceEnabled;
    }

    public boolean isDefaultMode() {
        return mode == 0;
    }


    public static class Holder {
        public static final WorkModeConfig INSTANCE = new WorkModeConfig();
    }

}
