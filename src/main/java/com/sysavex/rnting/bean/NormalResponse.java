/*
 * Holds the two fields that every server answer shares; subclasses add only their own data field
 * and reuse these accessors.
 */
package com.sysavex.rnting.bean;

/**
 * The server's common answer: code "0" for success, otherwise an error code with its message.
 * Answers that carry data extend this with a typed data field.
 */
public class NormalResponse {

    /**
     * Compare with "0".equals(code), since code is null when the key is absent.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
