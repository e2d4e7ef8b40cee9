/*
 * Carries one public string, Frg_MyInfo_New, which starts as an empty string, not null.
 */
package com.sysavex.rnting.bean;

public class LocationChangeEvent {
    public String Frg_MyInfo_New="";

    public String getFrg_MyInfo_New() {
        return Frg_MyInfo_New;
    }

    public void setFrg_MyInfo_New(String frg_MyInfo_New) {
        Frg_MyInfo_New = frg_MyInfo_New;
    }
}
