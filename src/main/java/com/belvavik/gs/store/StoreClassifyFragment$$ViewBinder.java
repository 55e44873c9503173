/*
 * Binds the category fragment's root layout, its two recycler lists and its empty-state view to
 * the fragment's fields, and attaches a click listener to the empty view. unbind reverses every
 * assignment, and a binding can be released only once: after the first unbind its target is null,
 * so a second call throws.
 */
package com.belvavik.gs.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class StoreClassifyFragment$$ViewBinder<T extends com.belvavik.gs.store.StoreClassifyFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each call creates a fresh binding object that holds the target until unbind.
        return new StoreClassifyBindings<>(target, finder, source);
    }

    protected static class StoreClassifyBindings<T extends com.belvavik.gs.store.StoreClassifyFragment> implements Unbinder {
        protected T target;

        /**
         * Kept apart from target.rlEmpty so that unbind can still detach the click listener after
         * the fragment field has been cleared.
         */
        private View emptyView;

        protected StoreClassifyBindings(final T target, Finder finder, Object source) {
            this.target = target;

            target.layoutRoot = finder.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
            target.rcyClassify = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyClassify'", SuperRecyclerView.class);
            target.rcyClassifyDetail = finder.findRequiredViewAsType(source, R.id.rcy_view_list, "field 'rcyClassifyDetail'", SuperRecyclerView.class);
            // Looked up untyped first because the same view serves as both the rlEmpty field and
            // the click source; if the view is missing, the lookup throws with this description.
            emptyView = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onViewClicked'");
            target.rlEmpty = (RelativeLayout) finder.castView(emptyView, R.id.rl_empty, "field 'rlEmpty'");
            emptyView.setOnClickListener(new StoreClassifyFragmentClickListener(this, target));
        }

        
        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.layoutRoot = null;
            target.rcyClassify = null;
            target.rcyClassifyDetail = null;
            target.rlEmpty = null;

            emptyView.setOnClickListener(null);
            emptyView = null;
            this.target = null;
        }
    }
}
