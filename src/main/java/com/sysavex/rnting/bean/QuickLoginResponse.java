package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Answer of the login calls (password, verification code, registration): the session token and
 * the coupons presented on login. OneKeyLoginResponse.DataBean extends this DataBean.
 */
public class QuickLoginResponse extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String token;
        private List<PresentListBean> presentList;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<PresentListBean> getPresentList() {
            return presentList;
        }

        public void setPresentList(List<PresentListBean> presentList) {
            this.presentList = presentList;
        }

        /**
         * One coupon given on login; validTimeDesc is shown as a notification title.
         */
        public static class PresentListBean {

            private String validTimeDesc;

            public String getValidTimeDesc() {
                return validTimeDesc;
            }

            public void setValidTimeDesc(String validTimeDesc) {
                this.validTimeDesc = validTimeDesc;
            }
        }
    }
}
