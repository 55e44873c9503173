package com.belvavik.gs.util.event;

/**
 * Posted on sign-out (-1) and on changes of the user (1 reload, 2 VIP flag), for the home tab.
 */
public class LogoutEvent {
    private final int type;

    public LogoutEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
