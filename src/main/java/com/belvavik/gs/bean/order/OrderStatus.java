package com.belvavik.gs.bean.order;

/**
 * Order states as the server numbers them; ORDER_ALL asks for every state and, on the detail
 * screen, means the order isn't known yet.
 */
public enum OrderStatus {
    ORDER_ALL(0),
    WAIT_PAY(1),
    WAIT_SEND(2),
    WAIT_RECEIVE(3),
    ORDER_APPRAISE(4),
    COMPLETE(5),
    ORDER_WAIT(8);

    private int value;

    OrderStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
