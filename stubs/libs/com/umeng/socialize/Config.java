package com.umeng.socialize;

import android.app.Dialog;

/**
 * Stand-in for UMeng share's Config: the loading dialog shown while a share is under way.
 */
public class Config {
    public static Dialog dialog;
}
