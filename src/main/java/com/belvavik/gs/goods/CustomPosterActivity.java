/*
 * Shows one goods item as a shareable poster and shares a picture of it. startInstance passes a
 * CustomPosterShareBean as the "bean" extra. onCreate reads it back after ButterKnife has filled
 * the view fields, then fills in the logo, title, price and a QR code of the share URL.
 * onViewClick handles back and the two share buttons. Each share renders llPoster into a bitmap at
 * tap time and goes through sharePoster, which launches only when the target app is installed.
 */
package com.belvavik.gs.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belvavik.gs.bean.goods.CustomPosterShareBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.share.AppInstallChecker;
import com.belvavik.gs.share.CircleShareConfig;
import com.belvavik.gs.share.CircleSharePolicy;
import com.belvavik.gs.share.ShareConfig;
import com.belvavik.gs.share.ShareLauncher;
import com.belvavik.gs.share.SharePolicy;
import com.belvavik.gs.share.WXShareConfig;
import com.belvavik.gs.share.WXShareHandler;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.QRCodeUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;

/**
 * The goods poster: logo, name, price and a QR code of the share link, drawn into a picture that
 * is shared to WeChat or Moments.
 */
public class CustomPosterActivity extends TranSlucentActivity {

    LinearLayout llPoster;
    SimpleDraweeView sdvGoodsLogo;
    TextView tvGoodsTitle;
    TextView tvPrice;
    ImageView ivQrCode;

    CustomPosterShareBean bean;

    public static void startInstance(Activity activity, CustomPosterShareBean bean) {
        activity.startActivity(new Intent(activity, CustomPosterActivity.class).putExtra("bean", bean));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_poster);
        ButterKnife.bind(this);
        // The bean is used below without a null check, so the screen must be opened through
        // startInstance.
        bean = (CustomPosterShareBean) getIntent().getSerializableExtra("bean");

        sdvGoodsLogo.getViewTreeObserver().addOnGlobalLayoutListener(new PosterLogoLayoutListener(this));
        FrescoUtil.setImageUrl(sdvGoodsLogo, bean.getGoodsLogo());
        tvGoodsTitle.setText(bean.getGoodsTitle());
        String price = String.valueOf(bean.getGoodsPrice());
        // A type equal to SaleType.INTEGRAL's value formats the price with the integral string,
        // and any other type uses the rmb string. Both receive the same price text.
        tvPrice.setText(bean.getType() == SaleType.INTEGRAL.getValue() ? getString(R.string.integral, price) : getString(R.string.rmb, price));
        int qrSize = DisplayUtil.getInstance().dip2px(this, 120);
        // The QR code encodes the same share URL that both share configs carry.
        ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(bean.getShareUrl(), qrSize, "UTF-8", 1,
                Color.BLACK, Color.WHITE, "H", null, 0));
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_share_wx:
                // The goods title fills both text arguments. posterImage is called at tap time, so
                // the picture is whatever the poster shows at that moment, and it includes the
                // logo only once the logo has loaded.
                sharePoster(new WXShareHandler(this, null), WXShareConfig.createInstance(this, WXShareConfig.KeyType.IMG,
                        bean.getGoodsTitle(), bean.getGoodsTitle(), bean.getShareUrl(), posterImage()));
                break;
            case R.id.tv_share_circle:
                sharePoster(new CircleSharePolicy(this, null), CircleShareConfig.createInstance(this, CircleShareConfig.KeyType.IMG,
                        bean.getGoodsTitle(), bean.getGoodsTitle(), bean.getShareUrl(), posterImage()));
                break;
            default:
                break;
        }
    }

    private void sharePoster(SharePolicy policy, ShareConfig config) {
        // When the platform's app is missing, only the toast is shown and nothing is launched.
        if (AppInstallChecker.getInstance().isInstalled(this, config.platformType)) {
            ShareLauncher.getInstance().share(policy, config);
        } else {
            Toast.makeText(this, "该客户端尚未安装", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The poster as it is shown, drawn into a bitmap.
     */
    private ShareConfig.ImageBean2 posterImage() {
        // Bitmap.createBitmap rejects a zero width or height, which getWidth and getHeight return
        // before layout. The floor of 1 turns that case into a blank 1x1 picture instead of an
        // exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, llPoster.getWidth()), Math.max(1, llPoster.getHeight()), Bitmap.Config.ARGB_8888);
        llPoster.draw(new Canvas(bitmap));
        return new ShareConfig.ImageBean2().setBitmap(bitmap);
    }
}
