package com.belvavik.gs.util.event;

/**
 * Posted when a flash-sale time slot is chosen on the home tab; carries the slot's uuid.
 */
public class MiaoEvent {
    private final String uuid;

    public MiaoEvent(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
