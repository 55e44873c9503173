/*
 * Binds TradeRecordActivity's back button, title, list and empty-state views into its fields. Only
 * back_img gets a click listener. The Binding keeps that view so unbind can detach the listener
 * before clearing every field and the target.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Binds TradeRecordActivity's views and its back_img click handler, and clears them on unbind.
 */
@SuppressWarnings("unchecked")
public class TradeRecordActivity$$ViewBinder<T extends TradeRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends TradeRecordActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;
      // back_img is both a field and a click target, so it is found once as a plain View, cast for
      // the field and kept in backImgView. A missing view throws with the quoted description.
      View view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new TradeRecordClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      // rcy_view must be a SuperRecyclerView in the layout, or the typed lookup throws.
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.backImg = null;
      target.commonTitleText = null;
      target.mRcyView = null;
      target.rlEmpty = null;
      backImgView.setOnClickListener(null);
      backImgView = null;
      this.target = null;
    }
  }
}
