/*
 * Holds the server's answer to an appointment time change: NormalResponse's shared fields plus one
 * data object with the new window. Both bounds are primitive longs, so they read as 0 until set
 * rather than null, and data itself stays null when the answer carries none.
 */
package com.sysavex.rnting.bean;

/**
 * 修改预约时间: the new appointment window after a change.
 */
public class UpdateAppointmentDateResponseBean extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * day is the new appointment begin time and deadline the new end time, both epoch
     * milliseconds.
     */
    public static class DataBean {

        private long day;
        private long deadline;

        public long getDay() {
            return day;
        }

        public void setDay(long day) {
            this.day = day;
        }

        public long getDeadline() {
            return deadline;
        }

        public void setDeadline(long deadline) {
            this.deadline = deadline;
        }
    }
}
