/*
 * Read-only wallet snapshot: a double balance plus nested BalanceInfoBean and BalanceCardInfoBean
 * objects, which stay null when unset.
 */
package com.belvavik.gs.bean;

public class WalletBean {
    private double balance;
    private BalanceInfoBean balanceInfo;
    private BalanceCardInfoBean cardInfo;

    public double getBalance() {
        return balance;
    }

    public BalanceInfoBean getBalanceInfo() {
        return balanceInfo;
    }

    public BalanceCardInfoBean getCardInfo() {
        return cardInfo;
    }
}
