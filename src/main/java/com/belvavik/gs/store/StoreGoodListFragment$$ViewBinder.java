/*
 * Binds the hot-goods fragment's four sort buttons, divider, recycler, empty-state view and tip
 * views to its fields, and gives each sort button its own click listener built from this binding
 * and the target. The same four buttons are also collected into sortTypeList in the order
 * comprehensive, price, sell count, choose, and the fragment walks that list to recolour them.
 * unbind clears all ten fields, removes the four listeners and drops the target, so a binding can
 * be released only once.
 */
package com.belvavik.gs.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class StoreGoodListFragment$$ViewBinder<T extends com.belvavik.gs.store.StoreGoodListFragment> 
    implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Creates a new binding on each call; the returned object is the only handle that can
        // release it.
        return new StoreGoodListBindings<T>(target, finder, source);
    }

    protected static class StoreGoodListBindings<T extends com.belvavik.gs.store.StoreGoodListFragment>
        implements Unbinder {
        protected T target;

        /**
         * The four clickable views are held here, apart from the fragment fields, so unbind can
         * remove their listeners after those fields are nulled.
         */
        private View comprehensiveView;
        private View priceView;
        private View sellCountView;
        private View chooseView;

        protected StoreGoodListBindings(final T target, Finder finder, Object source) {
            this.target = target;

            // Each sort button is found untyped, cast to TextView for its field, and then given a
            // listener; a missing or wrongly typed view makes the lookup throw with the given
            // description.
            comprehensiveView = finder.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'onViewClicked'");
            target.tvComprehensive = (TextView) finder.castView(comprehensiveView, R.id.tv_comprehensive, "field 'tvComprehensive'");
            comprehensiveView.setOnClickListener(new ComprehensiveClickListener(this, target));
            priceView = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
            target.tv_price = (TextView) finder.castView(priceView, R.id.tv_price, "field 'tv_price'");
            priceView.setOnClickListener(new StoreGoodListClickListener(this, target));
            sellCountView = finder.findRequiredView(source, R.id.tv_sell_count, "field 'tvSellCount' and method 'onViewClicked'");
            target.tvSellCount = (TextView) finder.castView(sellCountView, R.id.tv_sell_count, "field 'tvSellCount'");
            sellCountView.setOnClickListener(new StoreGoodListSecondClickListener(this, target));
            chooseView = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
            target.tvChoose = (TextView) finder.castView(chooseView, R.id.tv_choose, "field 'tvChoose'");
            chooseView.setOnClickListener(new StoreGoodListThirdClickListener(this, target));
            target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
            target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
            target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
            target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
            target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
            // Looked up again by id, so the list holds the same view objects as the four single
            // fields, not copies.
            target.sortTypeList = Utils.listOf(
                (TextView) finder.findRequiredView(source, R.id.tv_comprehensive, "field 'sortTypeList'"),
                (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'sortTypeList'"),
                (TextView) finder.findRequiredView(source, R.id.tv_sell_count, "field 'sortTypeList'"),
                (TextView) finder.findRequiredView(source, R.id.tv_choose, "field 'sortTypeList'"));
        }


        
        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind, which would otherwise try to clear the fields of a
            // target that was already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvComprehensive = null;
            target.tv_price = null;
            target.tvSellCount = null;
            target.tvChoose = null;
            target.line = null;
            target.mRcyView = null;
            target.tipPic = null;
            target.tvTip = null;
            target.rlEmpty = null;
            target.sortTypeList = null;

            // Listeners are cleared before the views are dropped, so the buttons stop referring to
            // this binding and to the fragment.
            comprehensiveView.setOnClickListener(null);
            comprehensiveView = null;
            priceView.setOnClickListener(null);
            priceView = null;
            sellCountView.setOnClickListener(null);
            sellCountView = null;
            chooseView.setOnClickListener(null);
            chooseView = null;
            this.target = null;
        }
    }
}
