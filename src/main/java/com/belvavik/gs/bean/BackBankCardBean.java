/*
 * Holds a bank card's int bankId, bank name and account string, with getters only.
 */
package com.belvavik.gs.bean;

public class BackBankCardBean {
    private int bankId;
    private String bankName;
    private String account;

    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccount() {
        return account;
    }
}
