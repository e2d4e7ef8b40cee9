/*
 * Models one page of account history as data.dataList, a list of records whose amounts, state and
 * time are strings kept for display. type is the only numeric field, and orderId links a record to
 * its order.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * 账户明细: one page of account records. Amounts and times are text for display; type 2 marks
 * a record with a detail screen.
 */
public class AccountDetailResponse extends NormalResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of records.
     */
    public static class DataBean {
        /**
         * Null until set, so a caller reading a page must handle a missing list as well as an
         * empty one.
         */
        private ArrayList<DataListBean> dataList;

        public ArrayList<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(ArrayList<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One account record.
         */
        public static class DataListBean {
            /**
             * Kept as text so an amount shows exactly as sent, with no floating-point rounding.
             */
            private String payDetail;
            private String changeFeeDetail;
            private String opTime;
            private String payState;
            /**
             * A primitive, so a record without a type reads as 0, not as the detail type 2.
             */
            private int type;
            private String orderId;

            public String getPayDetail() {
                return payDetail;
            }

            public void setPayDetail(String payDetail) {
                this.payDetail = payDetail;
            }

            public String getChangeFeeDetail() {
                return changeFeeDetail;
            }

            public void setChangeFeeDetail(String changeFeeDetail) {
                this.changeFeeDetail = changeFeeDetail;
            }

            public String getOpTime() {
                return opTime;
            }

            public void setOpTime(String opTime) {
                this.opTime = opTime;
            }

            public String getPayState() {
                return payState;
            }

            public void setPayState(String payState) {
                this.payState = payState;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }
    }
}
