/*
 * Shows the user account screen: profile picture and name, several counters, order badges and an
 * advert banner, and routes each tap to another screen. Views are bound through Butter Knife. Data
 * requests go to a UserPresenter, whose answers come back through showData, loadDataOKWithCode and
 * loadDataFailureWithCode, and EventBus events trigger either a profile redraw or a banner. When a
 * user is stored, onResume requests fresh profile and badge data; the profile answer is merged
 * into the stored SignInfo, saved, and drawn through refreshUserInfo. With no stored user, the
 * screen shows logged-out values, and every tap except the agreement link opens login.
 */
package com.belvavik.gs.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.presenter.UserPresenter;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.RedNoticeBean;
import com.belvavik.gs.bean.ShareInfo;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.BaseRouter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.BannderEvent;
import com.belvavik.gs.util.event.InfoEvent;
import com.belvavik.gs.util.event.LogoutEvent;
import com.belvavik.gs.util.event.ReflashEvent;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * In loadDataOKWithCode, the mode number tells which presenter request answered: 1 for profile
 * data, 2 for the banner list, 3 for share information.
 */
public class UserFragment extends BaseFragment implements IObjModeView {

    /**
     * The binder assigns these fields directly, so they are not private. They are null again after
     * the binding is unbound.
     */
    @BindView(R.id.hsc)
    MyHorizontalScrollView hsc;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.sdv_adv)
    SimpleDraweeView sdvAdv;
    @BindView(R.id.tv_store_num)
    TextView tvStoreNum;
    @BindView(R.id.tv_leve)
    TextView tvLeve;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_order_wait_pay)
    TextView tvOrderWaitPay;
    @BindView(R.id.tv_unpay)
    TextView tvUnpay;
    @BindView(R.id.tv_order_wait_send)
    TextView tvOrderWaitSend;
    @BindView(R.id.tv_undelivery)
    TextView tvUndelivery;
    @BindView(R.id.tv_order_receive)
    TextView tvOrderReceive;
    @BindView(R.id.tv_unrecive)
    TextView tvUnrecive;
    @BindView(R.id.tv_unapprsise)
    TextView tvUnApprsise;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.lin_order)
    LinearLayout linOrder;
    @BindView(R.id.sdv_pic)
    SimpleDraweeView sdvPic;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.tv_tui)
    TextView tvTui;
    @BindView(R.id.tv_mywallet)
    TextView tvMywallet;
    @BindView(R.id.tv_mywallet_num)
    TextView tvMywalletNum;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_coll_num)
    TextView tvCollNum;
    @BindView(R.id.tv_score_num)
    TextView tvScoreNum;
    @BindView(R.id.tv_silv_num)
    TextView tvSilvNum;
    @BindView(R.id.tv_history_num)
    TextView tvHistoryNum;
    @BindView(R.id.tv_gold_num)
    TextView tvGoldNum;
    @BindView(R.id.tv_butie_num)
    TextView tvButieNum;

    /**
     * Created in initData and dropped in onDetach. onResume and the tv_integral branch call it
     * without a null check.
     */
    private UserPresenter presenter;
    /**
     * Time in milliseconds of the last accepted tv_integral tap. It starts at 0, so the first tap
     * always passes the two-second test.
     */
    private long lastClickTime;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initView(View view) {
        // Binds against the view that the base class passes in; the binder's listeners route every
        // tap to onViewClicked.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is created before registering, so event handlers and the banner request
        // below can reach it.
        presenter = new UserPresenter(this);
        // Paired with unregister(this) in onDestroyView. The @Subscribe handlers below only fire between
        // these two calls.
        EventBus.getDefault().register(this);
        hsc.setVisibility(View.GONE);
        // The banner answer arrives as mode 2 in loadDataOKWithCode, where only the first entry is
        // shown.
        presenter.loadBanner(8);
    }

    public void refresh() {
        refreshUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, not when it is being hidden.
        if (!hidden) {
            setScreamColor("#F95F5E");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a stored user, two requests go out. Their answers arrive as mode 1 in
        // loadDataOKWithCode and through showData.
        SignInfo currentUser = Util.getCurrentUser();
        if (currentUser != null) {
            presenter.loadUserInfo(currentUser); // 用户信息
            presenter.loadRedNotice(currentUser);
        } else {
            // Without a user there is nothing to request, so the screen is redrawn directly into
            // its logged-out state.
            refresh();
        }
    }

    @Override
    public void onDetach() {
        // Detaches and drops the presenter, so later presenter calls from this fragment would fail
        // until initData runs again.
        super.onDetach();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    private void gotoLogin() {
        LoginActivity.startActivity(getActivity());
        Util.changeViewInAnim(getActivity());
    }

    @Override
    public void showData(ObjModeBean bean) {
        if (bean != null && bean.getData() != null) {
            try {
                List<RedNoticeBean> list = (List<RedNoticeBean>) bean.getData();
                for (RedNoticeBean red : list) {
                    if (red.getVal() == 0) {
                        showBadge(tvUnpay, red.getCount());
                    } else if (red.getVal() == 1) {
                        showBadge(tvUndelivery, red.getCount());
                    } else if (red.getVal() == 2) {
                        showBadge(tvUnrecive, red.getCount());
                    } else if (red.getVal() == 3) {
                        showBadge(tvUnApprsise, red.getCount());
                    } else if (red.getVal() == 4) {
                        showBadge(tvRefund, red.getCount());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A count above 0 makes the view visible with the count as its text. A count of 0 or less
     * makes it INVISIBLE, which keeps its layout space and leaves the old text in place.
     */
    private void showBadge(TextView view, int visible) {
        view.setVisibility(visible > 0 ? View.VISIBLE : View.INVISIBLE);
        if (visible > 0) {
            view.setText(String.valueOf(visible));
        }
    }

    @Override
    public void loadDataOKWithCode(int mode, ObjModeBean bean) {
        if (mode == 1) {
            // Only code "0" is handled as success; any other code is ignored without a message.
            if (null != bean && bean.getCode().equals("0")) { // 请求成功
                SignInfo fetched = (SignInfo) bean.getData();
                SignInfo signInfo = Util.getCurrentUser();
                // Nickname and id card are trimmed when present and set to null when absent.
                // Birthday is overwritten only by a non-empty value, so an empty birthday in the
                // answer keeps the stored one.
                signInfo.setNickname(fetched.getNickname() == null ? null : fetched.getNickname().trim());
                signInfo.setIdCard(fetched.getIdCard() == null ? null : fetched.getIdCard().trim());
                if (!TextUtils.isEmpty(fetched.getBirthday()))
                    signInfo.setBirthday(fetched.getBirthday().trim());
                // The remaining fields are copied as they are, without trimming. Fields not listed
                // here keep the values already stored.
                signInfo.setMobile(fetched.getMobile());
                signInfo.setHeadpic(fetched.getHeadpic());
                signInfo.setGender(fetched.getGender());
                signInfo.setInviteCode(fetched.getInviteCode());
                signInfo.setUid(fetched.getUid());
                signInfo.setHasTradeCode(fetched.getHasTradeCode());
                signInfo.setDpCount(fetched.getDpCount());
                signInfo.setLlCount(fetched.getLlCount());
                signInfo.setJfCount(fetched.getJfCount());
                signInfo.setScCount(fetched.getScCount());
                signInfo.setMemType(fetched.getMemType());
                signInfo.setVipFlag(fetched.getVipFlag());
                signInfo.setJfGoldCount(fetched.getJfGoldCount());
                signInfo.setCouponCount(fetched.getCouponCount());
                // Saved before the event is posted, so subscribers that read the stored user see
                // the new values.
                signInfo.save();

                EventBus.getDefault().post(new LogoutEvent(2));

                // refresh reads the stored user again, so the screen shows exactly what was just
                // saved.
                refresh();
            }
        } else if (mode == 2) {
            // Only the first banner is shown. A null or empty list leaves the current banner, and
            // an element of the wrong type is caught and printed.
            try {
                List<BannerBean> list = (List<BannerBean>) bean.getData();
                if (list != null && list.size() > 0) {
                    BannerBean banner = list.get(0);
                    showAdBanner(banner.getLogo());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mode == 3) {
            // Share information from the tv_integral request is handed to doShare.
            doShare((ShareInfo) bean.getData());
        }
    }

    /**
     * When true, doShare returns at once, without showing the dialog or starting a thread.
     */
    boolean sharing;

    private void doShare(ShareInfo share) {
        if (sharing) return;
        // The dialog is shown before the thread starts; loadDataFailureWithCode dismisses it when
        // a request fails.
        DialogUtil.getInstance().showDialog(getActivity());
        new Thread(new PointsShareRunnable(this, share)).start();
    }

    @Override
    public void loadDataFailureWithCode(int mode, String error) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(getActivity(), error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters because initData registered. The presenter is detached here but kept;
        // onDetach detaches it again and then drops it.
        super.onDestroyView();
        if (presenter != null)
            presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ReflashEvent is delivered on the main thread and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ReflashEvent event) {

    }

    /**
     * Profile change events redraw from the stored user without making a new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(InfoEvent event) {
        refreshUserInfo();
    }

    /**
     * Uses the same first-banner rule as mode 2, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BannderEvent bannderEvent) {
        List<BannerBean> list = bannderEvent.getData();
        if (list != null && list.size() > 0) {
            BannerBean bannerEvent = list.get(0);
            showAdBanner(bannerEvent.getLogo());
        }
    }

    private void showAdBanner(String url) {
        // The logo is requested at 800 by 200 pixels. A new click listener replaces the old one on
        // every call, so only the latest banner's listener is active.
        FrescoUtil.setImageUrl(sdvAdv, url, 800, 200);
        sdvAdv.setOnClickListener(new DownloadAdminClickListener(this));
    }

    /**
     * Draws everything from the stored user alone. Both the profile answer and InfoEvent end up
     * here.
     */
    public void refreshUserInfo() {
        SignInfo signInfo = Util.getCurrentUser();
        if (signInfo != null) {
            // The head picture is sized at 80 dp, converted to pixels for the current display.
            FrescoUtil.setImageUrl(sdvPic, signInfo.getHeadpic(),
                    DisplayUtil.getInstance().dip2px(getActivity(), 80),
                    DisplayUtil.getInstance().dip2px(getActivity(), 80));
            // Shows the mobile number when the nickname is null or empty.
            if (TextUtils.isEmpty(signInfo.getNickname())) {
                tvUsername.setText(signInfo.getMobile());
            } else tvUsername.setText(signInfo.getNickname());
            tvInfo.setVisibility(View.VISIBLE);

            tvCollNum.setText("" + signInfo.getScCount());
            tvStoreNum.setText("" + signInfo.getDpCount());
            tvScoreNum.setText("" + signInfo.getJfCount());
            tvHistoryNum.setText("" + signInfo.getLlCount());

            tvGoldNum.setText("" + signInfo.getJfGoldCount());
            // tvSilvNum shows the same getJfCount value as tvScoreNum.
            tvSilvNum.setText("" + signInfo.getJfCount());
            tvButieNum.setText("" + signInfo.getCouponCount());

        } else {
            // Logged-out state: tvInfo is removed from the layout and every counter is reset to
            // "0".
            tvUsername.setText("去登录");
            tvInfo.setVisibility(View.GONE);

            tvCollNum.setText("0");
            tvStoreNum.setText("0");
            tvScoreNum.setText("0");
            tvHistoryNum.setText("0");


            tvGoldNum.setText("0");
            tvSilvNum.setText("0");
            tvButieNum.setText("0");

            FrescoUtil.setImageUrl(sdvPic, "dddd", DisplayUtil.getInstance().dip2px(getActivity(), 80),
                    DisplayUtil.getInstance().dip2px(getActivity(), 80));
            // Hides all five order badges, so counts from a previous user do not remain visible.
            showBadge(tvUnpay, 0);
            showBadge(tvUndelivery, 0);
            showBadge(tvUnrecive, 0);
            showBadge(tvUnApprsise, 0);
            showBadge(tvRefund, 0);
        }
    }

    /**
     * The binder installs the listeners for these ids. Some listed ids, such as tv_undelivery and
     * tv_unrecive, match no case below and do nothing once a user is stored.
     */
    @OnClick({R.id.tv_order_wait_pay, R.id.tv_order_wait_send, R.id.tv_undelivery, R.id.tv_order_receive,
            R.id.tv_unrecive, R.id.tv_all_order, R.id.img_set, R.id.sdv_pic, R.id.tv_username, R.id.tv_addr,
            R.id.lin_order, R.id.tv_tui, R.id.tv_mywallet, R.id.tv_mywallet_num, R.id.tv_team, R.id.tv_quan,
            R.id.tv_help, R.id.tv_share, R.id.tv_bank, R.id.tv_store, R.id.tv_score, R.id.tv_coll,
            R.id.tv_order_aftersale, R.id.tv_order_apprsise, R.id.tv_coll_num, R.id.tv_store_num, R.id.tv_score_num,
            R.id.tv_customer_service, R.id.tv_fav, R.id.tv_integral,
            R.id.tv_xieyi,R.id.rel_gold,R.id.rel_silv,R.id.rel_butie})
    void onViewClicked(View view) {

        // With no stored user, every tap except tv_xieyi opens login instead. tv_xieyi opens the
        // agreement page without login.
        if (Util.getCurrentUser() == null && view.getId() != R.id.tv_xieyi) {
            gotoLogin();
            return;
        }
        switch (view.getId()) {
            case R.id.img_set:
                SetActivity.startActivity(getActivity());
                Util.changeViewInAnim(getActivity());
                break;
            case R.id.sdv_pic:
            case R.id.tv_username:
                if (Util.getCurrentUser() == null) {
                    LoginActivity.startActivity(getActivity());
                } else {
                    UserInfoActivity.startActivity(getActivity());
                    Util.changeViewInAnim(getActivity());
                }
                break;
            case R.id.tv_addr:
                AddressListActivity.startInstance(getActivity(), -1, false, 0);
                Util.changeViewInAnim(getActivity());
                break;
            case R.id.tv_bank:
                CardMangerActivity.startInstance(getActivity(), 0);
                Util.changeViewInAnim(getActivity());
                break;
            // The integer passed to OrderListActivity selects the list: 0 here, 1 for wait_send, 2
            // for receive, 3 for apprsise, and -1 for all orders.
            case R.id.tv_order_wait_pay:
                OrderListActivity.startInstance(getActivity(), 0);
                break;
            case R.id.tv_order_wait_send:
                OrderListActivity.startInstance(getActivity(), 1);
                break;
            case R.id.tv_order_receive:
                OrderListActivity.startInstance(getActivity(), 2);
                break;
            case R.id.tv_order_apprsise:
                OrderListActivity.startInstance(getActivity(), 3);
                break;
            case R.id.tv_all_order:
                OrderListActivity.startInstance(getActivity(), -1);
                break;
            // Both return and break end the method, since nothing follows the switch.
            case R.id.tv_order_aftersale:
                RefundRecordListActivity.startInstance(getActivity());
                return;
            case R.id.tv_customer_service:
                // Passes a fixed number string to BaseRouter for the customer service call.
                BaseRouter.callCustomerServer(this.getActivity(), "10000000000");
                return;
            case R.id.tv_tui:
                RefundRecordListActivity.startInstance(getActivity());
                return;
            case R.id.tv_team:
                MyAchieveActivity.startActivity(getActivity());
                break;
            case R.id.tv_quan:
                MyInvoiceActivity.startInstance(getActivity(), 111, false);
                break;
            case R.id.tv_coll:
            case R.id.tv_coll_num:
                CollectionActivity.startActivity(getActivity(), 100);
                break;
            case R.id.tv_store:
            case R.id.tv_store_num:
                FollowShopListActivity.startInstance(getActivity());
                break;
            case R.id.tv_help:
                HelpCenterActivity.startActivity(getActivity());
                Util.changeViewInAnim(getActivity());
                break;
            case R.id.tv_share:
                startActivity(new Intent(getActivity(), RedPageActivity.class));
                Util.changeViewInAnim(getActivity());
                break;
            case R.id.tv_integral:
                // ignore repeated taps within two seconds
                if (System.currentTimeMillis() - lastClickTime > 2000) {
                    // Example: a tap at 10,000 ms after one accepted at 9,000 ms gives 1,000,
                    // which is not above 2000. The tap is dropped and lastClickTime stays 9,000.
                    lastClickTime = System.currentTimeMillis();
                    // The answer arrives as mode 3 and goes to doShare.
                    presenter.loadShareInfo();
                }
                break;
            case R.id.tv_fav:
                CollectionActivity.startActivity(getActivity(), 100);
                break;
            case R.id.tv_xieyi:
                // Opens the agreement page with fixed arguments; this is the only branch reachable
                // without login.
                WebContentActivity.startActivity(getActivity(),"用户协议和隐私政策", "2", "10", null);
                Util.changeViewInAnim(getActivity());
                break;
            // The three rel_ containers open their own screens and have no login-specific handling
            // beyond the check at the top.
            case R.id.rel_gold:
                MyGoldActivity.startActivity(getActivity());
                break;
            case R.id.rel_silv:
                MySliveActivity.startActivity(getActivity());
                break;
            case R.id.rel_butie:
                MyBuTieActivity.startActivity(getActivity());
                break;
            // The label and its number open the same wallet screen, as do the score pair below and
            // the coll and store pairs above.
            case R.id.tv_mywallet:
            case R.id.tv_mywallet_num:
                MyWalletActivity.startActivity(getActivity());
                break;
            case R.id.tv_score:
            case R.id.tv_score_num:
                MyIntegralActivity.startActivity(getActivity());
                break;
        }
    }

}
