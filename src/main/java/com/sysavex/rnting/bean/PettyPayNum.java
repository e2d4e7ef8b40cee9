/*
 * Holds two strings, pettyNumber and pettyNum, plus a selection flag read by isSelected and
 * written by setSelected.
 */
package com.sysavex.rnting.bean;

public class PettyPayNum {

    private String pettyNumber;
    private String pettyNum;
    /**
     * Starts false, so a new entry is unselected until setSelected(true) is called.
     */
    private boolean isSelected=false;

    public String getPettyNumber() {
        return pettyNumber;
    }

    public void setPettyNumber(String pettyNumber) {
        this.pettyNumber = pettyNumber;
    }

    public String getPettyNum() {
        return pettyNum;
    }

    public void setPettyNum(String pettyNum) {
        this.pettyNum = pettyNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
