/*
 * bind passes the work to an InnerUnbinder whose constructor does every lookup at once. Each
 * clickable view is found, cast into its activity field, stored in the unbinder and given its own
 * listener object, while views without a handler are cast straight by type. The type pair and the
 * receive pair each use two listener classes, one per option, and back, default and save use three
 * more. unbind reverses this in two passes: it nulls the activity's fields, then removes each
 * stored listener.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

/**
 * Binds InvoiceAddActivity's views and its type, receive and click handlers, and clears them on
 * unbind.
 */
@SuppressWarnings("unchecked")
public class InvoiceAddActivity$$ViewBinder<T extends InvoiceAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  /**
   * Owns the bindings for one activity instance; target is null once unbind has run.
   */
  protected static class InnerUnbinder<T extends InvoiceAddActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views, kept so that unbind can remove their listeners.
     */
    private View backView;
    private View personView;
    private View companyView;
    private View emailView;
    private View paperView;
    private View defaultView;
    private View saveView;

    /**
     * Every view is required, so a missing id fails the whole bind instead of leaving a field
     * null.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup supplies both the backImg field and the view that gets the listener, so the two
      // are the same view.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backView = view;
      view.setOnClickListener(new InvoiceAddViewClickListener(this, target));
      // Views with no click handler are found and cast by type in a single call.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_type_person, "field 'tvTypePerson' and method 'onViewCheckType'");
      target.tvTypePerson = finder.castView(view, R.id.tv_type_person, "field 'tvTypePerson'");
      personView = view;
      // Each view gets its own listener instance, built from this unbinder and the target.
      view.setOnClickListener(new InvoiceAddCheckTypeListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_type_company, "field 'tvTypeCompany' and method 'onViewCheckType'");
      target.tvTypeCompany = finder.castView(view, R.id.tv_type_company, "field 'tvTypeCompany'");
      companyView = view;
      view.setOnClickListener(new InvoiceAddCheckTypeListener2(this, target));
      view = finder.findRequiredView(source, R.id.tv_receive_email, "field 'tvReceiveEmail' and method 'onViewCheckReceive'");
      target.tvReceiveEmail = finder.castView(view, R.id.tv_receive_email, "field 'tvReceiveEmail'");
      emailView = view;
      view.setOnClickListener(new InvoiceAddCheckReceiveListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_receive_paper, "field 'tvReceivePaper' and method 'onViewCheckReceive'");
      target.tvReceivePaper = finder.castView(view, R.id.tv_receive_paper, "field 'tvReceivePaper'");
      paperView = view;
      view.setOnClickListener(new InvoiceAddCheckReceiveListener2(this, target));
      target.edtTitle = finder.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
      target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onViewClick'");
      target.tvDefault = finder.castView(view, R.id.tv_default, "field 'tvDefault'");
      defaultView = view;
      view.setOnClickListener(new InvoiceAddViewClickListener2(this, target));
      view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClick'");
      target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
      saveView = view;
      view.setOnClickListener(new InvoiceAddViewClickListener3(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvTypePerson = null;
      target.tvTypeCompany = null;
      target.tvReceiveEmail = null;
      target.tvReceivePaper = null;
      target.edtTitle = null;
      target.edtCode = null;
      target.tvDefault = null;
      target.tvSave = null;

      // Listeners are removed through the unbinder's own view references, because the activity
      // fields were already nulled above.
      backView.setOnClickListener(null);
      backView = null;
      personView.setOnClickListener(null);
      personView = null;
      companyView.setOnClickListener(null);
      companyView = null;
      emailView.setOnClickListener(null);
      emailView = null;
      paperView.setOnClickListener(null);
      paperView = null;
      defaultView.setOnClickListener(null);
      defaultView = null;
      saveView.setOnClickListener(null);
      saveView = null;

      // Nulling target last is what makes a later unbind call throw at the check above.
      this.target = null;
    }
  }
}
