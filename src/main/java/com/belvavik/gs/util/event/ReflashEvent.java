package com.belvavik.gs.util.event;

/**
 * Posted when an order changed, so the screens that show it reload; type tells which change.
 */
public class ReflashEvent {
    private final int type;

    public ReflashEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
