package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Answer of queryInvoiceOrderDate: the date ranges orders can be filtered by for invoicing.
 */
public class QueryInvoicOrderDateBean extends NormalResponse {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One range: its label and its begin and end dates, as the text sent back to the server.
     */
    public static class DataBean {

        private String name;
        private String beginDate;
        private String endDate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
