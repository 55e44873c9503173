package com.belvavik.gs.goods;

import android.graphics.Rect;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

class GoodsWebImageLongClickListener
        implements View.OnLongClickListener
{
    final GoodsWebFragment fragment;

    GoodsWebImageLongClickListener(GoodsWebFragment paramGoodsWebFragment)
    {
        this.fragment = paramGoodsWebFragment;
    }

    @Override
    public boolean onLongClick(View paramView)
    {
        WebView.HitTestResult localHitTestResult = fragment.webDetail.getHitTestResult();
        // Without a hit result, the long press is not consumed.
        if (localHitTestResult == null) {
            return false;
        }
        // only image hits (types 5 and 8) are handled
        switch (localHitTestResult.getType()) {
            default:
                return false;
            case 8:
            case 5:
        }
        // Image presses return true even for another host or an invalid URL, so the press still
        // counts as handled.
        if ((fragment.getActivity() instanceof GoodsHotDetailsActivity))
        {
            String str = localHitTestResult.getExtra();
            // Only a well-formed URL from getExtra is previewed, shown as a single image at
            // position 0.
            if (URLUtil.isValidUrl(str))
            {
                Rect localRect = new Rect();
                paramView.getGlobalVisibleRect(localRect);
                ((GoodsHotDetailsActivity)fragment.getActivity()).startPreview(localRect, 0, str);
            }
        }
        return true;
    }
}
