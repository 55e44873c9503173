/*
 * Holds one shipment's deliveryId, deliveryCompany and deliverySn with a list of ExpressInfo
 * entries, each a time string and a context string.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class ExpressageBean {
    private String deliveryId;
    private String deliveryCompany;
    private String deliverySn;
    private List<ExpressInfo> info;

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliverySn() {
        return deliverySn;
    }

    public List<ExpressInfo> getInfo() {
        return info;
    }

    /**
     * Static nested, so entries can be created without an enclosing ExpressageBean.
     */
    public static class ExpressInfo {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
