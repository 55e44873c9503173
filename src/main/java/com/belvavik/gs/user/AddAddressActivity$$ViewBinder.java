/*
 * Wires AddAddressActivity's views and click handling, and undoes that wiring later. bind creates
 * an AddAddressBinder, whose constructor looks up each required view in source and assigns it to
 * the matching activity field. For the four clickable views it also keeps the view and installs a
 * listener that holds both the binder and the activity. unbind reverses this: it clears the ten
 * activity fields, detaches and drops the four listeners, and nulls target so that a second call
 * fails.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder,
                         T target,
                         Object source) {
        // Returned as the Unbinder that undoes this particular binding.
        return new AddAddressBinder<>(target, finder, source);
    }

    protected static class AddAddressBinder<T extends AddAddressActivity>
            implements Unbinder {
        /**
         * Set to null at the end of unbind and then used as the already-cleared marker.
         */
        protected T target;

        /**
         * The four clickable views are held here only so unbind can remove their listeners without
         * looking them up again.
         */
        private View backView;
        private View addView;
        private View cityView;
        private View deleteView;

        protected AddAddressBinder(T target,
                                   Finder finder,
                                   Object source) {
            this.target = target;

            // Finder raises an error carrying the description string if back_img is absent, so a
            // layout missing any bound id fails here instead of leaving a null field.
            View backTv = finder.findRequiredView(
                    source, R.id.back_img,
                    "field 'backImg' and method 'onViewClicked'");
            target.backImg = finder.castView(backTv,
                    R.id.back_img, "field 'backImg'");
            backView = backTv;
            // The same steps repeat for txt_add, txt_city and tv_del: find the view, cast it into
            // the field, remember it, and install its listener.
            backTv.setOnClickListener(
                    new BackClickListener(this, target));
            // These views are only assigned, with no listener, so unbind just nulls their fields.
            target.commonTitleText =
                    finder.findRequiredViewAsType(source,
                            R.id.common_title_text,
                            "field 'commonTitleText'",
                            TextView.class);
            target.tvRight =
                    finder.findRequiredViewAsType(source,
                            R.id.tv_right,
                            "field 'tvRight'",
                            TextView.class);
            target.edt_usrname =
                    finder.findRequiredViewAsType(source,
                            R.id.edt_usrname,
                            "field 'edt_usrname'",
                            TextView.class);
            target.edt_phone =
                    finder.findRequiredViewAsType(source,
                            R.id.edt_phone,
                            "field 'edt_phone'",
                            TextView.class);
            target.edt_address =
                    finder.findRequiredViewAsType(source,
                            R.id.edt_address,
                            "field 'edt_address'",
                            TextView.class);
            View addTv = finder.findRequiredView(
                    source, R.id.txt_add,
                    "field 'txt_add' and method 'onViewClicked'");
            target.txt_add = finder.castView(addTv,
                    R.id.txt_add, "field 'txt_add'");
            addView = addTv;
            addTv.setOnClickListener(
                    new AddClickListener(this, target));
            target.cb_default_box =
                    finder.findRequiredViewAsType(source,
                            R.id.cb_default_box,
                            "field 'cb_default_box'",
                            CheckBox.class);
            View cityTv = finder.findRequiredView(
                    source, R.id.txt_city,
                    "field 'txtCity' and method 'onViewClicked'");
            target.txtCity = finder.castView(cityTv,
                    R.id.txt_city, "field 'txtCity'");
            cityView = cityTv;
            cityTv.setOnClickListener(
                    new CityClickListener(this, target));
            View delTv = finder.findRequiredView(
                    source, R.id.tv_del,
                    "field 'tvDelAddress' and method 'onViewClicked'");
            target.tvDelAddress = finder.castView(delTv,
                    R.id.tv_del, "field 'tvDelAddress'");
            deleteView = delTv;
            delTv.setOnClickListener(
                    new DeleteClickListener(this, target));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call to unbind reaches this check, because the last step below clears
            // target.
            if (target == null) {
                throw new IllegalStateException(
                        "Bindings already cleared.");
            }

            target.backImg = null;

            target.commonTitleText = null;

            target.tvRight = null;

            target.edt_usrname = null;

            target.edt_phone = null;

            target.edt_address = null;

            target.txt_add = null;

            target.cb_default_box = null;

            target.txtCity = null;

            target.tvDelAddress = null;

            // Removing the listeners drops the references these views hold to the binder and
            // activity, so later clicks reach neither.
            backView.setOnClickListener(null);
            backView = null;
            addView.setOnClickListener(null);
            addView = null;
            cityView.setOnClickListener(null);
            cityView = null;
            deleteView.setOnClickListener(null);
            deleteView = null;

            this.target = null;
        }
    }
}
