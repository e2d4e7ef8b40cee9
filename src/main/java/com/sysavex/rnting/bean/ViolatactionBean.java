/*
 * Mirrors the violation query's JSON in three levels: the top object with its status code and
 * reason, a result object, and the list of violations inside it. No field carries a
 * SerializedName, so the field names themselves, snake_case and short keys such as wzcity and fen
 * included, must match the JSON keys. Renaming a field would leave it unfilled.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Traffic violation query answer from the JuHe service (not the app server): error_code 0 means
 * success, otherwise reason explains the failure.
 */
public class ViolatactionBean {

    /**
     * This is primitive, so it reads 0 both on success and when the key is absent. Callers should
     * therefore also check result before reading violations.
     */
    private int error_code;
    private String reason;
    /**
     * This stays null when the JSON has no result object, so callers must check it before reading
     * lists.
     */
    private ResultEntity result;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * This is null if the JSON omits lists, so callers must check it before iterating.
         */
        private List<ListsEntity> lists;

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        /**
         * One violation. money (yuan) and fen (points) are integer text.
         */
        public static class ListsEntity {

            private String date;
            private String wzcity;
            private String area;
            private String act;
            /**
             * The value is text, not a number, so a caller summing fines must parse it: "200"
             * gives 200 yuan. Integer.parseInt of empty text throws.
             */
            private String money;
            private String fen;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getWzcity() {
                return wzcity;
            }

            public void setWzcity(String wzcity) {
                this.wzcity = wzcity;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAct() {
                return act;
            }

            public void setAct(String act) {
                this.act = act;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getFen() {
                return fen;
            }

            public void setFen(String fen) {
                this.fen = fen;
            }
        }
    }
}
