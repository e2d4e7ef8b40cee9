/*
 * Holds one comment's author name, image reference, float rating, text and time through plain
 * accessors, with no checks on any value.
 */
package com.sysavex.rnting.bean;

/**
 * One user comment on a car park (legacy park info screen): author, avatar, rating, text and time.
 */
public class ParkComment {

    private String name;
    private String image;
    /**
     * Primitive float, so an unset rating is 0; nothing here limits its range.
     */
    private float rating;
    private String comment;
    /**
     * Kept as text, so sorting by time compares strings, not instants.
     */
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
