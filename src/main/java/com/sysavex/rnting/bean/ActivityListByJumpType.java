/*
 * Holds the activity entries of one jump type as data. Each DataBean carries an id, an image url
 * and two tap targets, all as strings, and is Serializable so a single entry can be passed whole
 * to another screen.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 活动列表: banners and splash ads of one jump type. url is the image, jumpUrl and
 * appMappedAddress where a tap leads.
 */
public class ActivityListByJumpType extends NormalResponse {
    /**
     * Null until set, so callers check it before showing any entry.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One activity. Serializable so BannerActivity can receive it as the "data" extra.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String url;
        private String jumpUrl;
        /**
         * An in-app destination kept beside jumpUrl; which of the two a tap follows is left to the
         * caller.
         */
        private String appMappedAddress;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getAppMappedAddress() {
            return appMappedAddress;
        }

        public void setAppMappedAddress(String appMappedAddress) {
            this.appMappedAddress = appMappedAddress;
        }
    }
}
