/*
 * Holds a nested response: AliPay only wraps one SENDPAYORDERZFBRESPONSEBean, whose ten String
 * fields are code, data, message, method, salt, secret_key, successful, timestamp, sign_method and
 * sign. Nothing is parsed or checked, so every field holds exactly the text last set, or null if
 * never set.
 */
package com.sysavex.rnting.bean;

public class AliPay {

    /**
     * Null until set, and the getter returns it as is, so callers must check before reading its
     * fields.
     */
    private SENDPAYORDERZFBRESPONSEBean SEND_PAY_ORDER_ZFB_RESPONSE;

    public SENDPAYORDERZFBRESPONSEBean getSEND_PAY_ORDER_ZFB_RESPONSE() {
        return SEND_PAY_ORDER_ZFB_RESPONSE;
    }

    public void setSEND_PAY_ORDER_ZFB_RESPONSE(SENDPAYORDERZFBRESPONSEBean SEND_PAY_ORDER_ZFB_RESPONSE) {
        this.SEND_PAY_ORDER_ZFB_RESPONSE = SEND_PAY_ORDER_ZFB_RESPONSE;
    }

    /**
     * Static nested, so it can be created and filled without an enclosing AliPay.
     */
    public static class SENDPAYORDERZFBRESPONSEBean {

        private String code;
        /**
         * A plain String; any structure inside it is left to the caller to parse.
         */
        private String data;
        private String message;
        private String method;
        private String salt;
        private String secret_key;
        /**
         * A String rather than a boolean, so any test on it is a text comparison.
         */
        private String successful;
        private String timestamp;
        private String sign_method;
        private String sign;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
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

        public String getSuccessful() {
            return successful;
        }

        public void setSuccessful(String successful) {
            this.successful = successful;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign_method() {
            return sign_method;
        }

        public void setSign_method(String sign_method) {
            this.sign_method = sign_method;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
