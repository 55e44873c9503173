/*
 * Connects a HomeFragment to its layout: bind creates an unbinder whose constructor looks up four
 * views by id and stores them in the fragment's fields, then attaches click listeners to four more
 * views. unbind reverses this by nulling the fields and detaching the listeners, and it may run
 * only once per bind.
 */
package com.belvavik.gs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder holds on to the target until unbind is called.
    return new FragmentUnbinder<T>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here rather than on the fragment, so unbind can remove their
     * listeners.
     */
    private View viewImgIco;

    private View viewTvScan;

    private View viewBtSearch;

    private View viewTvSearch;

    protected FragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an error naming the quoted field or method if the id is
      // absent from source, so a layout that drops any of these ids breaks binding here.
      target.mFrLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'mFrLoading'", FrameLayout.class);
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", RelativeLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      viewImgIco = finder.findRequiredView(source, R.id.img_ico, "method 'onViewClicked'");
      // Each listener is given both this unbinder and the target.
      viewImgIco.setOnClickListener(new HomeFragmentClickListenerA(this, target));
      viewTvScan = finder.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
      viewTvScan.setOnClickListener(new HomeFragmentClickListenerB(this, target));
      viewBtSearch = finder.findRequiredView(source, R.id.bt_search, "method 'onViewClicked'");
      viewBtSearch.setOnClickListener(new HomeFragmentClickListenerC(this, target));
      viewTvSearch = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
      viewTvSearch.setOnClickListener(new HomeFragmentClickListenerD(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already cleared by the first one and throws, instead of
      // running on null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFrLoading = null;
      target.mActivityMain = null;
      target.recyclerView = null;
      target.refreshLayout = null;

      viewImgIco.setOnClickListener(null);
      viewImgIco = null;
      viewTvScan.setOnClickListener(null);
      viewTvScan = null;
      viewBtSearch.setOnClickListener(null);
      viewBtSearch = null;
      viewTvSearch.setOnClickListener(null);
      viewTvSearch = null;

      // Cleared last, so the null check above marks these bindings as gone.
      this.target = null;
    }
  }
}
