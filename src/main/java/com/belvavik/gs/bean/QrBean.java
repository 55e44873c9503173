/*
 * Holds one qrCode string behind a getter; no code in this class sets it.
 */
package com.belvavik.gs.bean;

public class QrBean {
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }
}
