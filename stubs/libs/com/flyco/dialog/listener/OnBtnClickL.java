package com.flyco.dialog.listener;

/**
 * Stand-in for flyco dialog's OnBtnClickL: told when one button of a NormalDialog is tapped.
 */
public interface OnBtnClickL {
    void onBtnClick();
}
