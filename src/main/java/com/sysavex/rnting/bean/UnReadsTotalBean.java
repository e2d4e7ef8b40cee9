package com.sysavex.rnting.bean;

/**
 * 未读消息数: the unread message counts, in total and per message box.
 */
public class UnReadsTotalBean extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int total;
        private int accountUnreads;
        private int activityUnreads;
        private int systemUnreads;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getAccountUnreads() {
            return accountUnreads;
        }

        public void setAccountUnreads(int accountUnreads) {
            this.accountUnreads = accountUnreads;
        }

        public int getActivityUnreads() {
            return activityUnreads;
        }

        public void setActivityUnreads(int activityUnreads) {
            this.activityUnreads = activityUnreads;
        }

        public int getSystemUnreads() {
            return systemUnreads;
        }

        public void setSystemUnreads(int systemUnreads) {
            this.systemUnreads = systemUnreads;
        }
    }
}
