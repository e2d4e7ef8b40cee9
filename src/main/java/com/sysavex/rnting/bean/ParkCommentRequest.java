/*
 * Holds one scored criterion as text ids and a text date plus a float score, with plain accessors
 * and no validation.
 */
package com.sysavex.rnting.bean;

/**
 * One score of a park comment as sent by the legacy comment screen: the order and car park it
 * is for, the criterion (scoreID and its name as content), the score and the date.
 */
public class ParkCommentRequest {

    /**
     * parkID and orderId tie the score to a car park and an order; nothing here checks that they
     * are set, so a caller must fill both.
     */
    private String parkID;
    private String orderId;
    private String date;
    private String scoreID;
    private String content;
    /**
     * Primitive float, so an unset score reads as 0.
     */
    private float score;

    public String getParkID() {
        return parkID;
    }

    public void setParkID(String parkID) {
        this.parkID = parkID;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getScoreID() {
        return scoreID;
    }

    public void setScoreID(String scoreID) {
        this.scoreID = scoreID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
