/*
 * Here data is the park list itself, an ArrayList of PotInfo with no page wrapper, so callers
 * iterate getData() directly after a null check.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Answer to the car park list queries (all parks, or parks near a position): a list of PotInfo.
 */
public class ParkInfoResponse extends NormalResponse {

    private ArrayList<PotInfo> data;

    public ArrayList<PotInfo> getData() {
        return data;
    }

    public void setData(ArrayList<PotInfo> data) {
        this.data = data;
    }
}
