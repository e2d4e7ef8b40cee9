/*
 * Wraps one summary flag that tells whether unpaid orders exist, read through
 * getData().getIsExist().
 */
package com.sysavex.rnting.bean;

/**
 * Answer of queryArrearageIsExist: whether the user has unpaid parking orders. The home map asks the
 * user to pay them.
 */
public class QueryArrearageIsExistBean extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The arrearage summary: isExist "1" when there are unpaid orders.
     */
    public static class DataBean {
        /**
         * Only a getter is declared, so code can read this value but not set it; a check like
         * "1".equals(isExist) treats a null flag as no arrears.
         */
        private String isExist;

        public String getIsExist() {
            return isExist;
        }
    }
}
