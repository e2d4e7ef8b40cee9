/*
 * Wraps the single string that the upload answer carries in data, beside NormalResponse's shared
 * status fields; callers read it through getData.
 */
package com.sysavex.rnting.bean;

/**
 * Answer of an image upload (avatar, licence photo, report picture): data is the stored image's
 * path or URL.
 */
public class UploadHeadBean extends NormalResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
