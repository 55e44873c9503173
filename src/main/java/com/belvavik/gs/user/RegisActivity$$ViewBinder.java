/*
 * Connects RegisActivity's seven annotated fields to the registration layout and gives each of six
 * clickable views its own listener class. Two of those clickable views, the auth-code text and the
 * show-password text, are also stored as fields; the other four exist here only as click targets.
 * The binding constructor does all the work and keeps each clickable view so that unbind can clear
 * both the fields and the listeners.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

/**
 * Binds the registration fields and its six clicks, all of which go to onClick.
 */
public class RegisActivity$$ViewBinder<T extends RegisActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The binding's constructor does the lookups, so binding fails at once if any required view is
    // missing.
    return new RegisActivityClickBinding<>(target, finder, source);
  }

  protected static class RegisActivityClickBinding<T extends RegisActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * The six clickable views are kept only so unbind can remove their listeners.
     */
    private View backView;
    private View authCodeView;
    private View regisView;
    private View showPswdView;
    private View agreementView;
    private View goLoginView;

    protected RegisActivityClickBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
      target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
      target.edtPswd = finder.findRequiredViewAsType(source, R.id.edt_pswd, "field 'edtPswd'", EditText.class);
      target.edtInvite = finder.findRequiredViewAsType(source, R.id.edt_invite, "field 'edtInvite'", EditText.class);
      // Views bound only for a click get no field on the activity, only an entry in this binding.
      View view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backView = view;
      view.setOnClickListener(new RegisClickListenerOne(this, target));
      view = finder.findRequiredView(source, R.id.tv_auth_code, "field 'tvAuthCode' and method 'onClick'");
      target.tvAuthCode = finder.castView(view, R.id.tv_auth_code, "field 'tvAuthCode'");
      authCodeView = view;
      // RegisActivity itself removes this listener while the auth-code countdown runs, so a click
      // on this view may reach nothing at that time.
      view.setOnClickListener(new RegisClickListenerTwo(this, target));
      view = finder.findRequiredView(source, R.id.tv_regis, "method 'onClick'");
      regisView = view;
      view.setOnClickListener(new RegisClickListenerThree(this, target));
      view = finder.findRequiredView(source, R.id.tv_show_pswd, "field 'tvShowPswd' and method 'onClick'");
      target.tvShowPswd = finder.castView(view, R.id.tv_show_pswd, "field 'tvShowPswd'");
      showPswdView = view;
      view.setOnClickListener(new RegisClickListenerFour(this, target));
      view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
      agreementView = view;
      view.setOnClickListener(new RegisClickListenerFive(this, target));
      view = finder.findRequiredView(source, R.id.tv_go_login, "method 'onClick'");
      goLoginView = view;
      view.setOnClickListener(new RegisClickListenerSix(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of working on a cleared binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.edtPhone = null;
      target.edtCode = null;
      target.tvAuthCode = null;
      target.edtPswd = null;
      target.edtInvite = null;
      target.tvShowPswd = null;

      // Listeners are removed after the fields are cleared, and each view reference is dropped
      // only after its listener is removed.
      backView.setOnClickListener(null);
      backView = null;
      authCodeView.setOnClickListener(null);
      authCodeView = null;
      regisView.setOnClickListener(null);
      regisView = null;
      showPswdView.setOnClickListener(null);
      showPswdView = null;
      agreementView.setOnClickListener(null);
      agreementView = null;
      goLoginView.setOnClickListener(null);
      goLoginView = null;

      // Clearing the target last marks the binding as used.
      this.target = null;
    }
  }
}
