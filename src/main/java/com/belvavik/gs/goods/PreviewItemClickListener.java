package com.belvavik.gs.goods;

import android.graphics.Rect;
import android.view.View;

import com.belvavik.gs.goods.adapter.BannerImageHolder;

class PreviewItemClickListener
  implements BannerImageHolder.OnImageClickListener
{
  final HotDetailsPreviewFactory owner;

  PreviewItemClickListener(HotDetailsPreviewFactory paramHotDetailsPreviewFactory)
  {
    this.owner = paramHotDetailsPreviewFactory;
  }

  @Override
  public void onImageClick(View paramView, int paramInt)
  {
    // No preview opens while there are no URLs. The tapped view's screen bounds and position go to
    // startPreview.
    if (owner.activity.picUrls.isEmpty()) {
      return;
    }
    Rect localRect = new Rect();
    paramView.getGlobalVisibleRect(localRect);
    owner.activity.startPreview(localRect, paramInt, owner.activity.picUrls.toArray(new String[0]));
  }
}
