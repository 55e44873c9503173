/*
 * Connects a GoodsHotDetailsActivity to its layout through Butter Knife. bind hands back a
 * ViewUnbinder whose constructor looks up each required view by id, stores it in the activity's
 * fields, and sends clicks from eight views to the activity's onViewClick. The unbinder keeps its
 * own reference to each of those eight clickable views, so unbind can detach their listeners after
 * clearing the activity fields. Binding must happen before any bound field is read. unbind may run
 * only once, since a second call finds target null and throws.
 */
package com.belvavik.gs.goods;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.widget.ConvenientBanner;
import com.belvavik.gs.widget.NoScrollViewPager;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Entry point Butter Knife calls with the activity and the source to search. All lookups and
 * listener wiring happen in the ViewUnbinder it returns.
 */
public class GoodsHotDetailsActivity$$ViewBinder<T extends com.belvavik.gs.goods.GoodsHotDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle that can later release these views and listeners,
    // so the caller has to keep it.
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and every view given a click listener. target also serves as the
   * bound marker: it becomes null only at the end of unbind.
   */
  protected static class ViewUnbinder<T extends com.belvavik.gs.goods.GoodsHotDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * One field per clickable view. Two of them, the original-price and join-team buttons, have no
     * field on the activity, so unbind could not reach them without these references.
     */
    private View viewCollect;

    private View viewShare;

    private View viewShoppingCart;

    private View viewAddCart;

    private View viewGoodsBuy;

    private View viewStore;

    private View viewBuyOrigin;

    private View viewJoinTeam;

    /**
     * Each findRequired call throws, naming the field or method from its description string, if
     * the id is absent from source. A layout missing any of these ids therefore stops binding at
     * that point rather than leaving a null field.
     */
    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view: it is found as a plain View first, so the same instance
      // can be cast into the activity field, remembered in its own field and given a listener.
      View view;
      target.title_head = finder.findRequiredViewAsType(source, R.id.title_head, "field 'title_head'", FrameLayout.class);
      target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
      target.tvGoodsTitle = finder.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
      target.tvGoodsDescript = finder.findRequiredViewAsType(source, R.id.tv_goods_descript, "field 'tvGoodsDescript'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClick'");
      target.mIvCollect = finder.castView(view, R.id.iv_collect, "field 'mIvCollect'");
      viewCollect = view;
      // DebouncingOnClickListener ignores a further click that arrives in the same frame as an
      // earlier one on any such listener. A double tap therefore does not, for example, send two
      // collect requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every listener here forwards to the one onViewClick, which tells the buttons apart by
          // switching on the view id.
          target.onViewClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClick'");
      target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
      viewShare = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
      target.tvCartCount = finder.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
      target.viewpage = finder.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
      target.nestScroll = finder.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
      view = finder.findRequiredView(source, R.id.ll_shopping_cart, "field 'llShoppingCart' and method 'onViewClick'");
      target.llShoppingCart = finder.castView(view, R.id.ll_shopping_cart, "field 'llShoppingCart'");
      viewShoppingCart = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClick'");
      target.tvAddCart = finder.castView(view, R.id.tv_add_cart, "field 'tvAddCart'");
      viewAddCart = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_goods_buy, "field 'tvGoodsBuy' and method 'onViewClick'");
      target.tvGoodsBuy = finder.castView(view, R.id.tv_goods_buy, "field 'tvGoodsBuy'");
      viewGoodsBuy = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
      target.layoutSimi = finder.findRequiredViewAsType(source, R.id.line_simi, "field 'layoutSimi'", LinearLayout.class);
      target.similarRcyView = finder.findRequiredViewAsType(source, R.id.similar_rcy_view, "field 'similarRcyView'", SuperRecyclerView.class);
      target.layoutGoodsDetail = finder.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'layoutGoodsDetail'", LinearLayout.class);
      target.layoutBuyControl = finder.findRequiredViewAsType(source, R.id.ll_buy_origin, "field 'layoutBuyControl'", LinearLayout.class);
      target.layoutJoinTeamControl = finder.findRequiredViewAsType(source, R.id.ll_join_team, "field 'layoutJoinTeamControl'", LinearLayout.class);
      target.layoutRush = finder.findRequiredViewAsType(source, R.id.layout_rush, "field 'layoutRush'", LinearLayout.class);
      target.tvRushTitle = finder.findRequiredViewAsType(source, R.id.tv_rush_title, "field 'tvRushTitle'", TextView.class);
      target.tvHour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
      target.tvMinute = finder.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
      target.tvSecond = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_sotre, "field 'llStore' and method 'onViewClick'");
      target.llStore = finder.castView(view, R.id.ll_sotre, "field 'llStore'");
      viewStore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
      target.sdvStoreLogo = finder.findRequiredViewAsType(source, R.id.sdv_sotre_logo, "field 'sdvStoreLogo'", SimpleDraweeView.class);
      target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
      // Bound for its click only. No activity field receives this view, so viewBuyOrigin is its
      // sole reference here.
      view = finder.findRequiredView(source, R.id.tv_buy_origin, "method 'onViewClick'");
      viewBuyOrigin = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
      // Like the original-price button, the join-team view is kept only in viewJoinTeam so that
      // its listener can be removed.
      view = finder.findRequiredView(source, R.id.tv_join_team, "method 'onViewClick'");
      viewJoinTeam = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local so that the null check and all the field clearing work on the same
      // value.
      T target = this.target;
      // Guards against a second unbind, because target is only nulled once a complete unbind has
      // finished.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's view fields lets the views be freed with the layout. Activity code
      // that runs afterwards sees nulls, which updateCountDownText checks for.
      target.title_head = null;
      target.convenientBanner = null;
      target.tvGoodsTitle = null;
      target.tvGoodsDescript = null;
      target.mIvCollect = null;
      target.ivShare = null;
      target.tvCartCount = null;
      target.tabLayout = null;
      target.viewpage = null;
      target.nestScroll = null;
      target.llShoppingCart = null;
      target.tvAddCart = null;
      target.tvGoodsBuy = null;
      target.layoutSimi = null;
      target.similarRcyView = null;
      target.layoutGoodsDetail = null;
      target.layoutBuyControl = null;
      target.layoutJoinTeamControl = null;
      target.layoutRush = null;
      target.tvRushTitle = null;
      target.tvHour = null;
      target.tvMinute = null;
      target.tvSecond = null;
      target.llStore = null;
      target.sdvStoreLogo = null;
      target.tvStoreName = null;

      // Listeners are removed because each anonymous listener captures target, and a view that
      // outlives the activity would otherwise keep the activity reachable.
      viewCollect.setOnClickListener(null);
      viewCollect = null;
      viewShare.setOnClickListener(null);
      viewShare = null;
      viewShoppingCart.setOnClickListener(null);
      viewShoppingCart = null;
      viewAddCart.setOnClickListener(null);
      viewAddCart = null;
      viewGoodsBuy.setOnClickListener(null);
      viewGoodsBuy = null;
      viewStore.setOnClickListener(null);
      viewStore = null;
      viewBuyOrigin.setOnClickListener(null);
      viewBuyOrigin = null;
      viewJoinTeam.setOnClickListener(null);
      viewJoinTeam = null;

      // Marks this unbinder as spent, so the check above throws on any later call.
      this.target = null;
    }
  }
}
