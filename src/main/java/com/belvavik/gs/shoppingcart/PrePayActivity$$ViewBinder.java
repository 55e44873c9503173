/*
 * Wires PrePayActivity's view fields to the views of its layout and sends clicks on five of those
 * views to its onViewClick handler, then undoes both on unbind. bind hands all the work to
 * PrePayBinding. Its constructor looks up each view by id from the source through the Finder and
 * writes it into the activity's package-visible fields. The five clickable views are also kept in
 * the binding's own fields, so unbind can detach their listeners after the activity's fields are
 * cleared. Every lookup is required, so binding must happen after the activity's layout is set,
 * and unbind may be called only once.
 */
package com.belvavik.gs.shoppingcart;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class PrePayActivity$$ViewBinder<T extends PrePayActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Returns the binding itself as the Unbinder, so the caller must keep it to release the
        // views later.
        return new PrePayBinding<>(target, finder, source);
    }

    /**
     * Holds the target and the clicked views from bind until unbind, and keeps no state besides
     * these references.
     */
    protected static class PrePayBinding<T extends PrePayActivity> implements Unbinder {
        /**
         * Non-null while bound; unbind sets it to null, and that is how a second unbind call is
         * detected.
         */
        protected T target;

        /**
         * The five View fields keep the views that get click listeners. unbind clears the
         * activity's fields for these views first, so the listeners must be removed through these
         * references afterwards.
         */
        private View addAddressView;

        private View addressInfoView;

        private View confirmView;

        private View ticketView;

        private View ticketSwitchView;

        protected PrePayBinding(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.common_title_text = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'common_title_text'", TextView.class);
            // findRequiredView raises an exception when the id is absent, and the description
            // string names the field and method in that message. castView then gives the view its
            // field type and reports a mismatch with the field name.
            view = finder.findRequiredView(source, R.id.tv_add_address, "field 'mTvAddAddress' and method 'onViewClick'");
            target.mTvAddAddress = (TextView) finder.castView(view, R.id.tv_add_address, "field 'mTvAddAddress'");
            addAddressView = view;
            // DebouncingOnClickListener suppresses clicks that arrive in quick succession. Each of
            // the five listeners passes the clicked view on, so the activity can switch on its id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_address_info, "field 'rl_address_info' and method 'onViewClick'");
            target.rl_address_info = (RelativeLayout) finder.castView(view, R.id.rl_address_info, "field 'rl_address_info'");
            addressInfoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClick(v);
                }
            });
            // Plain fields use findRequiredViewAsType, which looks up and casts in one call and
            // fails the same way if the view is missing or has another type.
            target.mTvUserInfo = finder.findRequiredViewAsType(source, R.id.tv_user_info, "field 'mTvUserInfo'", TextView.class);
            target.mTvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", TextView.class);
            target.tv_all_money = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
            target.tv_bottom_price = finder.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tv_bottom_price'", TextView.class);
            target.tv_all_goods_money = finder.findRequiredViewAsType(source, R.id.tv_all_goods_money, "field 'tv_all_goods_money'", TextView.class);
            target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
            target.et_remark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
            target.tv_all_postage = finder.findRequiredViewAsType(source, R.id.tv_all_postage, "field 'tv_all_postage'", TextView.class);
            view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btConfirm' and method 'onViewClick'");
            target.btConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'btConfirm'");
            confirmView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_ticket, "field 'tvTicket' and method 'onViewClick'");
            target.tvTicket = (TextView) finder.castView(view, R.id.tv_ticket, "field 'tvTicket'");
            ticketView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.sw_ticket, "field 'swTicket' and method 'onViewClick'");
            target.swTicket = (SwitchCompat) finder.castView(view, R.id.sw_ticket, "field 'swTicket'");
            ticketSwitchView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClick(v);
                }
            });
            // vVoupon is declared as a plain View, so this lookup needs no type.
            target.vVoupon = finder.findRequiredView(source, R.id.v_coupon, "field 'vVoupon'");
            target.linCoupon = finder.findRequiredViewAsType(source, R.id.lin_coupon, "field 'linCoupon'", LinearLayout.class);
            target.tvAllCoupon = finder.findRequiredViewAsType(source, R.id.tv_all_coupon, "field 'tvAllCoupon'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind, since target is set to null only at the end of the
            // first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clears every activity field the constructor filled, so the activity no longer refers
            // to the view tree after unbind.
            target.common_title_text = null;
            target.mTvAddAddress = null;
            target.rl_address_info = null;
            target.mTvUserInfo = null;
            target.mTvUserAddress = null;
            target.tv_all_money = null;
            target.tv_bottom_price = null;
            target.tv_all_goods_money = null;
            target.mRcyView = null;
            target.et_remark = null;
            target.tv_all_postage = null;
            target.btConfirm = null;
            target.tvTicket = null;
            target.swTicket = null;
            target.vVoupon = null;
            target.linCoupon = null;
            target.tvAllCoupon = null;

            // Listeners are removed through the binding's own references, because the matching
            // activity fields are already null at this point.
            addAddressView.setOnClickListener(null);
            addAddressView = null;
            addressInfoView.setOnClickListener(null);
            addressInfoView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;
            ticketView.setOnClickListener(null);
            ticketView = null;
            ticketSwitchView.setOnClickListener(null);
            ticketSwitchView = null;

            // Cleared last, which arms the guard above for any later call.
            this.target = null;
        }
    }
}
