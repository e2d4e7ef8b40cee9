package com.sysavex.rnting.bean;

import java.util.List;

/**
 * 上传类型及字段: the feedback types a user can pick from.
 */
public class SuggestResponse extends NormalResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One feedback type: code is sent back with the feedback, name is shown.
     */
    public static class DataBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
