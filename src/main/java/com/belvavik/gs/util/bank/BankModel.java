package com.belvavik.gs.util.bank;

/**
 * A bank branch as the server lists it: the branch's name and its bank's name.
 */
public class BankModel {
    private String name;
    private String bankName;

    public String getName() {
        return name;
    }

    public String getBankName() {
        return bankName;
    }
}
