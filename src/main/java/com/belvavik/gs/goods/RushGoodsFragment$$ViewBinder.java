/*
 * Binds the three view fields of RushGoodsFragment from source by id through ButterKnife's finder,
 * and unbind sets the same three back to null. The constructor throws if any id is absent or its
 * view has another type.
 */
package com.belvavik.gs.goods;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class RushGoodsFragment$$ViewBinder<T extends RushGoodsFragment> implements ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new RushGoodsFragmentUnbinder<>(target, finder, source);
	}

	protected static class RushGoodsFragmentUnbinder<T extends RushGoodsFragment> implements Unbinder {

		protected T target;

		protected RushGoodsFragmentUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
			target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
			target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// Throws on a second unbind, since the first one cleared target.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.rcyView = null;
			target.rlEmpty = null;
			target.frLoading = null;

			// Releases the fragment so this unbinder keeps no reference to it.
			this.target = null;
		}
	}
}
