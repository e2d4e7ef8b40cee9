package com.sysavex.rnting.bean;

/**
 * One feedback type offered in the suggestion list (code and display name), built from
 * SuggestResponse.DataBean by ParkDataUtils.toSuggestModels.
 */
public class SuggestModel {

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
