/*
 * Connects SearchActivity's view fields to views found by id in the given source, and wires two of
 * them, the search button and the clear-history button, to the activity's onViewClicked. Each
 * lookup is a required find, so a missing id makes binding fail with the quoted field description.
 * unbind reverses this: it nulls every field, detaches both click listeners and drops its own
 * references, and a second call throws.
 */
package com.belvavik.gs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new SearchActivity$$ViewBinder.SearchActivityUnbinder<>(target, finder, source);
  }

  protected static class SearchActivityUnbinder<T extends SearchActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listeners set on these views, since the activity fields
     * are already null by then.
     */
    private View tvSearchView;

    private View imgCleanView;

    protected SearchActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.backImg = finder.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.editSearch = finder.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
      // Looked up as a plain View first so the same reference can be cast into the field and also
      // receive the listener.
      View view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
      target.tvSearch = (ImageView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      tvSearchView = view;
      // DebouncingOnClickListener lets a tap through only while no other debounced tap is pending,
      // so a quick double tap runs onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.llSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      // The view variable is reused for the second clickable view; both listeners call the same
      // method, which tells them apart by view id.
      view = finder.findRequiredView(source, R.id.img_clean, "field 'imgClean' and method 'onViewClicked'");
      target.imgClean = (ImageView) finder.castView(view, R.id.img_clean, "field 'imgClean'");
      imgCleanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.llSearchHis = finder.findRequiredViewAsType(source, R.id.ll_search_his, "field 'llSearchHis'", RelativeLayout.class);
      target.rcyViewHis = finder.findRequiredViewAsType(source, R.id.rcy_view_his, "field 'rcyViewHis'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.linEmpty = finder.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.editSearch = null;
      target.tvSearch = null;
      target.llSearch = null;
      target.rcyView = null;
      target.imgClean = null;
      target.llSearchHis = null;
      target.rcyViewHis = null;
      target.tipPic = null;
      target.tvTip = null;
      target.linEmpty = null;

      // The listeners are cleared after the fields are nulled, using the saved view references,
      // which is why those references are stored.
      tvSearchView.setOnClickListener(null);
      tvSearchView = null;
      imgCleanView.setOnClickListener(null);
      imgCleanView = null;

      this.target = null;
    }
  }
}
