/*
 * Holds a car number with a selected flag for a selectable list; selected starts false, so nothing
 * is chosen until setSelected(true) is called.
 */
package com.sysavex.rnting.bean;

/**
 * A car number in the card purchase car list, with its selection state.
 */
public class CarNum {
    private String carNumber;
    private boolean selected;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
