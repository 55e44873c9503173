package com.belvavik.gs.util.bean;

/**
 * The server's answer to every call: code "0" is success, msg tells why otherwise, data is the
 * call's own result.
 */
public class ObjModeBean<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
