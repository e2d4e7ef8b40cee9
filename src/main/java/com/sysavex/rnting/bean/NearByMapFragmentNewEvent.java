/*
 * Carries one public string, NearByMapFragmentNew, starting empty rather than null; the field and
 * its accessors are interchangeable.
 */
package com.sysavex.rnting.bean;

public class NearByMapFragmentNewEvent {

    public String NearByMapFragmentNew="";

    public String getNearByMapFragmentNew() {
        return NearByMapFragmentNew;
    }

    public void setNearByMapFragmentNew(String nearByMapFragmentNew) {
        NearByMapFragmentNew = nearByMapFragmentNew;
    }
}
