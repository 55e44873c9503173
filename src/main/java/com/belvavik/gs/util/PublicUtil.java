package com.belvavik.gs.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Shows bank card numbers masked.
 */
public class PublicUtil {
    /**
     * Shows only the last four digits, e.g. "6222021234567890" as "**** **** **** 7890".
     */
    public static void showBankCardNumberByAsterisk(TextView textView, String number) {
        if (TextUtils.isEmpty(number) || number.length() <= 4) {
            textView.setText(number);
            return;
        }
        textView.setText("**** **** **** " + number.substring(number.length() - 4));
    }
}
