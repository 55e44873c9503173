/*
 * Butter Knife binding for StoreActivity. It looks up the header and tab views by id, assigns them
 * to the activity's fields, and routes clicks on the logo and search icons to onViewClicked. It
 * also holds on to those two views so unbind() can remove their click listeners before clearing
 * every field and the target.
 */
package com.belvavik.gs.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.interheart.shiwuyou.R;

public class StoreActivity$$ViewBinder<T extends StoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends StoreActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind() can remove the click listener on the logo view.
     */
    private View viewImgLogo;

    private View viewImgSearch;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      target.frChange = finder.findRequiredViewAsType(source, R.id.fr_change, "field 'frChange'", FrameLayout.class);
      target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
      target.imgBg = finder.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", SimpleDraweeView.class);
      // The view is first fetched as a plain View and then cast, because the same view is needed
      // both for the typed field and for attaching the click listener.
      View view = finder.findRequiredView(source, R.id.img_logo, "field 'imgLogo' and method 'onViewClicked'");
      target.imgLogo = (SimpleDraweeView) finder.castView(view, R.id.img_logo, "field 'imgLogo'");
      viewImgLogo = view;
      // DebouncingOnClickListener ignores a click that follows another too closely, so a double
      // tap does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      target.backImg = finder.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
      view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
      target.imgSearch = (ImageView) finder.castView(view, R.id.img_search, "field 'imgSearch'");
      viewImgSearch = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.viewAlphaBg = finder.findRequiredView(source, R.id.view_alpha_bg, "field 'viewAlphaBg'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second call because the target was nulled the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.frChange = null;
      target.tablayout = null;
      target.imgBg = null;
      target.imgLogo = null;
      target.tvName = null;
      target.tvCount = null;
      target.backImg = null;
      target.imgSearch = null;
      target.viewAlphaBg = null;

      // Listeners are removed here because they capture the activity as target; leaving them would
      // keep the activity reachable through the views.
      viewImgLogo.setOnClickListener(null);
      viewImgLogo = null;
      viewImgSearch.setOnClickListener(null);
      viewImgSearch = null;

      this.target = null;
    }
  }
}
