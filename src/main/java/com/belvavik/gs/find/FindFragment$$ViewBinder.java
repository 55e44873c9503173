/*
 * Binds FindFragment's views from a layout source. bind returns an unbinder whose constructor
 * looks up each required view by id, assigns it to the matching fragment field and attaches click
 * listeners to the city name and the search button. unbind undoes this by nulling every field and
 * removing both listeners. It clears its own target last, so a second unbind throws instead of
 * acting on released views.
 */
package com.belvavik.gs.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new FragmentUnbinder<>(target, finder, source);
    }

    protected static class FragmentUnbinder<T extends FindFragment> implements Unbinder {
        protected T target;
        /**
         * Kept only so that unbind can remove the click listeners set in the constructor.
         */
        private View cityNameView;
        private View searchView;

        protected FragmentUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.mFrLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'mFrLoading'", FrameLayout.class);
            target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", RelativeLayout.class);
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
            target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
            View view;
            // One lookup serves two uses: the view is cast into tvCityname and also gets a click
            // listener.
            view = finder.findRequiredView(source, R.id.tv_cityname, "field 'tvCityname' and method 'onViewClicked'");
            target.tvCityname = (TextView) finder.castView(view, R.id.tv_cityname, "field 'tvCityname'");
            cityNameView = view;
            view.setOnClickListener(new FindFragmentClickListener(this, target));
            // The search button gets a listener but is not stored in a fragment field, so unbind
            // only has to detach its listener.
            view = finder.findRequiredView(source, R.id.bt_search, "method 'onViewClicked'");
            searchView = view;
            view.setOnClickListener(new FindFragmentClickListenerTwo(this, target));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind has already run, so the call fails rather than writing to
            // released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mFrLoading = null;
            target.mActivityMain = null;
            target.recyclerView = null;
            target.refreshLayout = null;
            target.tvCityname = null;

            cityNameView.setOnClickListener(null);
            cityNameView = null;
            searchView.setOnClickListener(null);
            searchView = null;


            this.target = null;
        }
    }
}
