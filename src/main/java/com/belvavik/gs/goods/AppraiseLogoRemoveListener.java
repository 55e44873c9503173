package com.belvavik.gs.goods;

import android.net.Uri;
import android.view.View;

class AppraiseLogoRemoveListener
  implements View.OnClickListener
{
  final AppraiseActivity activity;
  final View view;
  final Uri uri;

  AppraiseLogoRemoveListener(AppraiseActivity paramAppraiseActivity, View paramView, Uri paramUri)
  {
    this.activity = paramAppraiseActivity;
    this.view = paramView;
    this.uri = paramUri;
  }

  @Override
  public void onClick(View paramView)
  {
    // Removes both the thumbnail view and its uri, then relays out. The add button is shown again
    // after any removal.
    activity.flLogoImg.removeView(view);
    activity.imageUris.remove(uri);
    activity.updateImageLayout();
    activity.ivLogo.setVisibility(View.VISIBLE);
  }
}
