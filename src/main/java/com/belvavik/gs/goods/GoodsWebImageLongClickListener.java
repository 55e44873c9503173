/*
 * Previews an image long-pressed in the goods web detail. It asks the WebView what lies under the
 * press and ignores anything that is not an image. When the host is a GoodsHotDetailsActivity and
 * the hit carries a valid URL, it opens the preview at index 0, starting from the pressed view's
 * on-screen rect.
 */
package com.belvavik.gs.goods;

import android.graphics.Rect;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

class GoodsWebImageLongClickListener
        implements View.OnLongClickListener
{
    final GoodsWebFragment fragment;

    GoodsWebImageLongClickListener(GoodsWebFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view)
    {
        WebView.HitTestResult hitTestResult = fragment.webDetail.getHitTestResult();
        if (hitTestResult == null) {
            return false;
        }
        // only image hits (types 5 and 8) are handled
        switch (hitTestResult.getType()) {
            default:
                return false;
            // Both image cases fall out of the switch to the preview code. Every other type
            // returns false, leaving the press unconsumed so default long-press handling
            // continues.
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
            case WebView.HitTestResult.IMAGE_TYPE:
        }
        if ((fragment.getActivity() instanceof GoodsHotDetailsActivity))
        {
            String url = hitTestResult.getExtra();
            if (URLUtil.isValidUrl(url))
            {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                ((GoodsHotDetailsActivity)fragment.getActivity()).startPreview(rect, 0, url);
            }
        }
        // Any image hit counts as consumed, even when no preview opened because of the host type
        // or an invalid URL.
        return true;
    }
}
