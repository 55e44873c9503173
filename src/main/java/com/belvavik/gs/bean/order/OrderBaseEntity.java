/*
 * Immutable base row of an order list. The constructor fixes an item type, an order number and a
 * status, which subclasses such as OrderBodyItem pass up through super.
 */
package com.belvavik.gs.bean.order;

public class OrderBaseEntity {
    private int itemType;
    private String orderNo;
    private int orderStatus;

    public OrderBaseEntity(int itemType, String orderNo, int orderStatus) {
        this.itemType = itemType;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Spelled getorderNo with a lower-case o; callers must use that exact name.
     */
    public String getorderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
