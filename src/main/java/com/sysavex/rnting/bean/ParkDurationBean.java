/*
 * Holds two strings set by the caller; nothing here computes or checks the split.
 */
package com.sysavex.rnting.bean;

/**
 * A parking duration split for display: whole days, and the rest as "HH:mm:ss".
 */
public class ParkDurationBean {

    /**
     * day is text, so whole days need parsing before any arithmetic.
     */
    private String day;
    private String time;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
