/*
 * Binds the view fields of RushGoodsActivity for ButterKnife: bind creates an unbinder whose
 * constructor looks up each view by id in source and assigns it to the target, and unbind later
 * sets the same fields to null. Every field assigned in the constructor has a matching null
 * assignment in unbind, so adding a bound view means editing both places.
 */
package com.belvavik.gs.goods;

import android.support.design.widget.TabLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class RushGoodsActivity$$ViewBinder<T extends RushGoodsActivity> implements ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new RushGoodsActivityUnbinder<>(target, finder, source);
	}

	protected static class RushGoodsActivityUnbinder<T extends RushGoodsActivity> implements Unbinder {

		protected T target;

		/**
		 * findRequiredViewAsType throws if an id is missing from the layout or its view has
		 * another type, so a layout that drops any of these ids fails at bind time.
		 */
		protected RushGoodsActivityUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
			target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
			target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
			target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
			target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
			target.layoutTimeTitle = finder.findRequiredViewAsType(source, R.id.ll_time_title, "field 'layoutTimeTitle'", LinearLayout.class);
			target.tvCountDown = finder.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
			target.layoutTopView = finder.findRequiredViewAsType(source, R.id.rl_topView, "field 'layoutTopView'", RelativeLayout.class);
			target.sdvTopBanner = finder.findRequiredViewAsType(source, R.id.sdv_top_pic, "field 'sdvTopBanner'", SimpleDraweeView.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// A second unbind call finds target already null and throws rather than repeating.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.commonTitleText = null;
			target.tabLayout = null;
			target.rcyView = null;
			target.rlEmpty = null;
			target.frLoading = null;
			target.layoutTimeTitle = null;
			target.tvCountDown = null;
			target.layoutTopView = null;
			target.sdvTopBanner = null;

			// Dropping the reference releases the activity and marks this unbinder as used.
			this.target = null;
		}
	}
}
