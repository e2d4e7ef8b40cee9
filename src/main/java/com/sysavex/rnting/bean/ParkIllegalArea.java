/*
 * Wraps one page of roads in a DataBean under the inherited code and message; each road is a text
 * number and a text name.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Answer to the illegal parking area query: one page of roads that can be picked in a parking
 * violation report.
 */
public class ParkIllegalArea extends NormalResponse {

    /**
     * Null when the answer has no data block, and dataList may be null too, so a picker should
     * check both.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ArrayList<DataListBean> dataList;

        public ArrayList<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(ArrayList<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One road: its number and name.
         */
        public static class DataListBean {
            /**
             * Both fields are text; roadNo is not parsed as a number here.
             */
            private String roadNo;
            private String roadName;

            public String getRoadNo() {
                return roadNo;
            }

            public void setRoadNo(String roadNo) {
                this.roadNo = roadNo;
            }

            public String getRoadName() {
                return roadName;
            }

            public void setRoadName(String roadName) {
                this.roadName = roadName;
            }
        }
    }
}
