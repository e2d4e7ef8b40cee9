/*
 * Maps the personal info reply: the status from NormalResponse and one DataEntity of profile
 * fields, which a screen passes on whole as an Intent extra.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;

/**
 * Answer to the personal base info query: the user's nickname, sex and head picture.
 */
public class CustPersonBaseInfo extends NormalResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Serializable because the "my info" screen receives it as the Intent extra "data".
     */
    public static class DataEntity implements Serializable {
        /**
         * Only the picture's address is stored, with no image data, so showing the picture needs a
         * separate load.
         */
        private String headPicUrl;
        private String custNickname;
        /** "1" male, "2" female, as the profile update sends it. */
        private String sex;

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public String getCustNickname() {
            return custNickname;
        }

        public void setCustNickname(String custNickname) {
            this.custNickname = custNickname;
        }

        /**
         * sex has a getter but no setter in this class, so it reads null unless its field is
         * filled directly.
         */
        public String getSex() {
            return sex;
        }
    }
}
