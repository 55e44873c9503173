/*
 * Holds a whole-number total and a fractional amount; unfilled, both read zero.
 */
package com.belvavik.gs.bean;

public class AchieveBean {
    private int total;
    private double amount;

    public int getTotal() {
        return total;
    }

    public double getAmount() {
        return amount;
    }
}
