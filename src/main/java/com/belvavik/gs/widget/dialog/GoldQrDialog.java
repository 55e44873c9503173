package com.belvavik.gs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.shiwuyou.R;

/**
 * Shows the member's gold QR code. The screen that opens it requests the code and draws the bitmap
 * into getQrImage() when the answer arrives; a tap on the close button or the dim area dismisses it.
 */
public class GoldQrDialog extends Dialog {
    @BindView(R.id.iv_qr)
    ImageView ivQr;

    public GoldQrDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gold_qr);
        ButterKnife.bind(this);
    }

    public ImageView getQrImage() {
        return ivQr;
    }

    void onViewClicked(View view) {
        dismiss();
    }
}
