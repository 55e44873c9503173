/*
 * Connects StoreDetailActivity's view fields and click handling to its inflated layout through
 * ButterKnife. bind creates a StoreDetailBinding, whose constructor looks up each required view by
 * id and assigns it to the matching target field. It also wraps sdv_logo and tv_nav in debouncing
 * listeners that forward to target.onClick. unbind reverses this: it nulls every field, detaches
 * the two listeners through its saved references and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.belvavik.gs.find;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;

public class StoreDetailActivity$$ViewBinder<T extends StoreDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new StoreDetailBinding<>(target, finder, source);
  }

  protected static class StoreDetailBinding<T extends StoreDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener after the target's own field has been
     * cleared.
     */
    private View viewSdvLogo;

    private View viewTvNav;

    protected StoreDetailBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups fail with a message naming the field when the id is absent or of another
      // type, so a layout mismatch shows up at bind time.
      target.sdvBgLogo = finder.findRequiredViewAsType(source, R.id.sdv_bg_logo, "field 'sdvBgLogo'", SimpleDraweeView.class);
      target.backImg = finder.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      // Fetched as a plain View first, because the one reference is stored as a field, saved for
      // unbind and given a listener; castView then checks the type.
      view = finder.findRequiredView(source, R.id.sdv_logo, "field 'sdvLogo' and method 'onClick'");
      target.sdvLogo = (SimpleDraweeView) finder.castView(view, R.id.sdv_logo, "field 'sdvLogo'");
      viewSdvLogo = view;
      // The debouncing wrapper filters rapid repeat taps before forwarding to the activity's
      // onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.txtAddress = finder.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
      target.txtInfoTip = finder.findRequiredViewAsType(source, R.id.txt_info_tip, "field 'txtInfoTip'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_nav, "field 'tvNav' and method 'onClick'");
      target.tvNav = (TextView) finder.castView(view, R.id.tv_nav, "field 'tvNav'");
      viewTvNav = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.webWv = finder.findRequiredViewAsType(source, R.id.web_info, "field 'webWv'", WebView.class);
      // Bound as a plain View, so no type check applies.
      target.vHead = finder.findRequiredView(source, R.id.v_head, "field 'vHead'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sdvBgLogo = null;
      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.ivRight = null;
      target.titleHead = null;
      target.sdvLogo = null;
      target.tvName = null;
      target.txtAddress = null;
      target.txtInfoTip = null;
      target.tvNav = null;
      target.webWv = null;
      target.vHead = null;

      // Listeners come off through the saved views, not the target fields, because those fields
      // were set to null just above.
      viewSdvLogo.setOnClickListener(null);
      viewSdvLogo = null;
      viewTvNav.setOnClickListener(null);
      viewTvNav = null;

      this.target = null;
    }
  }
}
