/*
 * Immutable event: the command name is fixed at construction, so one event type serves many
 * commands and a receiver must compare the text.
 */
package com.sysavex.rnting.bean;

/**
 * EventBus event carrying a command name such as "setAlias", "nearBy", "shareList", "saoyisao" or
 * "payForAppointment".
 */
public class EventBean {

    private final String event;

    public EventBean(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
