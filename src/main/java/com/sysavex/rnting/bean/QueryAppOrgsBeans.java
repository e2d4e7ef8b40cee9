/*
 * Carries the list of served organisations, each reduced to an id, a name and a phone number, all
 * held as strings and read through getData().
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Answer of queryAppOrgs: the operating organisations (city areas) the app serves.
 */
public class QueryAppOrgsBeans extends NormalResponse {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One organisation with its id, display name and service phone.
     */
    public static class DataBean {

        /**
         * Kept as text, so an id such as "0012" keeps its leading zeros; match ids with equals,
         * not numeric comparison.
         */
        private String orgId;
        private String orgName;
        private String phone;

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
