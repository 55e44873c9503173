package com.belvavik.gs.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.belvavik.gs.util.presenter.IPresenter;

/**
 * Base of the app's screens. It holds the screen as mContext and its presenter as iPresenter,
 * which is detached when the screen is destroyed, and colours the status bar.
 */
public class TranSlucentActivity extends AppCompatActivity {
    public Activity mContext;
    public IPresenter iPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iPresenter != null) {
            iPresenter.detachView();
        }
    }

    public void setScreamColor(String color) {
        setStatusBar(Color.parseColor(color));
    }

    protected void setStatusBar(@ColorInt int color) {
        // Light colours get dark status bar icons, which exist from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(color);
            getWindow().getDecorView().setSystemUiVisibility(
                    ColorUtils.calculateLuminance(color) >= 0.5 ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
    }
}
