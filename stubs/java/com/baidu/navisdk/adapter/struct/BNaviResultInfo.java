package com.baidu.navisdk.adapter.struct;

/**
 * Stand-in for the Baidu navigation SDK's BNaviResultInfo: what a guidance came to, the distance
 * driven (m) and the time taken (s).
 */
public class BNaviResultInfo {
    private final int drivenDistance;
    private final int drivenTime;

    public BNaviResultInfo(int drivenDistance, int drivenTime) {
        this.drivenDistance = drivenDistance;
        this.drivenTime = drivenTime;
    }

    @Override
    public String toString() {
        return "BNaviResultInfo{drivenDistance=" + drivenDistance + ", drivenTime=" + drivenTime + "}";
    }
}
