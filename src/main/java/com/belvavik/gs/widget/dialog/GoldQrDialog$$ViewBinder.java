/*
 * Connects a GoldQrDialog to its inflated layout. bind builds an InnerUnbinder, which puts the QR
 * ImageView into the dialog's field and sets click listeners on the close button and the root
 * view, each holding both the unbinder and the dialog. unbind undoes every one of these steps.
 */
package com.belvavik.gs.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

/**
 * Binds GoldQrDialog's QR image and its two close targets, and clears them on unbind.
 */
@SuppressWarnings("unchecked")
public class GoldQrDialog$$ViewBinder<T extends GoldQrDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoldQrDialog> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    protected T target;

    /**
     * closeView and rootView are kept so that unbind can remove their listeners.
     */
    private View closeView;

    private View rootView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;
      View view;
      // The text names what needs each view, so a failed required lookup can report which binding
      // it was for.
      target.ivQr = finder.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
      closeView = view;
      view.setOnClickListener(new GoldQrClickListener(this, target));
      view = finder.findRequiredView(source, R.id.rl_root, "method 'onViewClicked'");
      rootView = view;
      view.setOnClickListener(new GoldQrViewClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivQr = null;
      closeView.setOnClickListener(null);
      closeView = null;
      rootView.setOnClickListener(null);
      rootView = null;
      this.target = null;
    }
  }
}
