/*
 * Here data is a flat list of limit options, each a text code and a text description, under the
 * inherited code and message.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Answer of queryPettyPayAmountAndDesc: the petty-pay (password-free) limits the user can pick.
 */
public class PettyPayAmountAndDescResponse extends NormalResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One limit option: code is the amount value sent back to the server, desc its display text.
     */
    public static class DataBean {
        /**
         * code is kept as text and not parsed, so it can be returned to the server unchanged.
         */
        private String code;
        private String desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
