/*
 * Holds two Strings, standard and standardInfo, set either through the two-argument constructor or
 * the setters, with no checks.
 */
package com.sysavex.rnting.bean;

public class TBillingDescriptionDayDTO {


    private String standard;

    private String standardInfo;

    public TBillingDescriptionDayDTO(String standard, String standardInfo) {
        this.standard = standard;
        this.standardInfo = standardInfo;
    }

    public String getStandard() {
        return standard;
    }

    public String getStandardInfo() {
        return standardInfo;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setStandardInfo(String standardInfo) {
        this.standardInfo = standardInfo;
    }

    /**
     * The no-argument form leaves both fields null, so readers must allow for null.
     */
    public TBillingDescriptionDayDTO() {
    }
}
