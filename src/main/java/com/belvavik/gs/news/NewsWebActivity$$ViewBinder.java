/*
 * Fills NewsWebActivity's title and WebView fields from the source when Butter Knife binds it, and
 * routes a click on the back image through ViewClickListener. unbind clears those fields and the
 * click listener, and it can run only once: a second call throws because target is already null.
 */
package com.belvavik.gs.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

/**
 * Butter Knife binder for NewsWebActivity: its title and WebView, and the back button's click.
 */
public class NewsWebActivity$$ViewBinder<T extends NewsWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Unbinder2<>(target, finder, source);
  }

  protected static class Unbinder2<T extends NewsWebActivity> implements Unbinder {
    protected T target;
    private View viewBackImg;

    protected Unbinder2(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with the quoted description when the id is missing from the
      // layout, which shows which binding broke after a layout change.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.webWv = finder.findRequiredViewAsType(source, R.id.web_wv, "field 'webWv'", WebView.class);
      View view = finder.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
      // Kept so that unbind can remove the listener after the target's fields are cleared.
      viewBackImg = view;
      view.setOnClickListener(new ViewClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.webWv = null;
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;

      this.target = null;
    }
  }
}
