/*
 * Holds a uuid, a time string and an int flag, read through getters only.
 */
package com.belvavik.gs.bean;

public class PingTimeBean {
    private String uuid;
    private String time;
    private int flag;

    public String getUuid() {
        return uuid;
    }

    public String getTime() {
        return time;
    }

    public int getFlag() {
        return flag;
    }
}
