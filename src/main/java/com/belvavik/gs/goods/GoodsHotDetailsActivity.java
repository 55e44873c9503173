/*
 * Shows one product's detail screen and lets the user add it to the cart, buy it, join or start a
 * group buy, collect it, share it or open its store. onCreate binds the views, sets up the image
 * banner, the two tabs and the similar-items grid, then asks GoodsDetailsPresenter2 to load the
 * goods whose id came in the intent. The presenter answers through showData, which stores the
 * result in goods and builds the price area for the goods' sale type. Click handlers and result
 * callbacks all read that goods field, so until showData has filled it, a click only shows an
 * error toast. Collect and add-cart outcomes return through loadDataOKWithCode, matched by the
 * request codes below, and any countdown started for rush or group sales is cancelled in
 * onDestroy.
 */
package com.belvavik.gs.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.MyApplication;
import com.belvavik.gs.goods.adapter.JoinTeamAdapter;
import com.belvavik.gs.goods.adapter.PropertySelectAdapter;
import com.belvavik.gs.home.adpter.HotDetailAdapter;
import com.belvavik.gs.presenter.GoodsDetailsPresenter2;
import com.belvavik.gs.bean.AddShopCarBean;
import com.belvavik.gs.bean.HotBeanDetail;
import com.belvavik.gs.bean.HotGoodsDetails;
import com.belvavik.gs.bean.PropertyBean;
import com.belvavik.gs.bean.PtingBean;
import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.bean.order.TranslatePrePay;
import com.belvavik.gs.imagepreview.GoodsPreviewActivity;
import com.belvavik.gs.imagepreview.GoodsPreviewFragment;
import com.belvavik.gs.imagepreview.PreviewImageViewBean;
import com.belvavik.gs.shoppingcart.PrePayActivity;
import com.belvavik.gs.share.ShareHelper;
import com.belvavik.gs.store.StoreActivity;
import com.belvavik.gs.user.LoginActivity;
import com.belvavik.gs.util.DateUtil;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.MyCountDownTimer;
import com.belvavik.gs.util.MyLogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.widget.ConvenientBanner;
import com.belvavik.gs.widget.GridSpaceDecoration;
import com.belvavik.gs.widget.NoScrollViewPager;
import com.belvavik.gs.widget.dialog.GoodsSelectDialog;
import com.previewlibrary.GPreviewBuilder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IObjModeView so the presenter can deliver results to showData, loadDataOKWithCode and
 * loadDataFailureWithCode. iPresenter and mContext are inherited, not declared here.
 */
public class GoodsHotDetailsActivity extends TranSlucentActivity implements IObjModeView {


	// 返回头部
	@BindView(R.id.title_head) FrameLayout title_head;

	// 轮播图
	@BindView(R.id.convenientBanner) ConvenientBanner convenientBanner;

	// 商品主标题
	@BindView(R.id.tv_goods_title) TextView tvGoodsTitle;

	// 商品描述
	@BindView(R.id.tv_goods_descript) TextView tvGoodsDescript;

	// 收藏
	@BindView(R.id.iv_collect) ImageView mIvCollect;

	// 默认分享图标
	@BindView(R.id.iv_share) ImageView ivShare;

	// 购物车商品数量
	@BindView(R.id.tv_cart_count) TextView tvCartCount;

	// 标签栏
	@BindView(R.id.tab_layout) SlidingTabLayout tabLayout;

	//标签翻页控制器
	@BindView(R.id.viewpage) NoScrollViewPager viewpage;

	// 滚动容器
	@BindView(R.id.nest_scroll) NestedScrollView nestScroll;

	// 底部购物车
	@BindView(R.id.ll_shopping_cart) LinearLayout llShoppingCart;

	// 底部加入购物车按钮
	@BindView(R.id.tv_add_cart) TextView tvAddCart;

	// 底部购买按钮 / 秒杀按钮
	@BindView(R.id.tv_goods_buy) TextView tvGoodsBuy;

	// 相似推荐分类栏
	@BindView(R.id.line_simi) LinearLayout layoutSimi;

	// 相似推荐列表
	@BindView(R.id.similar_rcy_view) SuperRecyclerView similarRcyView;

	// 商品基本价格信息布局 (价钱 / 销量 / 赠送卷等..)
	@BindView(R.id.ll_goods_detail) LinearLayout layoutGoodsDetail;

	// 原价购买控制区
	@BindView(R.id.ll_buy_origin) LinearLayout layoutBuyControl;

	// 拼团控制区
	@BindView(R.id.ll_join_team) LinearLayout layoutJoinTeamControl;

