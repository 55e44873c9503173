/*
 * Binds UserInfoActivity's profile views into its fields and attaches click listeners to rel_head,
 * rel_birthday and tv_right. rel_head and rel_birthday get only listeners, while tv_right is also
 * stored as a field; back_img is not bound here. The Binding keeps the three clicked views so
 * unbind can detach their listeners after clearing the fields.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;

/**
 * Binds the user info fields and its three clicks, which go to onViewClicked.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends UserInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listeners; the head and birthday rows are not stored on
     * the activity.
     */
    private View headView;
    private View birthdayView;
    private View saveView;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.sdvHead = finder.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
      target.edtNickname = finder.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", EditText.class);
      target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
      target.tv_year_month_day = finder.findRequiredViewAsType(source, R.id.tv_year_month_day, "field 'tv_year_month_day'", TextView.class);
      // A plain findRequiredView is enough for rows that are only click targets; a missing view
      // still throws.
      View view = finder.findRequiredView(source, R.id.rel_head, "method 'onViewClicked'");
      headView = view;
      view.setOnClickListener(new UserInfoClickListener1(this, target));
      view = finder.findRequiredView(source, R.id.rel_birthday, "method 'onViewClicked'");
      birthdayView = view;
      view.setOnClickListener(new UserInfoClickListener2(this, target));
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      saveView = view;
      view.setOnClickListener(new UserInfoClickListener3(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target marks a binding that has already been used, so a second unbind fails here
      // instead of touching null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tvRight = null;
      target.sdvHead = null;
      target.edtNickname = null;
      target.tvMobile = null;
      target.tv_year_month_day = null;

      // Removing the listeners drops their references to this binding and the target.
      headView.setOnClickListener(null);
      headView = null;
      birthdayView.setOnClickListener(null);
      birthdayView = null;
      saveView.setOnClickListener(null);
      saveView = null;

      this.target = null;
    }
  }
}
