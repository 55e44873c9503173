/*
 * Binds the search page's views to the activity's fields, hooks the tab and search-icon clicks to
 * onViewClicked, and undoes both on unbind. bind creates an ActivityUnbinder whose constructor
 * does all the lookups; the unbinder keeps the clickable views so that unbind can detach their
 * listeners after clearing every field it set.
 */
package com.belvavik.gs.classify;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class GoodsSearchActivity$$ViewBinder<T extends GoodsSearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }



  /**
   * Holds the bound activity until unbind; a null target marks the bindings as cleared.
   */
  protected static class ActivityUnbinder<T extends GoodsSearchActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here because unbind must remove their listeners, and the search
     * icon has no field on the activity to reach it through.
     */
    private View viewComprehensive;

    private View viewPrice;

    private View viewSellCount;

    private View viewChoose;

    private View viewSearch;

    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws with the quoted description if the id is missing from the
      // layout, so a layout change fails here rather than later with a null field.
      target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      View view;
      // One lookup serves both the field, through castView, and the click listener.
      view = finder.findRequiredView(source, R.id.tv_comprehensive, "field 'tv_comprehensive' and method 'onViewClicked'");
      target.tv_comprehensive = finder.castView(view, R.id.tv_comprehensive, "field 'tv_comprehensive'");
      viewComprehensive = view;
      view.setOnClickListener(new ComprehensiveClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
      target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
      viewPrice = view;
      view.setOnClickListener(new PriceClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_sell_count, "field 'tv_sell_count' and method 'onViewClicked'");
      target.tv_sell_count = finder.castView(view, R.id.tv_sell_count, "field 'tv_sell_count'");
      viewSellCount = view;
      view.setOnClickListener(new SellCountClickListener(this, target));
      target.edit_search = finder.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.title_head = finder.findRequiredViewAsType(source, R.id.title_head, "field 'title_head'", RelativeLayout.class);
      target.ll_search = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
      target.common_title_text = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'common_title_text'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_choose, "field 'tv_choose' and method 'onViewClicked'");
      target.tv_choose = finder.castView(view, R.id.tv_choose, "field 'tv_choose'");
      viewChoose = view;
      view.setOnClickListener(new ChooseClickListener(this, target));
      view = finder.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
      viewSearch = view;
      view.setOnClickListener(new SearchClickListener2(this, target));
      // The four tabs are looked up again for the list in the order comprehensive, price, sell
      // count, choose; setCondition walks this list to colour them.
      target.sortTypeList = Utils.listOf(new TextView[]{
          (TextView) finder.findRequiredView(source, R.id.tv_comprehensive, "field 'sortTypeList'"),
          (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'sortTypeList'"),
          (TextView) finder.findRequiredView(source, R.id.tv_sell_count, "field 'sortTypeList'"),
          (TextView) finder.findRequiredView(source, R.id.tv_choose, "field 'sortTypeList'")});
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.line = null;
      target.mRcyView = null;
      target.tv_comprehensive = null;
      target.tv_price = null;
      target.tv_sell_count = null;
      target.edit_search = null;
      target.rlEmpty = null;
      target.title_head = null;
      target.ll_search = null;
      target.common_title_text = null;
      target.tv_choose = null;
      target.sortTypeList = null;

      // Removing the listeners drops their references to the activity, so the views no longer
      // reach it.
      viewComprehensive.setOnClickListener(null);
      viewComprehensive = null;
      viewPrice.setOnClickListener(null);
      viewPrice = null;
      viewSellCount.setOnClickListener(null);
      viewSellCount = null;
      viewChoose.setOnClickListener(null);
      viewChoose = null;
      viewSearch.setOnClickListener(null);
      viewSearch = null;

      this.target = null;
    }
  }
}
