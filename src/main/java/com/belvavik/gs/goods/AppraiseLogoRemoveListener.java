/*
 * Removes one picked image: it drops the image's view from flLogoImg and its Uri from imageUris,
 * has the activity re-lay out the remaining images, and makes ivLogo visible again.
 */
package com.belvavik.gs.goods;

import android.net.Uri;
import android.view.View;

class AppraiseLogoRemoveListener
  implements View.OnClickListener
{
  final AppraiseActivity activity;
  final View view;
  final Uri uri;

  AppraiseLogoRemoveListener(AppraiseActivity activity, View view, Uri uri)
  {
    this.activity = activity;
    this.view = view;
    this.uri = uri;
  }

  @Override
  public void onClick(View v)
  {
    activity.flLogoImg.removeView(view);
    activity.imageUris.remove(uri);
    activity.updateImageLayout();
    activity.ivLogo.setVisibility(View.VISIBLE);
  }
}
