/*
 * Fades the detail screen's title bar in as the scroll view moves, and holds it fully opaque past
 * a 360 dp offset. Below that offset, the title views' alpha and the alpha byte of the title text
 * colour grow linearly with y, and the back, share and favourite icons take their dark variants.
 * Past it, alpha is 1 and other icon variants are used. Every scroll event also writes titleOpaque
 * on the activity and reads the favourite flag of goodsDetail.
 */
package com.belvavik.gs.goods;

import android.graphics.Color;
import android.text.TextUtils;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.MyApplication;
import com.belvavik.gs.widget.ObservableScrollView;
import com.teyou.commonlib.util.LogUtil;

class GoodsDetailsScrollListener implements ObservableScrollView.ScrollViewListener {
    final GoodsDetailsActivity activity;

    GoodsDetailsScrollListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        //y是当前的滑动距离，当超过360dp，置为不透明
        if (y < MyApplication.screenDensity * 360) {
            activity.titleOpaque = false;
            // Example: with screenDensity 2 the threshold is 720 px, so y = 360 gives 0.5 × 255 =
            // 127.5, which the cast below truncates to 127, hex "7f".
            double alpha = 1.0 * y / (MyApplication.screenDensity * 360) * 255.0;
            String alphaHex = Integer.toHexString((int) alpha);
            LogUtil.getInstance().e("透明度=" + alphaHex);
            if (TextUtils.isEmpty(alphaHex)) {
                alphaHex = "00";
            } else if (alphaHex.length() == 1) {
                alphaHex = "0" + alphaHex;
            } else if (alphaHex.length() > 2) {
                alphaHex = "00";
            }

            activity.back_img.setImageResource(R.drawable.icon_back_black);
            activity.ivShare.setImageResource(R.drawable.ic_share_ed);
            activity.common_title_text.setBackgroundColor(Color.parseColor("#ffffff"));
            activity.common_title_text.setAlpha((float) (1.0 * y / (MyApplication.screenDensity * 360)));
            activity.tv_title.setBackgroundColor(Color.parseColor("#ffffff"));
            activity.tv_title.setAlpha((float) (1.0 * y / (MyApplication.screenDensity * 360)));
            // Puts the two-digit alpha in front to form an #AARRGGBB colour, e.g. "#7f333333" for
            // the example above.
            activity.common_title_text.setTextColor(Color.parseColor("#" + alphaHex + "333333"));
            //变透明之后，根据接口返回的数据判断是否收藏
            if (activity.goodsDetail != null && activity.goodsDetail.getIsFavorite() != 0) {
                //已收藏
                activity.mIvCollect.setImageResource(R.drawable.collect_ed);
            } else {
                //未收藏
                activity.mIvCollect.setImageResource(R.drawable.icon_un_collect_black);
            }
        } else {
            activity.titleOpaque = true;
            activity.common_title_text.setBackgroundColor(Color.parseColor("#ffffff"));
            activity.common_title_text.setAlpha((float) (255.0 / 255.0));
            activity.tv_title.setBackgroundColor(Color.parseColor("#ffffff"));
            activity.tv_title.setAlpha((float) (255.0 / 255.0));
            activity.common_title_text.setTextColor(Color.parseColor("#333333"));
            activity.back_img.setImageResource(R.drawable.back_icon);
            activity.ivShare.setImageResource(R.drawable.ic_share_un);
            if (activity.goodsDetail != null && activity.goodsDetail.getIsFavorite() != 0) {
                //已收藏
                activity.mIvCollect.setImageResource(R.drawable.collect_ed);
            } else {
                //未收藏
                activity.mIvCollect.setImageResource(R.drawable.collect_un);
            }
        }
    }
}
