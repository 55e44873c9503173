/*
 * Wires StoreListActivity's fields and click handling to its layout through ButterKnife. The
 * binding constructor resolves each required view by id onto the target. It attaches debouncing
 * listeners that forward the four sort tabs and iv_search to target.onViewClicked. It fills
 * sortTypeList with the four tab views in a fixed order. unbind clears those fields, removes the
 * five listeners through saved view references and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.belvavik.gs.find;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class StoreListActivity$$ViewBinder<T extends StoreListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new StoreListBinding<>(target, finder, source);
  }

  protected static class StoreListBinding<T extends StoreListActivity> implements Unbinder {
    protected T target;

    /**
     * These five fields keep the views that got listeners so unbind can remove them; iv_search has
     * no target field, so viewIvSearch is the only reference to it.
     */
    private View viewTvComprehensive;

    private View viewTvPrice;

    private View viewTvSellCount;

    private View viewTvChoose;

    private View viewIvSearch;

    protected StoreListBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Every lookup here is required, so an id missing from the layout makes binding fail at this
      // point with the field named in the message.
      target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      // Fetched as a plain View first so one reference serves as the typed field, the saved view
      // for unbind and the listener's host.
      view = finder.findRequiredView(source, R.id.tv_comprehensive, "field 'tv_comprehensive' and method 'onViewClicked'");
      target.tv_comprehensive = (TextView) finder.castView(view, R.id.tv_comprehensive, "field 'tv_comprehensive'");
      viewTvComprehensive = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
      target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
      viewTvPrice = view;
      // The debouncing wrapper filters rapid repeat taps; each tab forwards its own view, and the
      // activity switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_sell_count, "field 'tv_sell_count' and method 'onViewClicked'");
      target.tv_sell_count = (TextView) finder.castView(view, R.id.tv_sell_count, "field 'tv_sell_count'");
      viewTvSellCount = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.edit_search = finder.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.title_head = finder.findRequiredViewAsType(source, R.id.title_head, "field 'title_head'", RelativeLayout.class);
      target.ll_search = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
      target.common_title_text = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'common_title_text'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_choose, "field 'tv_choose' and method 'onViewClicked'");
      target.tv_choose = (TextView) finder.castView(view, R.id.tv_choose, "field 'tv_choose'");
      viewTvChoose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // iv_search gets a listener only and is not stored on the target.
      view = finder.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
      viewIvSearch = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The four tabs are looked up again by id, so the list holds the same views as the single
      // fields. The order is comprehensive, price, sell count, choose, and setCondition iterates
      // in this order.
      target.sortTypeList = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tv_comprehensive, "field 'sortTypeList'"),
          (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'sortTypeList'"),
          (TextView) finder.findRequiredView(source, R.id.tv_sell_count, "field 'sortTypeList'"),
          (TextView) finder.findRequiredView(source, R.id.tv_choose, "field 'sortTypeList'"));
    }

    @Override
    public void unbind() {
      T target = this.target;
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
      // Cleared along with the other fields; the activity must not use it after unbind.
      target.sortTypeList = null;

      // Listeners come off through the saved references because the target fields are already
      // null; iv_search is reachable only this way.
      viewTvComprehensive.setOnClickListener(null);
      viewTvComprehensive = null;
      viewTvPrice.setOnClickListener(null);
      viewTvPrice = null;
      viewTvSellCount.setOnClickListener(null);
      viewTvSellCount = null;
      viewTvChoose.setOnClickListener(null);
      viewTvChoose = null;
      viewIvSearch.setOnClickListener(null);
      viewIvSearch = null;

      this.target = null;
    }
  }
}