	// 限时抢购布局
	@BindView(R.id.layout_rush) LinearLayout layoutRush;

	// 限时抢购标题
	@BindView(R.id.tv_rush_title) TextView tvRushTitle;

	// 限时抢购倒计时显示
	@BindView(R.id.tv_hour) TextView tvHour;
	/**
	 * Minute and second digits of the same countdown, filled from the split time string in
	 * updateCountDownText.
	 */
	@BindView(R.id.tv_minute) TextView tvMinute;
	@BindView(R.id.tv_second) TextView tvSecond;

	// 店铺布局
	@BindView(R.id.ll_sotre) LinearLayout llStore;

	// 店铺logo
	@BindView(R.id.sdv_sotre_logo) SimpleDraweeView sdvStoreLogo;

	// 店铺名
	@BindView(R.id.tv_store_name) TextView tvStoreName;

	/**
	 * Request codes passed to the presenter and matched in loadDataOKWithCode. 101 is also checked
	 * in onActivityResult, where a RESULT_OK closes this screen.
	 */
	private final int collectRequestCode = 101;
	/**
	 * Not private, so other classes in this package can use it when issuing the add-cart request.
	 */
	final int addCartRequestCode = 102;
	private final int cancelCollectRequestCode = 103;
	/**
	 * Matched in onActivityResult, where the returned position picks an entry from the goods'
	 * group list.
	 */
	final int ptRequestCode = 104;	// 拼团
	/**
	 * Marks the price view added to layoutGoodsDetail, so a later refresh can find and remove the
	 * previous one.
	 */
	private final String detailViewTag = "goods_detail_view";
	/**
	 * Chooses between the two unselected collect icons in updateCollectIcon; while false, the
	 * black unselected icon is used.
	 */
	private boolean collectIconFlag;
	String goodsId;
	private String[] tabTitles;
	HotGoodsDetails goods;
	/**
	 * Banner image URLs. showData appends the goods' pictures here before handing the list to the
	 * banner.
	 */
	List<String> picUrls = new ArrayList<>();
	/**
	 * Quantity passed to the pre-pay screen. syncBuyCount keeps it at or above minCount.
	 */
	int buyCount = 1;
	private int minCount = 1;			// 最小限购
	/**
	 * -1 means no property is chosen. onActivityResult sets it from the chosen group's gpId.
	 */
	int selectedPropertyId = -1;	// 选择的参数ID
	private TabPagerAdapter pagerAdapter;
	private ArrayList<Fragment> fragments = new ArrayList<>();
	private HotDetailAdapter similarAdapter;
	/**
	 * Backing list for similarAdapter. showData refills it in place and then notifies the adapter.
	 */
	private List<HotBeanDetail> similarList = new ArrayList<>();
	private JoinTeamAdapter ptingAdapter;

	/**
	 * Refuses to open the screen for a null or empty id and shows a toast instead, because
	 * onCreate loads the details from this extra alone.
	 */
	public static void startInstance(Activity activity, String goodsId) {
		if (TextUtils.isEmpty(goodsId)) {
			Util.showToast(activity, "获取商品信息异常");
			return;
		}

		activity.startActivity(new Intent(activity, GoodsHotDetailsActivity.class)
				.putExtra("goodsId", goodsId));
		Util.changeViewInAnim(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hot_goods_details);
		// Must run after setContentView so the bound ids can be found in the inflated layout.
		ButterKnife.bind(this);
		// Read before initView because initTabs passes goodsId to the appraise fragment.
		goodsId = getIntent().getStringExtra("goodsId");

		initView();

		iPresenter = new GoodsDetailsPresenter2(this);
		// The loading dialog shown here is dismissed in showData or in either of the two result
		// callbacks.
		DialogUtil.getInstance().showDialog(this);
		((GoodsDetailsPresenter2) iPresenter).loadDetails(goodsId);
	}

	public void initView() {
		initBanner();
		initTabs();
		syncBuyCount();
		initSimilarList();
	}

	private void initSimilarList() {
		// Two columns. The item spacing is 5 times the stored screen density, truncated to int;
		// for example, a density of 2.75 gives 13 px.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
		similarRcyView.setLayoutManager(gridLayoutManager);
		// Refresh and load-more are off because the whole similar list arrives together with the
		// goods details.
		similarRcyView.setRefreshEnabled(false);
		similarRcyView.setLoadMoreEnabled(false);
		similarRcyView.addItemDecoration(new GridSpaceDecoration((int) (5 * MyApplication.screenDensity), 2));
		similarAdapter = new HotDetailAdapter(this, similarList);
		similarRcyView.setAdapter(similarAdapter);
	}

