/*
 * Lists the messages of one feedback thread under data, each with its sender type, text and
 * creation time.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * 意见反馈详情: the messages of one feedback thread. userType 1 is the user's own message;
 * createDate is in epoch milliseconds.
 */
public class CCustSuggestDetail extends NormalResponse {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One message of the thread.
     */
    public static class DataBean {
        /**
         * Primitive, so a message without userType reads as 0, which is not the user's own type 1.
         */
        private int userType;
        private String suggestAnswer;
        /**
         * A long because millisecond times overflow an int: Integer.MAX_VALUE, 2,147,483,647 ms,
         * is less than 25 days.
         */
        private long createDate;

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getSuggestAnswer() {
            return suggestAnswer;
        }

        public void setSuggestAnswer(String suggestAnswer) {
            this.suggestAnswer = suggestAnswer;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }
}
