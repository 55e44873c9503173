/*
 * Shows a dialog whose content is inflated from the loading layout in onCreate, so nothing is
 * inflated until the dialog is first shown. The one-argument constructor keeps Dialog's default
 * theme; the two-argument one always hands the platform panel theme to Dialog, whatever theme
 * value is passed.
 */
package com.belvavik.gs.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.interheart.shiwuyou.R;

public class LoadingDialog extends Dialog {

    private ImageView loadingImage;

    public LoadingDialog(Context context) {
        super(context);
    }


    public LoadingDialog(Context context, int theme) {
        //设置透明背景样式
        super(context, android.R.style.Theme_Panel);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null parent is passed because the dialog has no view hierarchy yet; setContentView
        // then makes this tree the whole dialog content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.loading, null);
        setContentView(view);
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


}
