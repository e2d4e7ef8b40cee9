/*
 * Pairs a province's display name with its code for the violation query; both are plain strings
 * and neither is checked.
 */
package com.sysavex.rnting.bean;

/**
 * A province for the violation query: display name and its short code ("BJ", "SH", ...).
 */
public class Area {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
