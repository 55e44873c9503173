/*
 * Shows the logged-in user's cart as one list: a VIP group, then a normal group, each led by a
 * synthetic header row. The user can change quantities, delete rows, select rows and go to
 * checkout. Each action goes to ShoppingCartPresenter, which answers through the IObjModeView
 * callbacks: showData rebuilds cartList, and loadDataOKWithCode reloads the cart after a
 * successful change. The adapter, the totals and the select-all icon all read cartList and
 * allChecked, so changes are followed by notifyDataSetChanged and updateTotal. The cart reloads on
 * resume, when the fragment is shown again and when the empty view is tapped.
 */
package com.belvavik.gs.shoppingcart;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.presenter.ShoppingCartPresenter;
import com.belvavik.gs.bean.ShoppGroupBean;
import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.shoppingcart.adapter.CartAdapter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.teyou.commonlib.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingcartFragment extends BaseFragment implements CartAdapter.CartActionListener, IObjModeView, SuperBaseAdapter.OnItemClickListener {

    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.lin_bt)
    LinearLayout linBt;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.txt_buy)
    TextView txtBuy;
    @BindView(R.id.tv_title_money)
    TextView tv_title_money;
    @BindView(R.id.txt_count)
    TextView txt_count;

    private ShoppingCartPresenter presenter;
    private CartAdapter cartAdapter;
    /**
     * True when no goods row has isChoose 0; updateAllChecked sets it, the select-all branch flips
     * it, and updateSelectAllIcon draws from it.
     */
    private boolean allChecked;
    private SignInfo currentUser;
    /**
     * The list the adapter shows: each group's header row (isHead 1) followed by its goods rows;
     * showData clears and refills it.
     */
    private List<ShoppingCartBean> cartList = new ArrayList<>();
    private ShoppingCartBean currentBean;
    private HashMap<Integer, Boolean> checkedMap = new HashMap<>();

    public static ShoppingcartFragment newInstance() {
        return new ShoppingcartFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoppingcart;
    }

    /**
     * Binding has to come first, because every later step uses the view fields; the presenter
     * created here is detached in onDestroy.
     */
    @Override
    protected void initView(View mv) {
        ButterKnife.bind(this, mv);
        presenter = new ShoppingCartPresenter(this);
    }

    /**
     * Refresh and load-more are off, so the list is reloaded only through refreshCart. The adapter
     * reports row changes and item taps back to this fragment.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(manager);
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        cartAdapter = new CartAdapter(this, cartList);
        cartAdapter.setListener(this);
        cartAdapter.setOnItemClickListener(this);
        rcyView.setAdapter(cartAdapter);
    }

    /**
     * Deletion happens on the server; cartList changes only after the presenter reports success
     * and loadDataOKWithCode calls refreshCart.
     */
    @Override
    public void onDelete(int postion, ShoppingCartBean cartBean) {

        currentBean = cartBean;
        presenter.delBucket2(cartBean.getCartId());
    }

    /**
     * Adds one unit, and only for rows whose isSale is 1; other rows ignore the tap without a
     * message.
     */
    @Override
    public void onAdd(int postion, ShoppingCartBean cartBean) {
        if (cartBean.getIsSale() == 1) {
            presenter.operBucket3(cartBean.getGoodsId(), 1, cartBean.getAttrId(), cartBean.getCartId());
        }
    }

    /**
     * At quantity 1 the row is deleted rather than sent -1, so this path never leaves a quantity
     * of 0; e.g. 3 sends -1 (to 2), 1 sends a delete.
     */
    @Override
    public void onReduce(int postion, ShoppingCartBean cartBean) {
        if (cartBean.getBuyGoodsNumber() == 1) {
            currentBean = cartBean;
            presenter.delBucket2(cartBean.getCartId());
        } else {
            presenter.operBucket3(cartBean.getGoodsId(), -1, cartBean.getAttrId(), cartBean.getCartId());
        }
    }

    /**
     * The choice is flipped locally first, so totals and the select-all icon update at once; then
     * only this row is sent to chooseGoods2. Rows whose isSale isn't 1, or for which
     * hasConflictSelection returns false, stay unchanged.
     */
    @Override
    public void onCheck(int postion, ShoppingCartBean cartBean) {
        if (cartBean.getIsSale() == 1) {
            if (hasConflictSelection(cartBean)) {
                if (cartBean.getIsChoose() == 1) {
                    cartBean.setIsChoose(0);
                } else {
                    cartBean.setIsChoose(1);
                }
                cartAdapter.notifyDataSetChanged();
                updateTotal();
                updateAllChecked();
                List<ShoppingCartBean> tempList = new ArrayList<>();
                tempList.add(cartBean);
                presenter.chooseGoods2(tempList);
            }
        }
    }

    /**
     * 判断普通购物车与佳彩区商品是否相互选中冲突
     *
     * @return 有冲突时提示并返回 false，否则返回 true
     */
    private boolean hasConflictSelection(ShoppingCartBean cartBean) {
        // Every row is scanned, headers included, because headers copy their group's isJiCai; e.g.
        // choosing a normal row while any VIP row is chosen shows the tip and returns false.
        for (ShoppingCartBean shoppingCartBean : cartList) {
            if (shoppingCartBean.getIsJiCai() != cartBean.getIsJiCai()
                    && shoppingCartBean.getIsChoose() == 1) {
                Util.showToast(getActivity(), getActivity().getResources().getString(R.string.shoppingcart_select_tips));
                return false;
            }
        }
        return true;
    }

    /**
     * Header rows are skipped; an empty list counts as all chosen, so allChecked becomes true.
     */
    private void updateAllChecked() {
        allChecked = true;
        for (ShoppingCartBean shoppingCartBean : cartList) {
            if (shoppingCartBean.getIsHead() == 0 && shoppingCartBean.getIsChoose() == 0) {
                allChecked = false;
                break;
            }
        }
        updateSelectAllIcon();
    }

    /**
     * The user is read again on each call, so a login or logout is picked up. Nothing happens
     * before initView has created the presenter. For a logged-in user, the list is redrawn only
     * when showData arrives.
     */
    private void refreshCart() {
        currentUser = Util.getCurrentUser();
        if (presenter != null) {
            // A logged-out user gets the empty view without any request, and the previous cart
            // is cleared.
            if (currentUser == null) {
                cartList.clear();
                cartAdapter.notifyDataSetChanged();
                updateTotal();
                linBt.setVisibility(View.GONE);
                rcyView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                presenter.loadBucketList(currentUser);
            }
        }

    }

    @Override
    public void showData(ObjModeBean bean) {
        // cartList is replaced: VIP rows (jclist) come first. Each group gets a header from
        // createHeaderBean, and its last row gets isFoot 1. E.g. 2 VIP and 3 normal goods give 7
        // rows.
        DialogUtil.getInstance().dismissDialog();
        ShoppGroupBean shoppGroupBean = (ShoppGroupBean) bean.getData();
        List<ShoppingCartBean> cartBeanList = shoppGroupBean.getList();
        List<ShoppingCartBean> cartJCBeanList = shoppGroupBean.getJclist();
        cartList.clear();
        if (cartJCBeanList != null && cartJCBeanList.size() > 0) {
            cartJCBeanList.get(cartJCBeanList.size() - 1).setIsFoot(1);

            for (ShoppingCartBean shoppingCartBean : cartJCBeanList) {
                shoppingCartBean.setGroup("VIP商品");
                shoppingCartBean.getIsChoose();
            }
            // Group labels are set before the header is built, because createHeaderBean copies the
            // group from the first row.
            cartList.add(createHeaderBean(cartJCBeanList.get(0)));
            cartList.addAll(cartJCBeanList);
        }
        if (cartBeanList != null && cartBeanList.size() > 0) {
            rcyView.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            linBt.setVisibility(View.VISIBLE);
            cartBeanList.get(cartBeanList.size() - 1).setIsFoot(1);
            for (ShoppingCartBean shoppingCartBean : cartBeanList) {
                shoppingCartBean.setGroup("普通商品");
                shoppingCartBean.getIsChoose();
            }
            cartList.add(createHeaderBean(cartBeanList.get(0)));
            cartList.addAll(cartBeanList);
        }
        // Visibility follows the combined list, so a cart holding only VIP goods still shows the
        // list and the bottom bar.
        if (cartList.size() == 0) {
            linBt.setVisibility(View.GONE);
            rcyView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            linBt.setVisibility(View.VISIBLE);
            rcyView.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);

        }
        cartAdapter.notifyDataSetChanged();
        updateTotal();
    }

    /**
     * netCode tells which request replied. On code "0", every kind reloads the whole cart instead
     * of patching cartList; codes 3 and 4 also redraw the select-all icon first. Other netCodes
     * are ignored, and getCode must not return null.
     */
    @Override
    public void loadDataOKWithCode(int netCode, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        if (netCode == 1) {
            if (bean.getCode().equals("0")) {
                refreshCart();
            } else {
                String msg = TextUtils.isEmpty(bean.getMsg()) ? "删除失败！" : bean.getMsg();
                Util.showToast(getActivity(), msg);
            }
        } else if (netCode == 2) {
            if (bean.getCode().equals("0")) {
                refreshCart();
            } else {
                Util.showToast(getActivity(), "操作失败！");
            }
        } else if (netCode == 3) {
            if (bean.getCode().equals("0")) {
                updateSelectAllIcon();
                refreshCart();
            } else {
                Util.showToast(getActivity(), "操作失败！");
            }
        } else if (netCode == 4) {
            if (bean.getCode().equals("0")) {
                updateSelectAllIcon();
                refreshCart();
            } else {
                Util.showToast(getActivity(), "操作失败！");
            }
        }
    }

    /**
     * Every failed request only closes the dialog and shows the error; cartList keeps any choice
     * already flipped locally by onCheck or select-all.
     */
    @Override
    public void loadDataFailureWithCode(int netCode, String errorMsg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(getContext(), errorMsg);
    }

    /**
     * presenter is null if initView never ran, hence the check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }

    /**
     * The header carries only its group name, the group's isJiCai and isHead 1; isJiCai lets the
     * group checks treat it as part of its group.
     */
    private ShoppingCartBean createHeaderBean(ShoppingCartBean bean) {
        ShoppingCartBean groupBean = new ShoppingCartBean();
        groupBean.setIsJiCai(bean.getIsJiCai());
        groupBean.setGroup(bean.getGroup());
        groupBean.setIsHead(1);
        return groupBean;
    }

    /**
     * 统计已选商品的金额、积分与券，并刷新购物车角标
     */
    public void updateTotal() {
        // count is the number of goods rows, chosen or not, with headers excluded; it becomes
        // MainActivity's cart badge.
        int count = 0;
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).getIsHead() == 0) {
                count++;
            }
        }
        double sum = 0d;
        int gsum = 0;
        int coupon = 0;
        // Only rows with isChoose 1 are summed, each per unit times quantity; e.g. chosen rows
        // 12.5 x 2 and 3.0 x 1 give a sum of 28.0.
        for (int i = 0; i < cartList.size(); i++) {
            ShoppingCartBean bean = cartList.get(i);
            if (bean.getIsChoose() == 1) {
                sum += bean.getPrice() * bean.getBuyGoodsNumber();
                gsum += bean.getGiveJifen() * bean.getBuyGoodsNumber();
                coupon += bean.getCoupon() * bean.getBuyGoodsNumber();
            }
        }
        // The sum is rounded to two places via Util.getBigDecimalValueScale; adding the rounded
        // 0.0 leaves it unchanged.
        String total = String.valueOf(Util.getBigDecimalValueScale(2, Util.getBigDecimalValueScale(2, sum) + Util.getBigDecimalValueScale(2, 0.0)));
        // Three formats: price only; price plus given points when there is no coupon; otherwise
        // two lines, coupon and points.
        if (gsum == 0 && coupon == 0) {
            txt_count.setText(getString(R.string.rmb, total));
        } else if (coupon == 0) {
            txt_count.setText(getString(R.string.rmb_integral_give, total, gsum));
        } else {
            String text = getString(R.string.coupon_integral, total, coupon + "") + "\n" + getString(R.string.rmb_integral_normal, gsum + "");
            Spannable sp = new SpannableStringBuilder(text);
            // Sizes go by position: 16dp up to and including the first '+', 14dp from there to the
            // line break, and 12dp for the second line. The coupon_integral text therefore needs a
            // '+' before the newline.
            sp.setSpan(new AbsoluteSizeSpan(16, true), 0, text.indexOf("+") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(14, true), text.indexOf("+") + 1, text.indexOf("\n"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(12, true), text.indexOf("\n") + 1, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            txt_count.setText(sp);
        }
        ((MainActivity) getActivity()).setShopCarRed(count);
    }

    /**
     * Reached through the binder's debounced listeners and branched on the view id; updateTotal
     * casts the activity to MainActivity, so the fragment must live there.
     */
    @OnClick({R.id.rl_empty, R.id.tv_title_money, R.id.txt_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_empty:
                refreshCart();
                break;
            case R.id.tv_title_money:
                // Select-all flags every row, headers included, and tells the server to choose or
                // clear the whole cart. VIP rows come first and normal rows last, so first and last
                // rows of different groups mean both are here: then it only clears, with the tip.
                boolean bothGroups = !cartList.isEmpty()
                        && cartList.get(0).getIsJiCai() != cartList.get(cartList.size() - 1).getIsJiCai();
                if (bothGroups && !allChecked) {
                    Util.showToast(getActivity(), getString(R.string.shoppingcart_select_tips));
                }
                // Examples: with one group, false becomes true and true becomes false; with both
                // groups, the result is always false, so the tap clears every row.
                allChecked = !allChecked && !bothGroups;
                for (int i = 0; i < cartList.size(); i++) {
                    if (allChecked) {
                        cartList.get(i).setIsChoose(1);
                    } else {
                        cartList.get(i).setIsChoose(0);
                    }
                }
                cartAdapter.notifyDataSetChanged();
                // The server update goes out before the local totals are redrawn; its success
                // reply later reloads the cart, which replaces these local flags.
                presenter.chooseAllGoods2(allChecked ? 1 : 0);
                updateTotal();
                updateSelectAllIcon();
                break;
            case R.id.txt_buy:
                // Only chosen goods rows go to checkout, so headers never reach PrePayActivity;
                // sale_type marks the order as a normal sale.
                ArrayList<ShoppingCartBean> list = new ArrayList<>();
                for (int i = 0; i < cartList.size(); i++) {
                    ShoppingCartBean bean = cartList.get(i);
                    if (bean.getIsHead() == 0 && bean.getIsChoose() == 1) {
                        list.add(bean);
                    }
                }
                if (list.size() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("sale_type", SaleType.NORMAL.getValue());
                    PrePayActivity.startInstance(getActivity(), list, bundle);
                } else {
                    Util.showToast(getContext(), "请选择商品！");
                }
                break;
        }
    }

    /**
     * Bounds are needed because setCompoundDrawables, unlike the intrinsic-bounds variant, draws
     * nothing without them.
     */
    public void updateSelectAllIcon() {
        Drawable drawable;
        if (allChecked) {
            drawable = getResources().getDrawable(R.drawable.square_choose_h);
        } else {
            drawable = getResources().getDrawable(R.drawable.square_choose);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_title_money.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Opens goods details for the row at that position in cartList, passing its goodsId as a
     * string.
     */
    @Override
    public void onItemClick(View v, Object paread, int position) {
        GoodsHotDetailsActivity.startInstance(getActivity(), cartList.get(position).getGoodsId() + "");
    }

    /**
     * Reloads on every resume, so changes made elsewhere show here.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.getInstance().e("onResume   car");
        refreshCart();
    }

    /**
     * A fragment switched by show and hide gets no onResume, so the cart also reloads whenever it
     * becomes visible, and setScreamColor is called with white.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogUtil.getInstance().e("onHiddenChanged   car");
            refreshCart();
            setScreamColor("#ffffff");
        }

    }

    public HashMap<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }


}
