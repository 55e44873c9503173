/*
 * Mutable int holder; the goods list posts one on the EventBus carrying the total count.
 */
package com.belvavik.gs.store;

public class CountHolder {
    private int count;

    public CountHolder(int count){
        this.count=count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
