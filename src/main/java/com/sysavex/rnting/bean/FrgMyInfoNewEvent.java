package com.sysavex.rnting.bean;

/**
 * EventBus event without data, posted to make the "my info" page refresh.
 */
public class FrgMyInfoNewEvent {
}
