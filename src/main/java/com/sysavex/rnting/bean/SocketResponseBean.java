/*
 * Pairs an int count with a String plNo, through plain getters and setters with no checks.
 */
package com.sysavex.rnting.bean;

public class SocketResponseBean {
    /**
     * Primitive int, so an unset value reads as 0.
     */
    private int freeParkingSpace;

    private String plNo;

    public int getFreeParkingSpace() {
        return freeParkingSpace;
    }

    public String getPlNo() {
        return plNo;
    }

    public void setFreeParkingSpace(int freeParkingSpace) {
        this.freeParkingSpace = freeParkingSpace;
    }

    public void setPlNo(String plNo) {
        this.plNo = plNo;
    }
}
