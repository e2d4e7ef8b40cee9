/*
 * Adds a nested DataBean with a title and content, both text, to the inherited code and message.
 */
package com.sysavex.rnting.bean;

/**
 * Answer to the /init/notice request: the service notice shown in a dialog on the map page.
 */
public class NoticeForCFResponse extends NormalResponse {

    /**
     * Null when the answer carries no notice, so check it before reading the title or content.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
