/*
 * Immutable: the login state is fixed when the event is created, so each change of state needs a
 * new event.
 */
package com.sysavex.rnting.bean;

/**
 * EventBus event posted when the user logs in (true) or out (false).
 */
public class EventLoginBean {

    private final boolean login;

    public EventLoginBean(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
