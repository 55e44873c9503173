/*
 * Opens the full-screen image pager at the tapped image. It finds the stored Uri's position in the
 * activity's imageUris by string comparison, passes that index, a fixed title and the whole list
 * to ImagePagerActivity, and then plays the activity's transition animation.
 */
package com.belvavik.gs.goods;

import android.net.Uri;
import android.view.View;

import com.belvavik.gs.ImagePagerActivity;
import com.belvavik.gs.util.Util;

import java.util.Iterator;

class AppraiseImageClickListener
  implements View.OnClickListener
{
  final AppraiseActivity activity;
  final Uri uri;

  AppraiseImageClickListener(AppraiseActivity activity, Uri uri)
  {
    this.activity = activity;
    this.uri = uri;
  }

  @Override
  public void onClick(View view)
  {
    // Stays 0 for a null list. A match at the third entry gives 2, and no match leaves it equal to
    // the list size.
    int i = 0;
    if (activity.imageUris != null)
    {
        Iterator iterator = activity.imageUris.iterator();
        // position of the clicked image in the list
        while (iterator.hasNext() && !((Uri)iterator.next()).toString().equals(uri.toString()))
        {
            i++;
        }
    }
    ImagePagerActivity.startActivity(activity, "反馈图片", i, activity.imageUris);
    Util.changeViewInAnim(activity);
  }
}