	private void initBanner() {
		convenientBanner.setManualPageable(true);
		convenientBanner.setPointViewVisible(true);
		convenientBanner.setPageIndicator(new int[]{R.drawable.img_circle_indicate_gray, R.drawable.img_circle_indicate_sel});
		//设置是否循环播放
		convenientBanner.setCanLoop(true);
		// Auto-advances every 4000 ms, wrapping around because looping is on.
		convenientBanner.startTurning(4000);
		convenientBanner.setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.CENTER_HORIZONTAL);
		// Registered as a global layout listener, so BannerHeightLayoutListener runs after the
		// banner's layout passes.
		convenientBanner.getViewTreeObserver().addOnGlobalLayoutListener(new BannerHeightLayoutListener(this));
	}

	private void initTabs() {
		tabTitles = getResources().getStringArray(R.array.tab_goods_title);
		// Order matters: showData casts fragments.get(0) to GoodsWebFragment to load the HTML
		// content, and the tab titles from tab_goods_title are matched to these fragments by
		// position.
		fragments.add(GoodsWebFragment.newInstance(0));
		fragments.add(GoodsAppraiseFragment.newInstance(goodsId));

		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		// Pads the tab strip on each side by a quarter of the screen width minus 20. For example,
		// a 1080 px wide screen gives 250 px on each side, pushing the tabs toward the centre.
		int tabPadding = DisplayUtil.getInstance().getScreenWidth(this) / 4 - 20;
		tabLayout.setPadding(tabPadding, 0, tabPadding, 0);
		viewpage.setAdapter(pagerAdapter);
		tabLayout.setViewPager(viewpage);
		viewpage.setCurrentItem(0);
		tabLayout.setOnTabSelectListener(new HotDetailsTabListener(this));
	}

	@OnClick ({R.id.ll_shopping_cart, R.id.tv_add_cart, R.id.tv_goods_buy, R.id.iv_collect,
			R.id.iv_share, R.id.ll_sotre, R.id.tv_buy_origin, R.id.tv_join_team})
	void onViewClick(View view) {

		// Every action needs the loaded goods, so before showData succeeds a click only shows the
		// error toast.
		if (goods == null) {
			showLoadError();
			return;
		}

		switch (view.getId()) {
			case R.id.ll_shopping_cart:
				Intent intent = new Intent();
				intent.putExtra("mainIndex", 3);
				MainActivity.startActivity(this, intent);
				break;
			case R.id.tv_add_cart:
				// Without a logged-in user, checkLogin opens LoginActivity and the dialog is not
				// shown; false means add to cart.
				if (checkLogin()) {
					showPurchaseDialog(false);
				}
				break;
			case R.id.tv_goods_buy:
				// Same login gate as add-to-cart, but true opens the dialog for an immediate
				// purchase.
				if (checkLogin()) {
					showPurchaseDialog(true);
				}
				break;
			case R.id.iv_collect:
				if (goods != null) {
					// 0 means not collected and sends a collect request. 1 sends a delete using
					// the stored collectId. Any other value does nothing.
					if (goods.getIsCollect() == 0) {
						((GoodsDetailsPresenter2) iPresenter).collect(collectRequestCode, goodsId, goods.getIsCollect());
					} else if (goods.getIsCollect() == 1) {
						((GoodsDetailsPresenter2) iPresenter).delCollect3(cancelCollectRequestCode, goods.getCollectId());
					}
				}
				break;
			case R.id.iv_share:
				if (checkLogin()) {
					// Team goods share their original price, and all other goods their sale price,
					// scaled to two decimals by Util.
					double price = Util.getBigDecimalValueScale(2, goods.getSaleType() == SaleType.TEAM.getValue() ? goods.getOrgPrice() : goods.getPrice());
					ShareHelper.shareCustomPoster(this, goods.getLogo(), goods.getName(), price, goods.getBrief(), goods.getShareUrl(), goods.getSaleType(), null, null);
				}
				break;
			case R.id.ll_sotre:
				StoreActivity.startInstnce(mContext, goods.getAgentId(), goods.getAgentName(), goods.getAgentLogo(), goods.getBackPic(), goods.getCsTel());
				break;
			case R.id.tv_buy_origin:
				// Both group buttons open the same selection dialog: true for buying at the
				// original price, false for joining the group.
				showTeamDialog(true);
				break;
			case R.id.tv_join_team:
				showTeamDialog(false);
				break;
			default:
				break;
		}
	}

	private void showPurchaseDialog(boolean toPurchase) {
		// Both wrappers lead to showSpecDialog, so the boolean flag alone tells purchase from
		// add-to-cart, or original price from group buy.
		showSpecDialog(toPurchase);
	}

	final void showTeamDialog(boolean buyOrigin) {
		showSpecDialog(buyOrigin);
	}

	private void showSpecDialog(boolean toPurchase) {
		// The dialog is built from the current goods' sale type. GoodsSelectConfirmListener
		// receives this activity, the same flag and the dialog, so it can act on the user's
		// choice.
		GoodsSelectDialog goodsSelectDialog = new GoodsSelectDialog(this, R.style.dialog_goods_select, goods.getSaleType(), toPurchase);
		goodsSelectDialog.show();

		goodsSelectDialog.setOnSelectListener(new GoodsSelectConfirmListener(this, toPurchase, goodsSelectDialog));
		goodsSelectDialog.loadLogo(goods.getLogo());
		goodsSelectDialog.setGoodsName(goods.getName());
		goodsSelectDialog.setGoodsInfo(goods.getBrief());

		goodsSelectDialog.setProperties(goods.getPropertyList());
	}

	/**
	 * Converts the current goods, buyCount and selectedPropertyId into cart beans at the given
	 * price, then opens PrePayActivity. A ptingId of -1 means no group, so the group_id key is
	 * left out of the bundle.
	 */
	final void goToPrePay(int saleType, int ptingId, double price) {
		if (!checkLogin()) return;

		ArrayList<ShoppingCartBean> shoppingCartBeans = TranslatePrePay.
				goodsDetailsToShoppingCartBean(goodsId, price, goods, buyCount, selectedPropertyId);
		// An empty list means there is nothing to pay for, so no screen opens.
		if (shoppingCartBeans.size() > 0) {
			Bundle bundle = new Bundle();
			bundle.putInt("sale_type", saleType);
			if (ptingId != -1) {
				bundle.putInt("group_id", ptingId);
			}
			PrePayActivity.startInstance(this, shoppingCartBeans, bundle);
		}
	}

	private void syncBuyCount() {
		// Only raises the quantity, never lowers it. For example, 0 becomes 1 when minCount is 1.
		if (buyCount < minCount) {
			buyCount = minCount;
		}
	}

	private boolean checkLogin() {
		// A null current user means nobody is logged in: the login screen is started and false is
		// returned, so callers simply stop.
		SignInfo signInfo = Util.getCurrentUser();
		if (signInfo == null) {
			startActivity(new Intent(this, LoginActivity.class));
		}
		return signInfo != null;
	}

	private void updateCollectIcon(int isCollect) {
		// A collected state always shows collect_ed, and any non-zero isCollect counts as
		// collected. Only the uncollected icon depends on collectIconFlag.
		if (collectIconFlag) {
			if (isCollect == 0) {
				mIvCollect.setImageResource(R.drawable.collect_un);
			} else {
				mIvCollect.setImageResource(R.drawable.collect_ed);
			}
		} else {
			if (isCollect == 0) {
				mIvCollect.setImageResource(R.drawable.icon_un_collect_black);
			} else {
				mIvCollect.setImageResource(R.drawable.collect_ed);
			}
		}
	}

	private void updateCartCount() {
		// Shows the cart total carried by goods. loadDataOKWithCode replaces that total after a
		// successful add-to-cart.
		tvCartCount.setText(String.valueOf(goods.getBucketCount()));
	}

	/**
	 * 根据商品类型 更新价格布局
	 */
	private void refreshPriceLayout() {
		View view = null;
		// Normal, points, normal-with-points and VIP hot sales share the plain price view, while
		// team and rush sales each build their own. Any other sale type adds no view, but buy
		// controls and store info are still updated.
		if (goods.getSaleType() == SaleType.NORMAL.getValue() || goods.getSaleType() == SaleType.INTEGRAL.getValue() || goods.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue() || goods.getSaleType() == SaleType.VIP_HOT.getValue()) {
			view = createNormalPriceView();

			// Points goods cannot go in the cart, so the add-cart button is hidden and the buy
			// button reads as exchange.
			if (goods.getSaleType() == SaleType.INTEGRAL.getValue()) {	// 只有兑换需要隐藏购物车栏
				tvAddCart.setVisibility(View.GONE);
				tvGoodsBuy.setText("兑换");
			}
		} else if (goods.getSaleType() == SaleType.TEAM.getValue()) {	// 团购
			view = createJoinTeamView();
			hideCollectButton();
		} else if (goods.getSaleType() == SaleType.RUSH.getValue()) {	// 秒杀
			layoutRush.setVisibility(View.VISIBLE);

			// The buy button label follows killOk: 0 shows not started and changes the countdown
			// title, 1 shows start (or sold out when no stock is left), and 2 shows ended.
			if (goods.getKillOk() == 0) {
				tvGoodsBuy.setText("未开始");
				tvRushTitle.setText("距离秒杀开始还剩:  ");
			} else if (goods.getKillOk() == 1) {
				tvGoodsBuy.setText(goods.getReStoreCount() > 0 ? "开始秒杀" : "已抢光");
			} else if (goods.getKillOk() == 2) {
				tvGoodsBuy.setText("秒杀时间结束");
			}

			// The button is red and clickable only while the sale is running and stock remains;
			// otherwise it is grey and ignores taps.
			tvGoodsBuy.setBackgroundColor(goods.getKillOk() == 1 && goods.getReStoreCount() > 0 ? getResources().getColor(R.color.color_cf2020)
					: getResources().getColor(R.color.color_6A6868));
			tvGoodsBuy.setClickable(goods.getKillOk() == 1 && goods.getReStoreCount() > 0);
			// Rush goods also drop the add-cart button, and weight 2 widens the buy button, which
			// now stands alone.
			tvAddCart.setVisibility(View.GONE);
			((LinearLayout.LayoutParams) tvGoodsBuy.getLayoutParams()).weight = 2;

			view = createRushView();
			// Remaining time arrives in seconds. Multiplying by 1000L forces long arithmetic, so
			// for example 3600 becomes 3,600,000 ms.
			remainTime = goods.getRemainTime() * 1000L;
			hideCollectButton();
			startCountDown();
		}

		if (view != null) {
			// Tagging the new view lets the loop below find any earlier price view on a repeated
			// refresh and remove it before this one is added.
			view.setTag(detailViewTag);
			for (int i = 0; i < layoutGoodsDetail.getChildCount(); i++) {
				View child = layoutGoodsDetail.getChildAt(i);
				if (detailViewTag.equals(child.getTag())) {
					layoutGoodsDetail.removeViewAt(i);
				}
			}
			layoutGoodsDetail.addView(view);
		}

		updateBuyControls();
		updateStoreInfo();
	}

	private void updateStoreInfo() {
		// shopEnable 1 shows the store row with its name and a logo loaded at 400 by 400. Any
		// other value hides the row.
		if (goods.getShopEnable() == 1) {
			llStore.setVisibility(View.VISIBLE);

			tvStoreName.setText(goods.getAgentName());
			FrescoUtil.setImageUrl(sdvStoreLogo, goods.getAgentLogo(), 400, 400);
		} else {
			llStore.setVisibility(View.GONE);
		}
	}

	private void hideCollectButton() {
		mIvCollect.setVisibility(View.GONE);
		((RelativeLayout.LayoutParams) ivShare.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	}

	private void updateBuyControls() {
		if (goods == null) return;

		// Team goods show only the group control area; every other sale type shows only the normal
		// buy area.
		layoutBuyControl.setVisibility(goods.getSaleType() == SaleType.TEAM.getValue() ? View.GONE : View.VISIBLE);
		layoutJoinTeamControl.setVisibility(goods.getSaleType() == SaleType.TEAM.getValue() ? View.VISIBLE : View.GONE);
	}

	/**
	 * 创建普通商品 || 积分商品 || 热门商品显示布局
	 * @return
	 */
	private View createNormalPriceView() {
		View view = View.inflate(this, R.layout.layout_goods_price_normal, null);
		TextView tvPrice = view.findViewById(R.id.tv_price);
		TextView tvSale = view.findViewById(R.id.tv_sale_count);
		// Normal goods show the RMB price and sales, and points goods the points price and
		// exchanged count. NORMAL_INTEGRAL and VIP_HOT show the RMB price, or price plus coupon
		// when the coupon is non-zero, along with the points given.
		if (goods.getSaleType() == SaleType.NORMAL.getValue()) {
			tvPrice.setText(getString(R.string.rmb, String.valueOf(goods.getPrice())));
			tvSale.setText("销量" + goods.getSaleCount());
		} else if (goods.getSaleType() == SaleType.INTEGRAL.getValue()) {
			tvPrice.setText(getString(R.string.integral, String.valueOf(goods.getPrice())));
			tvSale.setText("已兑换" + goods.getSaleCount());
		} else if (goods.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue() || goods.getSaleType() == SaleType.VIP_HOT.getValue()) {
			if (goods.getCoupon() == 0) {
				tvPrice.setText(getString(R.string.rmb, String.valueOf(goods.getPrice())));
			} else {
				tvPrice.setText(mContext.getString(R.string.coupon_integral, goods.getPrice()+"", goods.getCoupon()+""));
			}
			tvSale.setText("销量" + goods.getSaleCount());
			TextView tvGive = view.findViewById(R.id.tv_integral);
			tvGive.setText(getString(R.string.rmb_integral_normal, goods.getGiveJifen()));
		}
		return view;
	}

	/**
	 * 创建 拼团显示布局
	 * @return
	 */
	private View createJoinTeamView() {
		View view = View.inflate(this, R.layout.layout_goods_price_jointeam, null);
		TextView tvPriceOrigin = view.findViewById(R.id.tv_price_origin);
		TextView tvPriceJoin = view.findViewById(R.id.tv_price_join);

		tvPriceOrigin.setText("原价: " + getString(R.string.rmb, String.valueOf(goods.getOrgPrice())));
		tvPriceJoin.setText("拼团价: " + goods.getPtPrice());

		// One listener serves both the rule link and the start-group link.
		GroupBuyRuleClickListener listener = new GroupBuyRuleClickListener(this);
		view.findViewById(R.id.tv_sale_info).setOnClickListener(listener);
		view.findViewById(R.id.tv_start_join).setOnClickListener(listener);

		// The group list section appears only when the goods carry at least one open group.
		if (goods.getPtingList() != null && goods.getPtingList().size() > 0) {
			view.findViewById(R.id.layout_pting).setVisibility(View.VISIBLE);
			view.findViewById(R.id.tv_more_pting).setOnClickListener(new GroupListClickListener(this));
			SuperRecyclerView rcyView = view.findViewById(R.id.rcy_view);
			LinearLayoutManager layoutManager = new LinearLayoutManager(this);
			layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			rcyView.setLayoutManager(layoutManager);
			rcyView.setRefreshEnabled(false);
			rcyView.setLoadMoreEnabled(false);

			List<PtingBean> beanList = new ArrayList<>();
			// Converts each group's remaining time from seconds to milliseconds in place, on the
			// beans held by goods, before they are shown or compared with remainTime.
			for (PtingBean bean : goods.getPtingList()) {
				bean.setRemainTime(bean.getRemainTime() * 1000L);
			}

			// At most the first two groups are listed; for example, five groups show indices 0 and
			// 1, and the rest are reached through tv_more_pting.
			if (goods.getPtingList().size() > 2) {
				for (int i = 0; i < 2; i++) {
					beanList.add(goods.getPtingList().get(i));
				}
			} else {
				beanList.addAll(goods.getPtingList());
			}

			ptingAdapter = new JoinTeamAdapter(this, beanList);
			ptingAdapter.setOnItemChildClickListener(new TeamItemClickListener(this, beanList));
			rcyView.setAdapter(ptingAdapter);

			// remainTime becomes the largest of its current value and every group's remaining
			// time, so one screen countdown covers the longest group.
			for (PtingBean bean : goods.getPtingList()) {
				if (bean.getRemainTime() > remainTime) {
					remainTime = bean.getRemainTime();
				}
			}
			startCountDown();
		}

		return view;
	}

	/**
	 * 创建秒杀布局
	 * @return
	 */
	private View createRushView() {
		View view = View.inflate(this, R.layout.layout_goods_price_rushbuy, null);
		// The rush view shows the first property's prices. If no property exists, the failure is
		// caught inside bindRushItem.
		bindRushItem(view, 0);
		RushRuleClickListener rushRuleClickListener = new RushRuleClickListener(this);
		view.findViewById(R.id.tv_sale_info).setOnClickListener(rushRuleClickListener);
		view.findViewById(R.id. tv_start_rush).setOnClickListener(rushRuleClickListener);
		return view;
	}

	private MyCountDownTimer countDownTimer;

	/**
	 * 开始倒计时
	 */
	private void startCountDown() {
		// A new timer ticking every 1000 ms from remainTime. It receives this activity and
		// replaces any timer held in countDownTimer.
		countDownTimer = new HotDetailsCountDownTimer(this, remainTime, 1000);
		countDownTimer.start();
	}

	/**
	 * Countdown length in milliseconds. It stays 1000 until refreshPriceLayout sets it for rush
	 * goods or createJoinTeamView raises it for groups.
	 */
	long remainTime = 1000;

	/**
	 * 更新倒计时数字
	 */
	final void updateCountDownText() {
		// Skips the tick when the countdown views are not bound.
		if (tvHour == null || tvMinute == null || tvSecond == null) return;

		// The split expects at least three colon-separated fields: hour, minute and second, in
		// that order. An empty result falls back to 00:00:00.
		String time = DateUtil.getFromatTime(remainTime).trim();
		if (TextUtils.isEmpty(time)) {
			time = "00:00:00";
		}

		String[] times = time.split(":");
		tvHour.setText(times[0]);
		tvMinute.setText(times[1]);
		tvSecond.setText(times[2]);
	}

	/**
	 * 绑定秒杀信息
	 * @param view
	 * @param position
	 */
	void bindRushItem(View view, int position) {
		try {
			TextView tvPrice = view.findViewById(R.id.tv_price);
			TextView tvPriceOrigin = view.findViewById(R.id.tv_price_origin);
			ProgressBar progressBar = view.findViewById(R.id.progress);
			TextView tvInfo = view.findViewById(R.id.tv_store_num);

			// Prices come from the property at position, while stock and progress come from goods.
			// Any exception, such as from an empty property list, is printed and leaves the view
			// partly filled.
			PropertyBean bean = goods.getPropertyList().get(position);
			tvPrice.setText("秒杀价：" + getString(R.string.rmb, String.valueOf(bean.getPrice())));
			tvPriceOrigin.setText("原价: " + getString(R.string.rmb, String.valueOf(bean.getOrgPrice())));
			tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线/删除线

			// The bar shows units sold. For example, a total of 100 with 30 remaining sets max 100
			// and progress 70.
			progressBar.setMax(goods.getTotal());
			progressBar.setProgress(goods.getTotal() - goods.getRemain());
			if (goods.getReStoreCount() > 0) {
				tvInfo.setText("还剩" + goods.getReStoreCount() + "件商品等你秒杀");
			} else {
				tvInfo.setText("商品已秒完");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showData(ObjModeBean data) {
		// Dismissed first, so the loading dialog closes even when the data is missing or an
		// exception is caught below.
		DialogUtil.getInstance().dismissDialog();

		try {
			// A null payload shows the error toast and leaves goods null, so later clicks keep
			// showing that error.
			goods = (HotGoodsDetails) data.getData();
			if (goods == null) {
				showLoadError();
				return;
			}

			refreshPriceLayout();
			updateCartCount();
			((GoodsWebFragment) fragments.get(0)).loadHtml(goods.getContent());

			// Pictures are appended to picUrls before the banner receives the list.
			if (goods.getPicList() != null) {
				picUrls.addAll(goods.getPicList());
			}

			// Resets the quantity to the minimum for the newly loaded goods.
			buyCount = minCount;
			syncBuyCount();
			convenientBanner.setPages(new HotDetailsPreviewFactory(this), picUrls);
			updateCollectIcon(goods.getIsCollect());
			tvGoodsTitle.setText(goods.getName());
			tvGoodsDescript.setText(goods.getBrief());

			// Rush and team goods hide the similar section and pass zero drawables as the banner
			// indicator. Other goods refill the shared similarList and give the adapter the sale
			// type before notifying it.
			if (goods.getSaleType() == SaleType.RUSH.getValue() || goods.getSaleType() == SaleType.TEAM.getValue()) {
				similarRcyView.setVisibility(View.GONE);
				layoutSimi.setVisibility(View.GONE);
				convenientBanner.setPageIndicator(new int[]{0, 0});
			} else {
				layoutSimi.setVisibility(View.VISIBLE);
				if (goods.getSimilarList() != null) {
					similarList.clear();
					similarList.addAll(goods.getSimilarList());
				}

				similarAdapter.setSaleType(goods.getSaleType());
				similarAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void loadDataOKWithCode(int requestCode, ObjModeBean data) {
		DialogUtil.getInstance().dismissDialog();
		// Collect succeeded: the goods are marked collected and the server's collectId is kept,
		// since a later delete request needs it.
		if (collectRequestCode == requestCode) {		// 收藏结果
			goods.getIsCollect();
			goods.setIsCollect(1);

			goods.setCollectId(((HotGoodsDetails) data.getData()).getCollectId());

			updateCollectIcon(goods.getIsCollect());
		} else if (cancelCollectRequestCode == requestCode) {	// 取消收藏
			// Cancel succeeded, so the goods are marked uncollected and the icon switches back.
			goods.setIsCollect(0);

			updateCollectIcon(goods.getIsCollect());
		} else if (addCartRequestCode == requestCode) {
			Util.showToast(this, "已添加到购物车");
			AddShopCarBean result = (AddShopCarBean) data.getData();
			if (result != null) {
				goods.setBucketCount(result.getCartTotal());;
				updateCartCount();
			}
		}
	}

	@Override
	public void loadDataFailureWithCode(int requestCode, String msg) {
		// Failures for any request code close the loading dialog and show the server message.
		DialogUtil.getInstance().dismissDialog();
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Builds a bottom dialog listing the goods' properties in a three-column grid, with the
	 * current selection marked. Its confirm button goes to HotDetailsEmptyClickListener.
	 */
	private void showParamDialog(boolean purchase) {
		View view = getLayoutInflater().inflate(R.layout.dialog_goods_param_model, null);
		SuperRecyclerView rcyView = view.findViewById(R.id.rcy_goods_param);
		PropertySelectAdapter adapter = new PropertySelectAdapter(this, goods.getPropertyList());
		adapter.setSelectedId(selectedPropertyId);
		setupGridRecycler(rcyView, adapter);

		Dialog dialog = new Dialog(this, R.style.DefaultDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		View decorView = window.getDecorView();
		// Removing the decor padding and using a match-parent width lets the sheet span the full
		// screen width at the bottom.
		decorView.setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.AnimBottom);
		dialog.show();

		view.findViewById(R.id.tv_confirm).setOnClickListener(new HotDetailsEmptyClickListener(this));
	}

	private void setupGridRecycler(SuperRecyclerView rcyView, SuperBaseAdapter adapter) {
		GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// 15 dp converted to pixels for the item spacing.
		int space = DisplayUtil.getInstance().dip2px(this, 15);
		rcyView.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.j(space));
		rcyView.setLayoutManager(layoutManager);
		rcyView.setRefreshEnabled(false);
		rcyView.setLoadMoreEnabled(false);
		rcyView.setAdapter(adapter);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The returned position indexes goods.getPtingList(). A missing intent or a position of -1
		// does nothing.
		if (requestCode == ptRequestCode && resultCode == RESULT_OK) {
			if (data != null) {
				int position = data.getIntExtra("position", -1);
				if (position != -1) {
					 PtingBean bean = goods.getPtingList().get(position);
					if (bean == null) return;

					try {
						buyCount = 1;
						// gpId is held as a string. A non-numeric value is printed and leaves
						// selectedPropertyId unchanged, while buyCount is already 1.
						selectedPropertyId = Integer.valueOf(bean.getGpId());
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Looks for the property whose id matches gpId and takes its price. When none
					// matches, or its price is 0, the group's ptPrice is used.
					double price = 0;
					for (PropertyBean propertyBean : goods.getPropertyList()) {
						if (bean.getGpId().equals(String.valueOf(propertyBean.getId()))) {
							price = propertyBean.getPrice();
							break;
						}
					}

					if (price == 0) price = bean.getPtPrice();

					// Pays as a team sale, with the chosen group's ptId sent as group_id.
					goToPrePay(SaleType.TEAM.getValue(), bean.getPtId(), price);
				}
			}
		} else if (requestCode == collectRequestCode && resultCode == RESULT_OK) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the screen countdown and asks the group adapter to cancel its timers, so neither
		// keeps running after destroy.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}

		if (ptingAdapter != null) { ptingAdapter.cancelTimers(); }
	}

	private void showLoadError() {
		Toast.makeText(this,"获取商品信息异常", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示大图
	 * <p>
	 * rect          图片坐标
	 * startPosition 图片的位置
	 * imageInfos    图片url地址
	 */
	public void startPreview(Rect rect, int startPosition,  String... imageInfos) {
		// Builds one preview bean per URL. An empty list returns before anything indexes it.
		ArrayList<PreviewImageViewBean> images = new ArrayList<>();
		for (int i = 0; i < imageInfos.length;i++){
			PreviewImageViewBean imageViewBean = new PreviewImageViewBean(imageInfos[i]);
			images.add(imageViewBean);
			MyLogUtil.e("url=="+imageInfos[i]);
		}
		if (images.isEmpty()) {
			return;
		}
		// Only the starting image receives the on-screen bounds passed in.
		images.get(startPosition).setBounds(rect);
		GPreviewBuilder.from(this)
				.to(GoodsPreviewActivity.class)
				.setData(images)
				.setUserFragment(GoodsPreviewFragment.class)
				.setCurrentIndex(startPosition)
				.setDrag(false)
				.setType(GPreviewBuilder.IndicatorType.Number)
				.start();
	}

	/**
	 * 标签翻页控制器
	 */
	private class TabPagerAdapter extends FragmentPagerAdapter {

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles come from the array loaded in initTabs; a null array gives an empty title.
			return tabTitles != null ? tabTitles[position] : "";
		}

		@Override
		public int getCount() {
			// The page count follows the fragments created in initTabs.
			return fragments != null ? fragments.size() : 0;
		}

		@Override
		public Fragment getItem(int position) {
			// Hands out the fragments created in initTabs, so index 0 stays the GoodsWebFragment
			// that showData loads content into.
			return fragments.get(position);
		}
	}

}
