/*
 * Copies MyQrActivity's views from the layout into the activity's fields, attaches its click and
 * long-click listeners, and undoes both on unbind. bind only builds an InnerUnbinder, whose
 * constructor does the lookups. Each view that has a listener is kept in a private field, because
 * unbind nulls the activity's own fields before it detaches the listeners. After unbind the
 * binding holds no target, so it is good for one unbind only.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;

/**
 * Binds MyQrActivity's views: back_img and tv_share go to doOnClick, a long press on iv_qr to
 * onViewLongClick.
 */
@SuppressWarnings("unchecked")
public class MyQrActivity$$ViewBinder<T extends MyQrActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyQrActivity> implements Unbinder {
    protected T target;

    /**
     * The three views that carry listeners are held only so unbind can detach them.
     */
    private View backImgView;

    private View shareView;

    private View qrView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;
      View view;
      // findRequiredView fails when the layout lacks the id and names the field and method in its
      // message; the one view it finds serves both as the field value and as the listener host.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'doOnClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // Each listener gets both this binding and the target, and the same listener class serves
      // back_img and tv_share.
      view.setOnClickListener(new MyQrClickListener(this, target));
      // Views without listeners are found and cast in one call.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_qr, "field 'ivQr' and method 'onViewLongClick'");
      target.ivQr = finder.castView(view, R.id.iv_qr, "field 'ivQr'");
      qrView = view;
      view.setOnLongClickListener(new MyQrLongClickListener(this, target));
      target.sdvAd = finder.findRequiredViewAsType(source, R.id.sdv_ad, "field 'sdvAd'", SimpleDraweeView.class);
      target.tvInviteCode = finder.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'doOnClick'");
      target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
      shareView = view;
      view.setOnClickListener(new MyQrClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.backImg = null;
      target.commonTitleText = null;
      target.ivQr = null;
      target.sdvAd = null;
      target.tvInviteCode = null;
      target.tvShare = null;
      backImgView.setOnClickListener(null);
      backImgView = null;
      shareView.setOnClickListener(null);
      shareView = null;
      qrView.setOnLongClickListener(null);
      qrView = null;
      this.target = null;
    }
  }
}
