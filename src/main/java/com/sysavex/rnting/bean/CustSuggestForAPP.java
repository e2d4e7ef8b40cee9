/*
 * Maps the reply listing the user's own feedback: the status from NormalResponse and a list of
 * entries, each pairing the text the user wrote with its type code and id.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Answer to the query of the user's own feedback entries ("my suggestions").
 */
public class CustSuggestForAPP extends NormalResponse {

    /**
     * data is null until set, so a reply with no list and a reply with an empty list are different
     * cases for readers.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One feedback entry: its id, the text the user wrote and the feedback type code.
     */
    public static class DataBean {
        private String id;
        private String suggestDesc;
        /**
         * The type stays a raw code string; turning it into a readable name is left to the caller.
         */
        private String feedbackCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSuggestDesc() {
            return suggestDesc;
        }

        public void setSuggestDesc(String suggestDesc) {
            this.suggestDesc = suggestDesc;
        }

        public String getFeedbackCode() {
            return feedbackCode;
        }

        public void setFeedbackCode(String feedbackCode) {
            this.feedbackCode = feedbackCode;
        }
    }
}
