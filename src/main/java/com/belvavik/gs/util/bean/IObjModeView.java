package com.belvavik.gs.util.bean;

/**
 * A screen that a presenter hands its server answers to: a plain result, a result under the
 * caller's request code, or a failure with its code and message.
 */
public interface IObjModeView {
    void showData(ObjModeBean objModeBean);

    void loadDataOKWithCode(int code, ObjModeBean objModeBean);

    void loadDataFailureWithCode(int code, String msg);
}
