/*
 * Wraps two lists of the same ParkListBean type in a DataBean under the inherited code and
 * message, so the same code can handle either list.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Answer to the car park list queries of the VIP card park picker: all parks and the hot parks.
 */
public class ParkListForVipCardBean extends NormalResponse {

    /**
     * Null when the answer carries no data block, so check it before reading either list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The two lists are independent: nothing stops a park from appearing in both, and either
         * list may be null or empty.
         */
        private List<ParkListBean> parkList;
        private List<ParkListBean> hotParkList;

        public List<ParkListBean> getParkList() {
            return parkList;
        }

        public void setParkList(List<ParkListBean> parkList) {
            this.parkList = parkList;
        }

        public List<ParkListBean> getHotParkList() {
            return hotParkList;
        }

        public void setHotParkList(List<ParkListBean> hotParkList) {
            this.hotParkList = hotParkList;
        }

        /**
         * One car park, used by both lists: name, number and operator (org) id.
         */
        public static class ParkListBean {
            /**
             * All three fields are text; plNo and orgId are kept as received and not parsed.
             */
            private String plName;
            private String plNo;
            private String orgId;

            public String getPlName() {
                return plName;
            }

            public void setPlName(String plName) {
                this.plName = plName;
            }

            public String getPlNo() {
                return plNo;
            }

            public void setPlNo(String plNo) {
                this.plNo = plNo;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }
        }
    }
}
