package com.sysavex.rnting.bean;

/**
 * The operator (org) that serves a location. Callers only pass the DataBean on to the view.
 */
public class AppOrgResponseBean extends NormalResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The org found for the location.
     */
    public static class DataBean {
    }
}
