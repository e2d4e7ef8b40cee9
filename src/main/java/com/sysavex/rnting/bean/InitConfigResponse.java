/*
 * Adds a nested DataBean holding one text switch to the inherited code and message.
 */
package com.sysavex.rnting.bean;

/**
 * Answer to the /init/config request: the server's switches for the app. bffSwitchStatus "1"
 * shows the free-space forecast on a lot's page (Frg_Park_Info_One).
 */
public class InitConfigResponse extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * There are no setters, so only field-level mapping fills data and the switch; compare the
     * switch with equals, because it may be null.
     */
    public static class DataBean {

        private String bffSwitchStatus;

        public String getBffSwitchStatus() {
            return bffSwitchStatus;
        }
    }
}
