/*
 * Wraps an ArrayList of hourly forecasts in a DataBean under the inherited code and message. Each
 * entry has an int hour, an int free percentage, a text status and an int past-hour flag.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Answer to the berth forecast request (/bi/berth/forecast): the expected free berths of a car
 * park hour by hour.
 */
public class ParkForeCastResponse extends NormalResponse {

    /**
     * Null when the answer has no data block, and the list inside may also be null, so check both
     * before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ArrayList<BiBerthForecastsBean> biBerthForecasts;

        public ArrayList<BiBerthForecastsBean> getBiBerthForecasts() {
            return biBerthForecasts;
        }

        public void setBiBerthForecasts(ArrayList<BiBerthForecastsBean> biBerthForecasts) {
            this.biBerthForecasts = biBerthForecasts;
        }

        /**
         * The forecast for one hour. freeNumPct is the free share in percent; isPastHour 1 marks
         * an hour already gone.
         */
        public static class BiBerthForecastsBean {
            /**
             * Primitive int, so a missing key reads as 0, the same as a real hour 0.
             */
            private int hour;
            /**
             * A whole percentage, so 40 means 40 percent free; an absent key reads as 0 percent.
             */
            private int freeNumPct;
            private String freeNumStatusDesc;
            /**
             * Compare with 1, not with a boolean; 0, which is also the default for a missing key,
             * reads as an hour still to come.
             */
            private int isPastHour;

            public int getHour() {
                return hour;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            public int getFreeNumPct() {
                return freeNumPct;
            }

            public void setFreeNumPct(int freeNumPct) {
                this.freeNumPct = freeNumPct;
            }

            public String getFreeNumStatusDesc() {
                return freeNumStatusDesc;
            }

            public void setFreeNumStatusDesc(String freeNumStatusDesc) {
                this.freeNumStatusDesc = freeNumStatusDesc;
            }

            public int getIsPastHour() {
                return isPastHour;
            }

            public void setIsPastHour(int isPastHour) {
                this.isPastHour = isPastHour;
            }
        }
    }
}
