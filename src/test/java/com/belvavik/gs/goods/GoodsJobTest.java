/*
 * Exercises goods screens from the app's start: lists, flash sale, goods detail, team buying,
 * sharing and pictures. decor measures and lays out an activity's or dialog's window at 1080 by
 * 8000 and idles the looper, and the tests call it before each search, so long pages have all
 * their rows in place. find searches depth-first by type or by exact text; tap climbs from the
 * text to the nearest click listener. bannerOfHome pages the home banner to an index and clicks
 * the page that is on screen, while detail waits for a goods detail's data before returning it.
 * Later steps in a test often reuse screens opened earlier, such as main or d, by calling decor on
 * them again.
 */
package com.belvavik.gs.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavik.gs.ImagePagerActivity;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.ShopTestBase;
import com.belvavik.gs.home.AssembleListActivity;
import com.belvavik.gs.home.WaitAssembleListActivity;
import com.belvavik.gs.imagepreview.GoodsPreviewActivity;
import com.belvavik.gs.share.ShareDialog;
import com.belvavik.gs.shoppingcart.PayActivity;
import com.belvavik.gs.shoppingcart.PayResultActivity;
import com.belvavik.gs.shoppingcart.PrePayActivity;
import com.belvavik.gs.user.LoginActivity;
import com.belvavik.gs.user.MyAchieveActivity;
import com.belvavik.gs.user.MyQrActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.widget.ConvenientBanner;
import com.belvavik.gs.widget.dialog.GoodsSelectDialog;
import com.interheart.shiwuyou.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Goods lists, flash sale, goods detail, team buying, share and pictures, from the app's start. */
public class GoodsJobTest extends ShopTestBase {

