/*
 * Maps the FAQ reply in three levels: the status from NormalResponse, a DataBean page, and its
 * list of question entries. Any level can be null, so readers must check each one as they step
 * down.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * 常见问题: the FAQ list of one help type.
 */
public class CommonProblemBean extends NormalResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The FAQ page.
     */
    public static class DataBean {
        /**
         * dataList is typed as ArrayList rather than List, so whatever sets it must supply that
         * concrete class.
         */
        private ArrayList<QuestBean> dataList;

        public ArrayList<QuestBean> getDataList() {
            return dataList;
        }

        public void setDataList(ArrayList<QuestBean> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * One question with its answer; createDate is in epoch milliseconds.
     */
    public static class QuestBean {
        private String question;
        private String answer;
        /**
         * createDate is 0 until set, which reads as the epoch itself. A value of 86400000 is one
         * day after the epoch.
         */
        private long createDate;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }
}
