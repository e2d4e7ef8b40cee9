/*
 * Carries the typed int payload of one server answer on top of the code and message fields it
 * inherits from NormalResponse.
 */
package com.sysavex.rnting.bean;

/**
 * Answer to the sign-in state query. data is today's sign-in count: above zero means the user
 * has already signed in today.
 */
public class GetCustSignBean extends NormalResponse {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
