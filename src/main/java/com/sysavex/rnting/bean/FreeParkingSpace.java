/*
 * Maps the reply of the free space search near a destination. The status comes from
 * NormalResponse, and a DataBean describes one suggested car park with display text, a location
 * and its count of free berths.
 */
package com.sysavex.rnting.bean;

/**
 * Answer to the free parking space query made near the destination: a recommended car park with
 * its free berths and the message to show or speak.
 */
public class FreeParkingSpace extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The recommended car park. latitude and longitude are text and are parsed with
     * Double.parseDouble by the callers; idleberths is the number of free berths.
     */
    public static class DataBean {
        /**
         * The title, content and distanceMsg are prepared text, and no distance is computed here.
         */
        private String msgTitle;
        private String msgContent;
        private String parkCode;
        private String parkName;
        /**
         * The coordinates are text, so Double.parseDouble throws NullPointerException on a null
         * value and NumberFormatException on a malformed one. Both must be present before the park
         * can be placed on a map.
         */
        private String latitude;
        private String longitude;
        /**
         * idleberths is an int and reads 0 when unset, which looks the same as a park with no free
         * berths.
         */
        private int idleberths;
        private String distanceMsg;

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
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

        public int getIdleberths() {
            return idleberths;
        }

        public void setIdleberths(int idleberths) {
            this.idleberths = idleberths;
        }

        public String getDistanceMsg() {
            return distanceMsg;
        }

        public void setDistanceMsg(String distanceMsg) {
            this.distanceMsg = distanceMsg;
        }
    }
}
