/*
 * Carries one text tag set once in the constructor and never changed, since the field is final.
 */
package com.sysavex.rnting.bean;

/**
 * EventBus event posted by PayResultActivity when the ABC bank app reports a successful payment
 * (STT "0000"). Subscribers only react to its arrival; the text passed in is a tag.
 */
public class PayABCBean {

    private final String event;

    public PayABCBean(String event) {
        this.event = event;
    }
}
