/*
 * Connects SetActivity's title and logout fields to the settings layout and gives each of eight
 * clickable views, from back to logout, its own listener class. Only the logout view is also
 * stored on the activity; the rest are kept in the binding so that unbind can remove their
 * listeners.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

/**
 * Binds the settings title and its eight entries, all of which go to onClick.
 */
public class SetActivity$$ViewBinder<T extends SetActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the binding's constructor, so a missing required view fails at bind
    // time.
    return new SetActivityClickBinding<>(target, finder, source);
  }

  protected static class SetActivityClickBinding<T extends SetActivity> implements Unbinder {
    /**
     * Non-null until unbind, which nulls it to mark the binding as cleared.
     */
    protected T target;

    /**
     * The eight clickable views are kept only so unbind can remove their listeners.
     */
    private View backView;
    private View userInfoView;
    private View loginPswdView;
    private View tradePswdView;
    private View addressView;
    private View agreementView;
    private View clearCacheView;
    private View logoutView;

    protected SetActivityClickBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      // Each settings entry gets a separate listener class, numbered in the order the views are
      // looked up.
      View view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backView = view;
      view.setOnClickListener(new SetClickListenerOne(this, target));
      view = finder.findRequiredView(source, R.id.rel_user_info, "method 'onClick'");
      userInfoView = view;
      view.setOnClickListener(new SetClickListenerTwo(this, target));
      view = finder.findRequiredView(source, R.id.rel_login_pswd, "method 'onClick'");
      loginPswdView = view;
      view.setOnClickListener(new SetClickListenerThree(this, target));
      view = finder.findRequiredView(source, R.id.rel_trade_pswd, "method 'onClick'");
      tradePswdView = view;
      view.setOnClickListener(new SetClickListenerFour(this, target));
      view = finder.findRequiredView(source, R.id.rel_address, "method 'onClick'");
      addressView = view;
      view.setOnClickListener(new SetClickListenerFive(this, target));
      view = finder.findRequiredView(source, R.id.rel_agreement, "method 'onClick'");
      agreementView = view;
      view.setOnClickListener(new SetClickListenerSix(this, target));
      view = finder.findRequiredView(source, R.id.rel_clear_cache, "method 'onClick'");
      clearCacheView = view;
      view.setOnClickListener(new SetClickListenerSeven(this, target));
      // The logout view is the only clickable view here that is also stored on the activity as a
      // field.
      view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
      target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
      logoutView = view;
      view.setOnClickListener(new SetClickListenerEight(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tvLogout = null;

      // Each listener is removed before the view reference is dropped, so views that outlive the
      // binding keep no reference to it or the activity.
      backView.setOnClickListener(null);
      backView = null;
      userInfoView.setOnClickListener(null);
      userInfoView = null;
      loginPswdView.setOnClickListener(null);
      loginPswdView = null;
      tradePswdView.setOnClickListener(null);
      tradePswdView = null;
      addressView.setOnClickListener(null);
      addressView = null;
      agreementView.setOnClickListener(null);
      agreementView = null;
      clearCacheView.setOnClickListener(null);
      clearCacheView = null;
      logoutView.setOnClickListener(null);
      logoutView = null;

      this.target = null;
    }
  }
}
