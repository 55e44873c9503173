/*
 * View binder for AppraiseActivity in the ButterKnife style. bind creates an InnerUnbinder whose
 * constructor looks up each required view by id, stores it in the activity's field, and attaches
 * listeners to the add-picture image and the submit button. The unbinder keeps those two views so
 * that unbind can detach their listeners and then clear every field. unbind may run only once.
 */
package com.belvavik.gs.goods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.widget.FlowLayout;

/**
 * Binds the appraise screen's views; the add-picture button and submit both go to onClick.
 */
public class AppraiseActivity$$ViewBinder<T extends AppraiseActivity> implements ViewBinder<T> {
  /**
   * target and source are passed on as they are; all the lookups happen in the InnerUnbinder
   * constructor.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the link to the activity until unbind; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends AppraiseActivity> implements Unbinder {
    protected T target;

    /**
     * Raw references to the two clickable views, kept only so unbind can remove their listeners.
     */
    private View ivLogoView;
    private View btnSubmitView;

    /**
     * Each required lookup takes a description naming the field or method, which the library uses
     * in its error when the view is absent or has the wrong type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.draweeViewGoods = finder.findRequiredViewAsType(source, R.id.drawee_view_goods, "field 'draweeViewGoods'", SimpleDraweeView.class);
      target.tvDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
      target.ratingBar = finder.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
      target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
      target.flTags = finder.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlowLayout.class);
      target.flLogoImg = finder.findRequiredViewAsType(source, R.id.fl_logo_img, "field 'flLogoImg'", FlowLayout.class);
      // For a clickable view, the plain View is found first so the same object can be cast into
      // the field, saved for unbind and given a listener.
      view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onClick'");
      target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
      ivLogoView = view;
      // Each clickable view gets its own AppraiseClickListener, built with this unbinder and the
      // target.
      view.setOnClickListener(new AppraiseClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
      target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
      btnSubmitView = view;
      view.setOnClickListener(new AppraiseClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind, or any unbind after target was cleared, throws instead of silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.draweeViewGoods = null;
      target.tvDescription = null;
      target.ratingBar = null;
      target.etContent = null;
      target.flTags = null;
      target.flLogoImg = null;
      target.ivLogo = null;
      target.btnSubmit = null;

      // Listeners are detached before the saved views are dropped, so these views no longer hold
      // listeners that reference the activity.
      ivLogoView.setOnClickListener(null);
      ivLogoView = null;
      btnSubmitView.setOnClickListener(null);
      btnSubmitView = null;

      // Clearing target last marks the unbinder as used, which the check at the top of unbind
      // relies on.
      this.target = null;
    }
  }
}