    static void layout(View root) {
        // EXACTLY forces the size whatever the content wants; 8000 px of height lets long pages
        // lay out rows that a phone screen would leave unbound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        // Idling afterwards runs the work that layout posts, such as adapter binds and scroll
        // updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid out window of an activity or a dialog. */
    static View decor(Object screen) {
        // Anything that is not an Activity is cast to Dialog, so other types end in a
        // ClassCastException.
        View v = (screen instanceof Activity ? ((Activity) screen).getWindow() : ((Dialog) screen).getWindow()).getDecorView();
        layout(v);
        return v;
    }

    /** The first view under root of the given type, or showing the given text. */
    static View find(View root, Class<?> type, String text) {
        // With a type, only the type is matched and the text is ignored; with a null type, the
        // TextView's text must equal the text exactly. The first match in parent-first order is
        // returned.
        if (type != null ? type.isInstance(root) : root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), type, text);
            if (v != null) return v;
        }
        return null;
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the nearest view holding a click listener around the text, as a tap on it would. */
    static void tap(View root, String text) {
        View v = find(root, null, text);
        // The message of a failed search is the text that was looked for.
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    static <T extends Activity> T bannerOfHome(MainActivity main, int position, Class<T> type) {
        // Polls until the banner exists and its ViewPager has pages; decor lays the window out
        // again on every poll.
        waitFor(() -> {
            ConvenientBanner b = (ConvenientBanner) find(decor(main), ConvenientBanner.class, null);
            return b != null && ((ViewPager) find(b, ViewPager.class, null)).getChildCount() > 0;
        });
        ViewPager pager = (ViewPager) find(find(decor(main), ConvenientBanner.class, null), ViewPager.class, null);
        // The page change is not animated, and the layout right after updates the pager's scroll
        // position.
        pager.setCurrentItem(position, false);
        decor(main);
        // ViewPager also keeps neighbouring pages as children, so only the child whose left edge
        // equals the pager's scrollX, the page on screen, is clicked.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) click(pager.getChildAt(i));
        return follow(main, type);
    }

    static GoodsHotDetailsActivity detail(Activity from) {
        GoodsHotDetailsActivity d = follow(from, GoodsHotDetailsActivity.class);
        // goods is set once the detail's request has returned, and the tests read its fields and
        // the views it fills.
        waitFor(() -> d.goods != null);
        decor(d);
        return d;
    }

    static GoodsHotDetailsActivity homeGoods(String name) {
        MainActivity main = launchMain();
        // Waits until the home feed has laid out a view with the name, since tap asserts that one
        // exists.
        waitFor(() -> find(decor(main), null, name) != null);
        tap(decor(main), name);
        return detail(main);
    }

    static GoodsAppraiseFragment comments(GoodsHotDetailsActivity d) {
        for (Fragment f : d.getSupportFragmentManager().getFragments())
            if (f instanceof GoodsAppraiseFragment) {
                GoodsAppraiseFragment c = (GoodsAppraiseFragment) f;
                // tvMore gets its text once the comments have loaded, so the returned fragment is
                // ready to use.
                waitFor(() -> c.tvMore.getText().length() > 0);
                return c;
            }
        throw new AssertionError("no comments tab");
    }

    static GoodsSelectDialog specDialog(View button) {
        click(button);
        // The spec dialog is the latest dialog the click opened, cast to its type.
        return (GoodsSelectDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The running flash sale slot, opened from home banner page 1, counts down each second to
     * 00:00:00, and its goods' detail still offers 开始秒杀 as a clickable button.
     */
    @Test
    public void flashSaleFromHomeBannerCountsDownAndOpensRunningGoods() {
        RushGoodsActivity rush = bannerOfHome(launchMain(), 1, RushGoodsActivity.class);
        waitFor(() -> find(decor(rush), null, "原木砧板") != null);
        assertNotNull(find(decor(rush), null, "秒杀中"));
        assertNotNull(find(decor(rush), null, "即将开始"));
        String left = rush.tvCountDown.getText().toString();
        // The countdown reads as HH:MM:SS, for example 01:59:58.
        assertTrue(left, left.matches("\\d\\d:\\d\\d:\\d\\d"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotEquals(left, rush.tvCountDown.getText().toString());
        // Advancing the looper by remainTime plus 2 s runs every countdown tick past zero.
        ShadowLooper.idleMainLooper(rush.remainTime + 2000, TimeUnit.MILLISECONDS);
        assertEquals("00:00:00", rush.tvCountDown.getText().toString());
        tap(decor(rush), "原木砧板");
        GoodsHotDetailsActivity d = detail(rush);
        assertEquals("原木砧板", d.tvGoodsTitle.getText().toString());
        assertEquals("开始秒杀", d.tvGoodsBuy.getText().toString());
        assertTrue(d.tvGoodsBuy.isClickable());
    }

    @Test
    public void flashSaleSlotsNotStartedOrEndedShowTheirGoodsButNotForSale() {
        // Goods in a slot that has not started or has already ended are listed, but their detail
        // buttons are not clickable: 未开始 for the upcoming slot, 秒杀时间结束 for the ended one.
        RushGoodsActivity rush = bannerOfHome(launchMain(), 1, RushGoodsActivity.class);
        // Waits for all three slot tabs before selecting by index.
        waitFor(() -> rush.tabLayout.getTabCount() == 3);
        rush.tabLayout.getTabAt(1).select();
        // The running slot's goods is not in the upcoming slot's list.
        assertEquals(null, find(decor(rush), null, "原木砧板"));
        tap(decor(rush), "便携榨汁杯");
        GoodsHotDetailsActivity d = detail(rush);
        assertEquals("未开始", d.tvGoodsBuy.getText().toString());
        assertFalse(d.tvGoodsBuy.isClickable());

        // the ended slot's goods is sold out: the list says so, and its detail is not for sale
        rush.tabLayout.getTabAt(2).select();
        assertNotNull(find(decor(rush), null, "已抢光"));
        tap(decor(rush), "恒温电热水壶");
        GoodsHotDetailsActivity ended = detail(rush);
        assertEquals("秒杀时间结束", ended.tvGoodsBuy.getText().toString());
        assertFalse(ended.tvGoodsBuy.isClickable());
        // The ended goods' detail also shows the sold-out label.
        assertNotNull(find(decor(ended), null, "商品已秒完"));
    }

    /**
     * Tapping the goods on the home flash sale card opens its detail, and only the card's own 更多
     * link opens the flash sale list.
     */
    @Test
    public void flashSaleCardOnHomeOpensItsGoodsAndOnlyItsMoreLinkTheList() {
        MainActivity main = launchMain();
        waitFor(() -> find(decor(main), null, "原木砧板") != null);
        View card = find(decor(main), null, "原木砧板");
        while (card.getId() != R.id.card_view) card = (View) card.getParent();
        tap(card, "原木砧板");
        assertEquals("原木砧板", detail(main).tvGoodsTitle.getText().toString());
        tap(card, "更多");
        follow(main, RushGoodsActivity.class);
    }

    /**
     * Each home section's more link opens a GoodsListActivity limited to that section's goods; the
     * gift list shows prices in points.
     */
    @Test
    public void discountAndHotListsFromHomeTitles() {
        MainActivity main = launchMain();
        waitFor(() -> find(decor(main), null, "优惠区") != null);
        // The section title's parent row holds the txt_more link.
        click(((View) find(decor(main), null, "优惠区").getParent()).findViewById(R.id.txt_more));
        GoodsListActivity list = follow(main, GoodsListActivity.class);
        waitFor(() -> find(decor(list), null, "明前龙井 250g") != null);
        assertEquals(null, find(decor(list), null, "原木砧板"));
        tap(decor(list), "明前龙井 250g");
        assertEquals("明前龙井 250g", detail(list).tvGoodsTitle.getText().toString());

        // The home window is still there, so the gift section's link is clicked from the same main
        // activity.
        click(((View) find(decor(main), null, "礼品专区").getParent()).findViewById(R.id.txt_more));
        GoodsListActivity gifts = follow(main, GoodsListActivity.class);
        waitFor(() -> find(decor(gifts), null, "积分兑换 保温杯") != null);
        assertNotNull(find(decor(gifts), null, "800积分"));
        assertEquals(null, find(decor(gifts), null, "手工坚果零食礼包"));
    }

    /**
     * Picking the 500g option shows 318.0; one extra quantity step and confirm add 2 to the cart
     * badge and close the dialog. Buying goes to PrePayActivity, collect toggles between 1 and 0,
     * and the comments' more link opens the full list.
     */
    @Test
    public void goodsDetailSpecCartBuyCollectAndComments() {
        signIn();
        GoodsHotDetailsActivity d = homeGoods("明前龙井 250g");
        // The badge before adding, for example 3, must read 5 afterwards, because bt_add raises
        // the quantity from 1 to 2.
        int inCart = Integer.parseInt(d.tvCartCount.getText().toString());
        GoodsSelectDialog sel = specDialog(d.tvAddCart);
        tap(decor(sel), "500g礼盒");
        assertTrue(((TextView) sel.findViewById(R.id.tv_price)).getText().toString().contains("318.0"));
        click(sel.findViewById(R.id.bt_add));
        click(sel.findViewById(R.id.tv_comfirm));
        waitFor(() -> "已添加到购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(inCart + 2), d.tvCartCount.getText().toString());
        assertFalse(sel.isShowing());

        // The buy button opens the same spec dialog, and confirming it starts PrePayActivity with
        // the goods.
        click(specDialog(d.tvGoodsBuy).findViewById(R.id.tv_comfirm));
        PrePayActivity pay = follow(d, PrePayActivity.class);
        assertNotNull(find(decor(pay), null, "明前龙井 250g"));

        // Each click on collect flips goods.isCollect after the server answers, first to 1 and
        // then back to 0.
        click(d.mIvCollect);
        waitFor(() -> d.goods.getIsCollect() == 1);
        click(d.mIvCollect);
        waitFor(() -> d.goods.getIsCollect() == 0);

        click(comments(d).tvMore);
        AppraiseListActivity all = follow(d, AppraiseListActivity.class);
        waitFor(() -> find(decor(all), null, "香气很足。") != null);
    }

    /**
     * A guest's collect and add-to-cart clicks each start LoginActivity. After sign-in, the
     * default option is priced 168.0 and can be added, and the 500g option's quantity stops at 20
     * with a 库存不足 toast.
     */
    @Test
    public void detailRulesLoginAndStock() {
        GoodsHotDetailsActivity d = homeGoods("明前龙井 250g");
        click(d.mIvCollect);
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // intent from the add-cart click.
        assertEquals(LoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        click(d.tvAddCart);
        assertEquals(LoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        signIn();
        GoodsSelectDialog sel = specDialog(d.tvAddCart);
        assertTrue(((TextView) sel.findViewById(R.id.tv_price)).getText().toString().contains("168.0"));
        click(sel.findViewById(R.id.tv_comfirm));
        waitFor(() -> "已添加到购物车".equals(ShadowToast.getTextOfLatestToast()));

        sel = specDialog(d.tvAddCart);
        tap(decor(sel), "500g礼盒");
        for (int i = 0; i < 20; i++) click(sel.findViewById(R.id.bt_add));
        // The quantity has stopped at 20, the limit this goods option allows.
        assertEquals("20", ((TextView) sel.findViewById(R.id.tx_num)).getText().toString());
        click(sel.findViewById(R.id.bt_add));
        // One more click shows the stock toast and leaves the quantity unchanged.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("20", ((TextView) sel.findViewById(R.id.tx_num)).getText().toString());
    }

    /**
     * Joins a waiting team from home banner page 2 and pays from the balance. Afterwards the same
     * team goods' detail shows the team one member short.
     */
    @Test
    public void teamBuyFromHomeBannerJoinsAWaitingTeam() throws IOException {
        signIn();
        Map<String, Object> address = new HashMap<>();
        // Flat key and value pairs, read two at a time into the address map; isDefault "1" makes
        // it the address PrePayActivity shows.
        String[] fields = {"name", "张三", "mobile", "13800000001", "province", "浙江", "city", "杭州", "region", "西湖",
                "address", "一号", "isDefault", "1"};
        for (int i = 0; i < fields.length; i += 2) address.put(fields[i], fields[i + 1]);
        ApiAdapter.create(ApiManager.class).add_address(new Request<>(RuntimeEnvironment.getApplication(), "YOUR_APP_KEY", address)).execute();
        AssembleListActivity teams = bannerOfHome(launchMain(), 2, AssembleListActivity.class);
        waitFor(() -> find(decor(teams), null, "降噪蓝牙耳机") != null);
        assertNotNull(find(decor(teams), null, "3人团"));
        tap(decor(teams), "去拼团");
        GoodsHotDetailsActivity d = detail(teams);
        assertEquals("降噪蓝牙耳机", d.tvGoodsTitle.getText().toString());
        click(d.findViewById(R.id.tv_more_pting));
        // peek leaves the intent in place, and the same intent is passed to receiveResult below.
        Intent asked = shadowOf(d).peekNextStartedActivity();
        WaitAssembleListActivity wait = follow(d, WaitAssembleListActivity.class);
        assertNotNull(find(decor(wait), null, "阿明  正在拼团"));
        tap(decor(wait), "去拼团");
        assertTrue(wait.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so the wait list's
        // result code and intent are handed to d, which then starts PrePayActivity with group_id 1
        // in its extras bundle.
        shadowOf(d).receiveResult(asked, shadowOf(wait).getResultCode(), shadowOf(wait).getResultIntent());
        assertEquals(1, shadowOf(d).peekNextStartedActivity().getBundleExtra("extras").getInt("group_id"));
        PrePayActivity pre = follow(d, PrePayActivity.class);
        // The default address loads asynchronously, and confirming before it arrives would have
        // nothing to submit.
        waitFor(() -> ((TextView) pre.findViewById(R.id.tv_user_address)).getText().length() > 0);
        click(pre.findViewById(R.id.btn_confirm));
        waitFor(() -> shadowOf(pre).peekNextStartedActivity() != null);
        PayActivity pay = follow(pre, PayActivity.class);
        // The balance option shows the account's balance, and selecting it before btn_pay pays
        // from that balance.
        waitFor(() -> find(decor(pay), null, "余额支付(500.00)") != null);
        tap(decor(pay), "余额支付(500.00)");
        click(pay.findViewById(R.id.btn_pay));
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PayResultActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        tap(decor(teams), "去拼团");
        assertNotNull(find(decor(detail(teams)), null, "还差1人成团, "));
    }

    /**
     * Sharing without the client installed shows 该客户端尚未安装, and a poster carries the goods' title
     * and price. An open share dialog does not come back when the activity is rebuilt from saved
     * state, and sharing the user's QR code to QQ succeeds once a package with QQ's name is
     * installed.
     */
    @Test
    public void shareGoodsToWeChatAndPosterAndQrToQQ() {
        signIn();
        GoodsHotDetailsActivity d = homeGoods("明前龙井 250g");
        click(d.ivShare);
        // The share dialog is a fragment added under the tag GoodsHotDetailsActivity.
        ShareDialog share = (ShareDialog) d.getSupportFragmentManager().findFragmentByTag("GoodsHotDetailsActivity");
        tap(decor(share.getDialog()), "微信");
        assertEquals("该客户端尚未安装", ShadowToast.getTextOfLatestToast());
        tap(decor(share.getDialog()), "生成海报");
        CustomPosterActivity poster = follow(d, CustomPosterActivity.class);
        assertEquals("明前龙井 250g", poster.tvGoodsTitle.getText().toString());
        assertTrue(poster.tvPrice.getText().toString().contains("168"));
        click(poster.findViewById(R.id.tv_share_circle));
        assertEquals("该客户端尚未安装", ShadowToast.getTextOfLatestToast());
        click(d.ivShare);
        // The detail's state is saved while the share dialog is open, then a new detail is built
        // from the same intent and that state; it must end up with no fragment under the share
        // tag.
        Bundle state = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(d, state);
        GoodsHotDetailsActivity again = Robolectric.buildActivity(GoodsHotDetailsActivity.class, d.getIntent()).setup(state).get();
        waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("GoodsHotDetailsActivity") == null);

        // A new main screen; its 我的 tab leads to 我的业绩 and then to the QR page.
        MainActivity main = launchMain();
        tap(decor(main), "我的");
        tap(decor(main), "我的业绩");
        MyAchieveActivity achieve = follow(main, MyAchieveActivity.class);
        click(achieve.findViewById(R.id.tv_my_qr));
        MyQrActivity qr = follow(achieve, MyQrActivity.class);
        click(qr.findViewById(R.id.tv_share));
        // Choosing tv_album in the QR page's dialog opens a share dialog tagged MyQrActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        ShareDialog qrShare = (ShareDialog) qr.getSupportFragmentManager().findFragmentByTag("MyQrActivity");
        tap(decor(qrShare.getDialog()), "QQ");
        assertEquals("该客户端尚未安装", ShadowToast.getTextOfLatestToast());
        // Registering a package named com.tencent.mobileqq with the shadow package manager makes
        // the QQ client count as installed.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        tap(decor(qrShare.getDialog()), "QQ");
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The first goods banner page opens a preview at 1/2, and a comment's picture opens an image
     * pager at 1/1 titled 评价图片.
     */
    @Test
    public void picturesOfGoodsAndOfComments() {
        GoodsHotDetailsActivity d = homeGoods("明前龙井 250g");
        ViewPager pager = (ViewPager) find(d.convenientBanner, ViewPager.class, null);
        click(pager.getChildAt(0));
        GoodsPreviewActivity preview = follow(d, GoodsPreviewActivity.class);
        assertEquals("1/2", ((TextView) preview.findViewById(R.id.indicator)).getText().toString());

        GoodsAppraiseFragment c = comments(d);
        // Laying out again binds the comment rows, so findViewById finds the first row's iv_img.
        decor(d);
        click(c.rcyView.findViewById(R.id.iv_img));
        ImagePagerActivity pics = follow(d, ImagePagerActivity.class);
        assertEquals("1/1", ((TextView) pics.findViewById(R.id.indicator)).getText().toString());
        assertEquals("评价图片", ((TextView) pics.findViewById(R.id.common_title_text)).getText().toString());
    }
}
