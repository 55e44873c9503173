/*
 * Base for fragments whose subclass supplies a layout id plus view and data setup. onCreateView
 * inflates that layout and keeps it along with the host activity. Once the activity is created,
 * initView gets the kept root view and then initData runs, so data setup always sees initialised
 * views. A status bar helper colours the host window and picks dark or light icons to suit the
 * colour.
 */
package com.belvavik.gs.util;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.ColorUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public abstract class BaseFragment extends Fragment {
    private View layoutView;
    public FragmentActivity myActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(getLayoutId(), container, false);
        // setStatusBar relies on this, so it can only be called after onCreateView.
        myActivity = getActivity();
        return layoutView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView(layoutView);
        initData(savedInstanceState);
    }

    public void setScreamColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // a string it cannot parse.
        setStatusBar(Color.parseColor(color));
    }


    protected void setStatusBar(@ColorInt int color) {
        // Below API 23 nothing changes, because the light status bar flag needs that level.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            myActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            myActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            myActivity.getWindow().setStatusBarColor(color);
            // A light bar gets dark icons; setSystemUiVisibility replaces every flag on the decor
            // view, so other visibility flags are cleared as well.
            if (isLightColor(color)) {
                myActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                myActivity.getWindow().getDecorView().setSystemUiVisibility(0);
            }
        }
    }

    private boolean isLightColor(@ColorInt int color) {
        // Relative luminance runs from 0 to 1; white gives 1.0 and counts as light, while mid-grey
        // #808080 gives about 0.22 and counts as dark.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void initData(Bundle savedInstanceState);
}
