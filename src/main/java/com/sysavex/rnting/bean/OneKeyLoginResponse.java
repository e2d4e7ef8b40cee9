/*
 * Plain mutable holder for a one-key login reply: a code and message, a nested data object, and
 * the salt, secret_key, sign, sign_method and timestamp strings. Each field is read and written
 * only through its getter and setter, nothing is validated, and unlike InParkSelfBean it is not
 * Parcelable.
 */
package com.sysavex.rnting.bean;

public class OneKeyLoginResponse {

    private String code;
    private DataBean data;
    private String message;
    private String salt;
    private String secret_key;
    private String sign;
    private String sign_method;
    /**
     * Held as a String rather than a number, so any time arithmetic needs parsing first.
     */
    private String timestamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign_method() {
        return sign_method;
    }

    public void setSign_method(String sign_method) {
        this.sign_method = sign_method;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Adds newUserState and userPhone to whatever the parent DataBean declares; both stay null
     * until set.
     */
    public static class DataBean extends QuickLoginResponse.DataBean {

        private String newUserState;
        private String userPhone;

        public String getNewUserState() {
            return newUserState;
        }

        public void setNewUserState(String newUserState) {
            this.newUserState = newUserState;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
