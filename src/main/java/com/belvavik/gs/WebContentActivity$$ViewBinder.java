/*
 * Butter Knife binder for WebContentActivity. bind() creates an unbinder whose constructor looks
 * up the web view and the title text in the source and assigns them to the activity's fields.
 * unbind() later clears both fields and drops its own reference to the target.
 */
package com.belvavik.gs;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

public class WebContentActivity$$ViewBinder<T extends WebContentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new WebContentActivityUnbinder<>(target, finder, source);
  }

  protected static class WebContentActivityUnbinder<T extends WebContentActivity> implements Unbinder {
    protected T target;

    protected WebContentActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
      // description string names the field in that error.
      target.webWv = finder.findRequiredViewAsType(source, R.id.web_wv, "field 'webWv'", WebView.class);
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() fails here because the target was cleared on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.webWv = null;
      target.commonTitleText = null;

      // Clearing the target drops this object's reference to the activity and marks the bindings
      // as released.
      this.target = null;
    }
  }
}
