/*
 * Here data is a flat ArrayList of found car parks under the inherited code and message. Each park
 * has a name, an address, text coordinates and a text type marker.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Answer to the car park search by business (merchant) name. The entries are also kept as JSON
 * with Gson as the search history.
 */
public class ParkingLotsByBusiNameResponse extends NormalResponse {

    /**
     * Null when the key is absent; an empty array maps to an empty list.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One car park found. latitude and longitude are text and are parsed with
     * Double.parseDouble; msgType "1" selects the alternative icon.
     */
    public static class DataBean {
        private String name;
        private String address;
        /**
         * These are text coordinates: Double.parseDouble throws NumberFormatException on empty or
         * malformed text and NullPointerException on null, so parse them inside a check.
         */
        private String latitude;
        private String longitude;
        /**
         * Compare with "1".equals(msgType), so that a null marker falls back to the other icon
         * instead of throwing.
         */
        private String msgType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }
    }
}
