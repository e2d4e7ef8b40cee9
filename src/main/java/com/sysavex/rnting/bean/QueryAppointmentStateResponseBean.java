/*
 * Describes the outcome of one appointment order: a success flag together with the lot, car, money
 * and the times around it, all in one DataBean reached through getData(). The flag and the details
 * arrive together, so callers read both from the same object.
 */
package com.sysavex.rnting.bean;

/**
 * Answer of queryAppointmentState: whether an appointment order went through, with its details.
 */
public class QueryAppointmentStateResponseBean extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * state is true when the appointment succeeded. Times are epoch milliseconds; deadline is the
     * latest entry time. appointmentMoney is in cents.
     */
    public static class DataBean {

        /**
         * Primitive boolean, so a flag that was never set reads as false and looks the same as a
         * failed appointment.
         */
        private boolean state;
        /**
         * deadline, appointmentOptTime and appointmentTime are epoch milliseconds in long; the
         * time left is deadline - System.currentTimeMillis(), where 1,800,000 ms is 30 minutes.
         */
        private long deadline;
        private long appointmentOptTime;
        private long appointmentTime;
        private String plName;
        private String carNumber;
        /**
         * Cents: 500 is 5.00, and an int covers amounts up to 21,474,836.47.
         */
        private int appointmentMoney;

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public long getDeadline() {
            return deadline;
        }

        public void setDeadline(long deadline) {
            this.deadline = deadline;
        }

        public long getAppointmentOptTime() {
            return appointmentOptTime;
        }

        public void setAppointmentOptTime(long appointmentOptTime) {
            this.appointmentOptTime = appointmentOptTime;
        }

        public long getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(long appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public String getPlName() {
            return plName;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public int getAppointmentMoney() {
            return appointmentMoney;
        }

        public void setAppointmentMoney(int appointmentMoney) {
            this.appointmentMoney = appointmentMoney;
        }
    }
}
