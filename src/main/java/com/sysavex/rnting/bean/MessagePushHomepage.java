/*
 * Maps a nested answer: the inherited code and message, then DataBean, then DataBean2, then a list
 * of DataListBean entries holding a title, content and creation date as text.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Answer to the pushed message list query. The page of messages sits two levels deep:
 * data.data.dataList.
 */
public class MessagePushHomepage extends NormalResponse {

    /**
     * Each level is null when its key is absent, so getData().getData().getDataList() needs a null
     * check at every step before use.
     */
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
            /**
             * Declared as List, so callers should not rely on a concrete list type; an empty array
             * maps to an empty list, and a missing key leaves null.
             */
            private List<DataListBean> dataList;

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            /**
             * One pushed message, as the list adapters (adapter.MessagePushAdapter) show it. The
             * key names title, content and createDate are assumed; no source in the tree names
             * them.
             */
            public static class DataListBean {
                /**
                 * Only getters exist, so these fields are filled by field-level mapping and are
                 * read-only from code.
                 */
                private String title;
                private String content;
                private String createDate;

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }

                public String getCreateDate() {
                    return createDate;
                }
            }
        }
    }
}
