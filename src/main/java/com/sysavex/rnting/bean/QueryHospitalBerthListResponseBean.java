package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Answer of queryHospitalBerthList: the days a lot can be booked, with free berths per day.
 */
public class QueryHospitalBerthListResponseBean extends NormalResponse {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One bookable day: day is epoch milliseconds, week its weekday text, freeBerthNum the free
     * berths (may be negative).
     */
    public static class DataBean {

        private long day;
        private String week;
        private int freeBerthNum;

        public long getDay() {
            return day;
        }

        public void setDay(long day) {
            this.day = day;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public int getFreeBerthNum() {
            return freeBerthNum;
        }

        public void setFreeBerthNum(int freeBerthNum) {
            this.freeBerthNum = freeBerthNum;
        }
    }
}
