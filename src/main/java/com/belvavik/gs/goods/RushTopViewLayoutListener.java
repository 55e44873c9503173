/*
 * Runs after the first layout of the rush screen's top view. It sets the view's height to 40% of
 * its width, e.g. 720 px wide gives 288 px. When a presenter exists, it asks for banners with
 * bannerRequestCode and 4. It then removes itself so this happens once.
 */
package com.belvavik.gs.goods;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class RushTopViewLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener
{
    final RushGoodsActivity activity;

    RushTopViewLayoutListener(RushGoodsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout()
    {
        ViewGroup.LayoutParams layoutParams = activity.layoutTopView.getLayoutParams();
        layoutParams.height = ((int)(0.4F * activity.layoutTopView.getWidth()));
        activity.layoutTopView.setLayoutParams(layoutParams);
        if (activity.presenter != null) {
            activity.presenter.loadBanners(activity.bannerRequestCode, 4);
        }
        activity.layoutTopView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
