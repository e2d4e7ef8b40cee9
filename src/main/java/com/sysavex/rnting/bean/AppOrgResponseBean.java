/*
 * Gives the org found for a location as data, with its id, name and phone.
 */
package com.sysavex.rnting.bean;

/**
 * The operator (org) that serves a location. The map tab offers to switch to it.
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
        /**
         * With no setters or constructor, these fields can only be written by a reflection-based
         * parser; through this class they can be read but never changed.
         */
        private String orgId;
        private String orgName;
        private String phone;

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
