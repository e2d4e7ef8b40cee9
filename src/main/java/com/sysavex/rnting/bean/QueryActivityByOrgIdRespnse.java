/*
 * Wraps the promotions returned for one organisation as an ArrayList of DataBean, each with a
 * name, a jump type, a validity window and a remark. The response is read through getData(), and
 * single entries can leave it on their own because DataBean is serialisable.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of queryActivityByOrgId: the promotions running in the user's area.
 */
public class QueryActivityByOrgIdRespnse extends NormalResponse {

    /**
     * Null until set; a null list and an empty list are different states, so check both before
     * iterating.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One promotion. It goes whole into the detail screen's intent, hence Serializable. beginTime
     * and endTime are epoch milliseconds; jumpType ("2", "3", "4", other) picks the card style.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a String or a primitive long, so default Java serialisation covers the
         * bean; no serialVersionUID is declared, so the runtime derives one from the class shape
         * and adding or renaming a field changes it.
         */
        private String jumpActivityName;
        /**
         * Text rather than a number, so compare with checks like "2".equals(jumpType), which also
         * tolerate a null value.
         */
        private String jumpType;
        /**
         * Together with endTime, bounds the promotion window in epoch milliseconds; a one-day span
         * gives endTime - beginTime = 86,400,000. Nothing here keeps beginTime at or before
         * endTime.
         */
        private long beginTime;
        private long endTime;
        private String remark;

        public String getJumpActivityName() {
            return jumpActivityName;
        }

        public void setJumpActivityName(String jumpActivityName) {
            this.jumpActivityName = jumpActivityName;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
