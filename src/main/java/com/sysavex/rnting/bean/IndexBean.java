/*
 * Holds an int drawable resource id and a label through plain accessors; img stays 0, which is not
 * a valid resource id, until it is set.
 */
package com.sysavex.rnting.bean;

/**
 * One icon of a home grid: a drawable resource id and its label.
 */
public class IndexBean {

    private int img;
    private String text;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
