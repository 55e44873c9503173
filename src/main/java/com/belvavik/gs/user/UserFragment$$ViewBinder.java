/*
 * Attaches a UserFragment to the views of its inflated layout and later detaches it. bind returns
 * a Binding whose constructor looks up each required view by resource id through the Finder. It
 * stores each view in the matching fragment field and, for clickable views, installs a
 * DebouncingOnClickListener that forwards to the fragment's single onViewClicked. The Binding also
 * keeps its own reference to every view that received a listener, so unbind can clear those
 * listeners as well as the fragment's fields. bind must come before unbind, and each Binding can
 * be unbound only once.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

/**
 * The binding library looks up this binder for UserFragment. The type bound on T lets the same
 * binder fill the inherited fields of any subclass of the fragment.
 */
public class UserFragment$$ViewBinder<T extends UserFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside the Binding constructor. A layout missing one of the required ids
    // therefore fails at bind time, not at the first click.
    return new Binding<>(target, finder, source);
  }

  /**
   * Holds the fragment and the views it put listeners on. A non-null target marks the binding as
   * live; unbind sets target to null, and a second unbind call then throws.
   */
  protected static class Binding<T extends UserFragment> implements Unbinder {
    /**
     * Assigned in the constructor and nulled at the end of unbind. The null check at the start of
     * unbind reads this field to detect a repeated call.
     */
    protected T target;

    /**
     * There is one field for each view that gets a click listener, including views the fragment
     * has no field for, such as tv_share or rel_gold. unbind needs these references to remove the
     * listeners, because it nulls the fragment's own fields first.
     */
    private View viewImgSet;

    private View viewSdvPic;

    private View viewTvUsername;

    private View viewTvOrderWaitPay;

    private View viewTvOrderWaitSend;

    private View viewTvUndelivery;

    private View viewTvOrderReceive;

    private View viewTvUnrecive;

    private View viewTvAllOrder;

    private View viewLinOrder;

    private View viewTvTui;

    private View viewTvMywallet;

    private View viewTvMywalletNum;

    private View viewTvTeam;

    private View viewTvQuan;

    private View viewTvHelp;

    private View viewTvAddr;

    private View viewTvBank;

    private View viewTvCollNum;

    private View viewTvStoreNum;

    private View viewTvScoreNum;

    private View viewTvOrderApprsise;

    private View viewTvColl;

    private View viewTvStore;

    private View viewTvScore;

    private View viewTvShare;

    private View viewTvCustomerService;

    private View viewTvOrderAftersale;

    private View viewTvIntegral;

    private View viewTvFav;

    private View viewTvXieyi;

    private View viewRelGold;

    private View viewRelSilv;

    private View viewRelButie;

    /**
     * Each findRequiredView call throws if the id is not found under source. Its description
     * string names the field and method, so the error message points at the binding that broke.
     * Any one missing id stops the whole binding, and the fragment fields assigned before it
     * remain set.
     */
    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A view that is both a field and a click target is looked up once. castView then checks it
      // against the field's declared type, ImageView here, and reports the same id if the type
      // does not match.
      view = finder.findRequiredView(source, R.id.img_set, "field 'imgSet' and method 'onViewClicked'");
      target.imgSet = finder.castView(view, R.id.img_set, "field 'imgSet'");
      // The untyped reference is kept so unbind can still reach the view after it has set
      // target.imgSet to null.
      viewImgSet = view;
      // The debouncing listener drops a click that arrives before its re-enable step runs on the
      // main thread, so a fast double tap produces one call. Every listener here forwards to the
      // same onViewClicked, which branches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // target is the final constructor parameter captured by the anonymous listener. The view
          // therefore holds the fragment until unbind removes the listener.
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.sdv_pic, "field 'sdvPic' and method 'onViewClicked'");
      target.sdvPic = finder.castView(view, R.id.sdv_pic, "field 'sdvPic'");
      viewSdvPic = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
      target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
      viewTvUsername = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Display-only views use findRequiredViewAsType, which finds and casts in one step. No extra
      // view field is kept for them because they have no listener to remove later.
      target.tvLeve = finder.findRequiredViewAsType(source, R.id.tv_leve, "field 'tvLeve'", TextView.class);
      target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_order_wait_pay, "field 'tvOrderWaitPay' and method 'onViewClicked'");
      target.tvOrderWaitPay = finder.castView(view, R.id.tv_order_wait_pay, "field 'tvOrderWaitPay'");
      viewTvOrderWaitPay = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // tvUnpay is one of the badge views whose visibility and text the fragment's showBadge sets.
      // It has no listener of its own.
      target.tvUnpay = finder.findRequiredViewAsType(source, R.id.tv_unpay, "field 'tvUnpay'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_order_wait_send, "field 'tvOrderWaitSend' and method 'onViewClicked'");
      target.tvOrderWaitSend = finder.castView(view, R.id.tv_order_wait_send, "field 'tvOrderWaitSend'");
      viewTvOrderWaitSend = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_undelivery, "field 'tvUndelivery' and method 'onViewClicked'");
      target.tvUndelivery = finder.castView(view, R.id.tv_undelivery, "field 'tvUndelivery'");
      viewTvUndelivery = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_order_receive, "field 'tvOrderReceive' and method 'onViewClicked'");
      target.tvOrderReceive = finder.castView(view, R.id.tv_order_receive, "field 'tvOrderReceive'");
      viewTvOrderReceive = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_unrecive, "field 'tvUnrecive' and method 'onViewClicked'");
      target.tvUnrecive = finder.castView(view, R.id.tv_unrecive, "field 'tvUnrecive'");
      viewTvUnrecive = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Two more badge views with no listener. Together with tvUnpay, tvUndelivery and tvUnrecive,
      // they are the five targets of the fragment's red-notice handling.
      target.tvUnApprsise = finder.findRequiredViewAsType(source, R.id.tv_unapprsise, "field 'tvUnApprsise'", TextView.class);
      target.tvRefund = finder.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onViewClicked'");
      target.tvAllOrder = finder.castView(view, R.id.tv_all_order, "field 'tvAllOrder'");
      viewTvAllOrder = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.lin_order, "field 'linOrder' and method 'onViewClicked'");
      target.linOrder = finder.castView(view, R.id.lin_order, "field 'linOrder'");
      viewLinOrder = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tui, "field 'tvTui' and method 'onViewClicked'");
      target.tvTui = finder.castView(view, R.id.tv_tui, "field 'tvTui'");
      viewTvTui = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_mywallet, "field 'tvMywallet' and method 'onViewClicked'");
      target.tvMywallet = finder.castView(view, R.id.tv_mywallet, "field 'tvMywallet'");
      viewTvMywallet = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_mywallet_num, "field 'tvMywalletNum' and method 'onViewClicked'");
      target.tvMywalletNum = finder.castView(view, R.id.tv_mywallet_num, "field 'tvMywalletNum'");
      viewTvMywalletNum = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_team, "field 'tvTeam' and method 'onViewClicked'");
      target.tvTeam = finder.castView(view, R.id.tv_team, "field 'tvTeam'");
      viewTvTeam = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_quan, "field 'tvQuan' and method 'onViewClicked'");
      target.tvQuan = finder.castView(view, R.id.tv_quan, "field 'tvQuan'");
      viewTvQuan = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
      target.tvHelp = finder.castView(view, R.id.tv_help, "field 'tvHelp'");
      viewTvHelp = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // sdvAdv gets no listener from the binder. The fragment sets its own listener each time it
      // shows a banner, and unbind does not remove that one.
      target.sdvAdv = finder.findRequiredViewAsType(source, R.id.sdv_adv, "field 'sdvAdv'", SimpleDraweeView.class);
      // hsc is checked to be a MyHorizontalScrollView. A layout entry of another type fails here
      // with the description below.
      target.hsc = finder.findRequiredViewAsType(source, R.id.hsc, "field 'hsc'", MyHorizontalScrollView.class);
      view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr' and method 'onViewClicked'");
      target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
      viewTvAddr = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
      target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
      viewTvBank = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_coll_num, "field 'tvCollNum' and method 'onViewClicked'");
      target.tvCollNum = finder.castView(view, R.id.tv_coll_num, "field 'tvCollNum'");
      viewTvCollNum = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_store_num, "field 'tvStoreNum' and method 'onViewClicked'");
      target.tvStoreNum = finder.castView(view, R.id.tv_store_num, "field 'tvStoreNum'");
      viewTvStoreNum = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_score_num, "field 'tvScoreNum' and method 'onViewClicked'");
      target.tvScoreNum = finder.castView(view, R.id.tv_score_num, "field 'tvScoreNum'");
      viewTvScoreNum = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // These four number views only display counts. Taps on the gold, silver and subsidy areas
      // arrive through the rel_ containers bound further down instead.
      target.tvHistoryNum = finder.findRequiredViewAsType(source, R.id.tv_history_num, "field 'tvHistoryNum'", TextView.class);
      target.tvGoldNum = finder.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tvGoldNum'", TextView.class);
      target.tvSilvNum = finder.findRequiredViewAsType(source, R.id.tv_silv_num, "field 'tvSilvNum'", TextView.class);
      target.tvButieNum = finder.findRequiredViewAsType(source, R.id.tv_butie_num, "field 'tvButieNum'", TextView.class);
      // From here on, the views are click targets only. The fragment declares no field for them,
      // so the description names just the method and castView is skipped.
      view = finder.findRequiredView(source, R.id.tv_order_apprsise, "method 'onViewClicked'");
      viewTvOrderApprsise = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Same pattern as tv_order_apprsise: look the view up, remember it for unbind, and forward
      // its clicks.
      view = finder.findRequiredView(source, R.id.tv_coll, "method 'onViewClicked'");
      viewTvColl = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_store, "method 'onViewClicked'");
      viewTvStore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_score, "method 'onViewClicked'");
      viewTvScore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // tv_share exists only as a click target; the fragment starts a new screen for it in
      // onViewClicked.
      view = finder.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
      viewTvShare = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Found even though the fragment only dials out from it. A layout without
      // tv_customer_service still fails the binding here.
      view = finder.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
      viewTvCustomerService = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_order_aftersale, "method 'onViewClicked'");
      viewTvOrderAftersale = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_integral, "method 'onViewClicked'");
      viewTvIntegral = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_fav, "method 'onViewClicked'");
      viewTvFav = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
      viewTvXieyi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The three rel_ containers make the whole gold, silver and subsidy areas tappable, not only
      // their number TextViews.
      view = finder.findRequiredView(source, R.id.rel_gold, "method 'onViewClicked'");
      viewRelGold = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rel_silv, "method 'onViewClicked'");
      viewRelSilv = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rel_butie, "method 'onViewClicked'");
      viewRelButie = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    /**
     * Order matters: fragment fields are nulled first, then each stored view loses its listener
     * and is dropped, and finally target is cleared. After this, neither the fragment nor any
     * listener created here keeps a reference to the old view hierarchy.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call on the same Binding lands here, because the last statement of this method
      // sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field assigned in the constructor is reset in this list. A field added to the
      // constructor must also be added here, or the fragment keeps a reference to a destroyed
      // view.
      target.imgSet = null;
      target.sdvPic = null;
      target.tvUsername = null;
      target.tvLeve = null;
      target.tvInfo = null;
      target.tvOrderWaitPay = null;
      target.tvUnpay = null;
      target.tvOrderWaitSend = null;
      target.tvUndelivery = null;
      target.tvOrderReceive = null;
      target.tvUnrecive = null;
      target.tvUnApprsise = null;
      target.tvRefund = null;
      target.tvAllOrder = null;
      target.linOrder = null;
      target.tvTui = null;
      target.tvMywallet = null;
      target.tvMywalletNum = null;
      target.tvTeam = null;
      target.tvQuan = null;
      target.tvHelp = null;
      target.sdvAdv = null;
      target.hsc = null;
      target.tvAddr = null;
      target.tvBank = null;
      target.tvCollNum = null;
      target.tvStoreNum = null;
      target.tvScoreNum = null;
      target.tvHistoryNum = null;
      target.tvGoldNum = null;
      target.tvSilvNum = null;
      target.tvButieNum = null;

      // Setting the listener to null cuts the path from the view back to the fragment, which the
      // anonymous listener captured.
      viewImgSet.setOnClickListener(null);
      viewImgSet = null;
      viewSdvPic.setOnClickListener(null);
      viewSdvPic = null;
      viewTvUsername.setOnClickListener(null);
      viewTvUsername = null;
      viewTvOrderWaitPay.setOnClickListener(null);
      viewTvOrderWaitPay = null;
      viewTvOrderWaitSend.setOnClickListener(null);
      viewTvOrderWaitSend = null;
      viewTvUndelivery.setOnClickListener(null);
      viewTvUndelivery = null;
      viewTvOrderReceive.setOnClickListener(null);
      viewTvOrderReceive = null;
      viewTvUnrecive.setOnClickListener(null);
      viewTvUnrecive = null;
      viewTvAllOrder.setOnClickListener(null);
      viewTvAllOrder = null;
      viewLinOrder.setOnClickListener(null);
      viewLinOrder = null;
      viewTvTui.setOnClickListener(null);
      viewTvTui = null;
      viewTvMywallet.setOnClickListener(null);
      viewTvMywallet = null;
      viewTvMywalletNum.setOnClickListener(null);
      viewTvMywalletNum = null;
      viewTvTeam.setOnClickListener(null);
      viewTvTeam = null;
      viewTvQuan.setOnClickListener(null);
      viewTvQuan = null;
      viewTvHelp.setOnClickListener(null);
      viewTvHelp = null;
      viewTvAddr.setOnClickListener(null);
      viewTvAddr = null;
      viewTvBank.setOnClickListener(null);
      viewTvBank = null;
      viewTvCollNum.setOnClickListener(null);
      viewTvCollNum = null;
      viewTvStoreNum.setOnClickListener(null);
      viewTvStoreNum = null;
      viewTvScoreNum.setOnClickListener(null);
      viewTvScoreNum = null;
      // Click-only views are released the same way even though the fragment never held them.
      viewTvOrderApprsise.setOnClickListener(null);
      viewTvOrderApprsise = null;
      viewTvColl.setOnClickListener(null);
      viewTvColl = null;
      viewTvStore.setOnClickListener(null);
      viewTvStore = null;
      viewTvScore.setOnClickListener(null);
      viewTvScore = null;
      viewTvShare.setOnClickListener(null);
      viewTvShare = null;
      viewTvCustomerService.setOnClickListener(null);
      viewTvCustomerService = null;
      viewTvOrderAftersale.setOnClickListener(null);
      viewTvOrderAftersale = null;
      viewTvIntegral.setOnClickListener(null);
      viewTvIntegral = null;
      viewTvFav.setOnClickListener(null);
      viewTvFav = null;
      viewTvXieyi.setOnClickListener(null);
      viewTvXieyi = null;
      viewRelGold.setOnClickListener(null);
      viewRelGold = null;
      viewRelSilv.setOnClickListener(null);
      viewRelSilv = null;
      viewRelButie.setOnClickListener(null);
      viewRelButie = null;

      // Marks the binding as cleared. The check at the top of this method reads it on the next
      // call.
      this.target = null;
    }
  }
}
