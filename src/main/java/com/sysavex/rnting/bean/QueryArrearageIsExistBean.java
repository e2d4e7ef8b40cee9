package com.sysavex.rnting.bean;

/**
 * Answer of queryArrearageIsExist: whether the user has unpaid parking orders. The home map only
 * checks the code and hands data on.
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
     * The arrearage summary. No caller reads a field of it yet.
     */
    public static class DataBean {
    }
}
