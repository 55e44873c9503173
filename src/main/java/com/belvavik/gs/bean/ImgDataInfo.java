/*
 * Pairs a key with a byte array; setData stores the caller's array itself, so later changes to it
 * show through getData.
 */
package com.belvavik.gs.bean;

public class ImgDataInfo {
    private String key;
    private byte[] data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
