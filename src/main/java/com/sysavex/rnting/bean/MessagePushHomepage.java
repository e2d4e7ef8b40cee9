package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Answer to the pushed message list query. The page of messages sits two levels deep:
 * data.data.dataList.
 */
public class MessagePushHomepage extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private DataBean2 data;

        public DataBean2 getData() {
            return data;
        }

        public void setData(DataBean2 data) {
            this.data = data;
        }

        /**
         * One page of messages.
         */
        public static class DataBean2 {
            private List<DataListBean> dataList;

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            /**
             * One pushed message. No caller in the tree reads a field of it yet (the list
             * adapters that show it are missing), so none is mapped.
             */
            public static class DataListBean {
            }
        }
    }
}
