/*
 * Holds one final text tag fixed at construction and never reassigned.
 */
package com.sysavex.rnting.bean;

/**
 * EventBus event posted by PayOkActivity after a payment went through. The parking and
 * appointment record lists reload on it; the text passed in is only a tag.
 */
public class PayOkEvent {

    private final String event;

    public PayOkEvent(String event) {
        this.event = event;
    }
}
