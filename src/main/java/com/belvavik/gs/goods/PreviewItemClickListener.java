/*
 * Opens the details screen's full preview from a gallery tap. It uses the tapped view's on-screen
 * rect as the start bounds and copies the activity's picUrls into an array. An empty list opens
 * nothing.
 */
package com.belvavik.gs.goods;

import android.graphics.Rect;
import android.view.View;

import com.belvavik.gs.goods.adapter.BannerImageHolder;

class PreviewItemClickListener
  implements BannerImageHolder.OnImageClickListener
{
  final HotDetailsPreviewFactory owner;

  PreviewItemClickListener(HotDetailsPreviewFactory owner)
  {
    this.owner = owner;
  }

  @Override
  public void onImageClick(View view, int position)
  {
    if (owner.activity.picUrls.isEmpty()) {
      return;
    }
    Rect rect = new Rect();
    view.getGlobalVisibleRect(rect);
    owner.activity.startPreview(rect, position, owner.activity.picUrls.toArray(new String[0]));
  }
}
