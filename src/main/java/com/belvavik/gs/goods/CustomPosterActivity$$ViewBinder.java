/*
 * Wires CustomPosterActivity to its layout. bind returns an InnerUnbinder whose constructor writes
 * five found views into the activity's fields and puts a click listener on the back button and the
 * two share buttons. It keeps those three views so their listeners can be removed later. The
 * fields must be bound before the activity touches them, which is why onCreate binds right after
 * setContentView. unbind reverses all of this once, and a second call throws.
 */
package com.belvavik.gs.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;

/**
 * ButterKnife binder for CustomPosterActivity: the poster's views, and back and the two share
 * buttons routed to onViewClick.
 */
public class CustomPosterActivity$$ViewBinder<T extends CustomPosterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomPosterActivity> implements Unbinder {
    protected T target;

    private View viewBack;

    private View viewShareWx;

    private View viewShareCircle;

    /**
     * Each lookup throws if the view is absent from the layout. The description string names the
     * field or method, so the error says which binding needed the view.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.llPoster = finder.findRequiredViewAsType(source, R.id.ll_poster, "field 'llPoster'", LinearLayout.class);
      target.sdvGoodsLogo = finder.findRequiredViewAsType(source, R.id.sdv_goods_logo, "field 'sdvGoodsLogo'", SimpleDraweeView.class);
      target.tvGoodsTitle = finder.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.ivQrCode = finder.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
      viewBack = finder.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
      // Each button gets its own listener instance, and all three are built with this binding and
      // the same target.
      viewBack.setOnClickListener(new CustomPosterClickListener(this, target));
      viewShareWx = finder.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClick'");
      viewShareWx.setOnClickListener(new CustomPosterClickListener(this, target));
      viewShareCircle = finder.findRequiredView(source, R.id.tv_share_circle, "method 'onViewClick'");
      viewShareCircle.setOnClickListener(new CustomPosterClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing target first makes any later call hit the throw above, so the bindings are
      // released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.llPoster = null;
      target.sdvGoodsLogo = null;
      target.tvGoodsTitle = null;
      target.tvPrice = null;
      target.ivQrCode = null;

      viewBack.setOnClickListener(null);
      viewBack = null;
      viewShareWx.setOnClickListener(null);
      viewShareWx = null;
      viewShareCircle.setOnClickListener(null);
      viewShareCircle = null;
    }
  }
}
