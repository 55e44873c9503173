package com.belvavik.gs.util.event;

/**
 * Posted to MainActivity; type 1 reopens it while the find tab is shown.
 */
public class MainEvent {
    private final int type;

    public MainEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
