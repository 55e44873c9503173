/*
 * Shows the member's invite code and a QR code drawn on the device from the share link, loads an
 * optional ad picture through Fresco, and offers sharing and saving. onCreate needs a stored user
 * and closes the screen without one; the rest of the class reads that user from shareInfo. A long
 * press writes the QR bitmap made in onCreate to the gallery. Sharing uses qrImageUrl, which is
 * set only once Fresco's listener calls onQrImageLoaded.
 */
package com.belvavik.gs.user;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.share.ShareHelper;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.QRCodeUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;

/**
 * 我的二维码: the member's promotion QR code (drawn from the share link), the member's ad code
 * picture when there is one, sharing, and saving the code on a long press.
 */
public class MyQrActivity extends TranSlucentActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.sdv_ad)
    SimpleDraweeView sdvAd;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * This is the user read in onCreate, and later methods use it without a null check.
     */
    SignInfo shareInfo;
    private Bitmap qrBitmap;
    /**
     * The ad code picture's address once Fresco has it, shared as the picture of the page.
     */
    private String qrImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);
        ButterKnife.bind(this);
        commonTitleText.setText("我的二维码");
        shareInfo = Util.getCurrentUser();
        if (shareInfo == null) {
            finish();
            // finish does not stop onCreate, so this return is what keeps the code below from
            // running with no user.
            return;
        }
        tvInviteCode.setText("邀请码：" + shareInfo.getInviteCode());
        // The share link is encoded at 200 dp, converted to pixels for this screen, in black on
        // white with utf-8 text.
        qrBitmap = QRCodeUtil.createQRCodeBitmap(shareInfo.getShareSpUrl(), DisplayUtil.getInstance().dip2px(this, 200),
                "utf-8", 0, Color.BLACK, Color.WHITE, null, null, 0.3f);
        ivQr.setImageBitmap(qrBitmap);
        String adCode = shareInfo.getAdCode();
        // The ad code itself is the image address; an empty or null one leaves sdvAd unloaded.
        if (!TextUtils.isEmpty(adCode)) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(adCode))
                    .setRequestListener(new MyQrImageRequestListener(this, adCode)).build();
            sdvAd.setController(Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setOldController(sdvAd.getController()).build());
        }
    }

    void onQrImageLoaded(String imageUrl) {
        qrImageUrl = imageUrl;
    }

    void doOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_share:
                DialogUtil.getInstance().showSelectDialog(this, "分享推广码", "分享给好友", new MyQrShareSelectListener(this));
                break;
        }
    }

    boolean onViewLongClick(View view) {
        if (qrBitmap == null) {
            // Without a bitmap the long press is not consumed; otherwise it returns true whether
            // or not the save worked.
            return false;
        }
        // insertImage returns the new image's URI string, or null when saving fails; for uid 42
        // the title is qr_42.
        String saved = MediaStore.Images.Media.insertImage(getContentResolver(), qrBitmap, "qr_" + shareInfo.getUid(), "我的二维码");
        Util.showToast(this, saved != null ? "二维码已保存到相册" : "保存失败");
        return true;
    }

    void shareToOthers() {
        // qrImageUrl is still null when there is no ad code or the picture has not loaded yet, and
        // it is passed as it is.
        ShareHelper.shareWebpageDialog(this, qrImageUrl, "我的推广码", "邀请码：" + shareInfo.getInviteCode(),
                shareInfo.getShareSpUrl(), null, null);
    }
}
