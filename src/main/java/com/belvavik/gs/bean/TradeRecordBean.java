package com.belvavik.gs.bean;

public class TradeRecordBean {
    public static class ListBean {
    }
}
