/*
 * Looks up five required views by resource id and stores them in the screen's fields, then
 * attaches a debouncing click listener on the back image that calls the screen's onClick. bind
 * hands back a Binding that holds the target until unbind, which nulls those fields and detaches
 * the listener. A lookup that finds no view fails at bind time rather than leaving a null field.
 */
package com.belvavik.gs.user.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ExpressageActivity$$ViewBinder<T extends ExpressageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends ExpressageActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener it was given.
     */
    private View backImgView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.postNoTv = finder.findRequiredViewAsType(source, R.id.post_no_tv, "field 'postNoTv'", TextView.class);
      target.postNameTv = finder.findRequiredViewAsType(source, R.id.post_name_tv, "field 'postNameTv'", TextView.class);
      target.postTitleLl = finder.findRequiredViewAsType(source, R.id.post_title, "field 'postTitleLl'", RelativeLayout.class);
      target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backImgView = view;
      // The debouncing listener drops rapid repeat taps, so one burst of taps leads to a single
      // onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of the first unbind, so a second unbind call always lands
      // here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.postNoTv = null;
      target.postNameTv = null;
      target.postTitleLl = null;
      target.recyclerview = null;

      // The listener is removed before the reference is dropped, because afterwards there is no
      // way left to reach the view.
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
