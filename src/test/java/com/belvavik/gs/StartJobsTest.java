/*
 * Drives the app's start, home feed, classify tab and search screens inside Robolectric and checks
 * them through the texts their views show. Each test opens screens with the base class's
 * launchMain, follow and signIn, acts with clicks and synthetic touch events, and calls waitFor
 * until the server's asynchronous replies have reached the views. The private helpers flatten a
 * view tree into bracketed strings: texts keeps every visible non-empty TextView, and names keeps
 * only the views with id txt_name. click finds a row by its text and climbs to the nearest
 * ancestor that has a click listener. Most assertions compare these strings exactly, so both view
 * order and visibility matter.
 */
package com.belvavik.gs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvavik.gs.bean.SearchHisBean;
import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.classify.BaseClassifyFragment;
import com.belvavik.gs.classify.ClassifyFragment;
import com.belvavik.gs.classify.GoodsSearchActivity;
import com.belvavik.gs.permission.PermissionNames;
import com.belvavik.gs.util.SharePrefenceUtil;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.api.HostConfig;
import com.belvavik.gs.util.bean.Request;
import com.interheart.shiwuyou.R;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

/** The start, the home feed, the classify tab and search, against the stand-in server. */
@Config(qualifiers = "h4000dp")
public class StartJobsTest extends ShopTestBase {

    /**
     * First start with every permission granted: the agreement dialog shows, accepting it stores
     * isRead, the splash hands over to MainActivity and finishes, and the first back press only
     * shows a toast while the second one finishes.
     */
    @Test
    public void startAgreesOpensFiveTabsAndBackTwiceExits() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before setup, so the splash goes on to the update check and
        // MainActivity without waiting on a permission answer.
        shadowOf(app).grantPermissions(PermissionNames.names);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.tv_agree).performClick();
        // Accepting must be persisted right away, with the string "1" under the key isRead.
        assertEquals("1", SharePrefenceUtil.getValue(app, "isRead"));
        // permissions, then the update check against the server, then MainActivity
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // texts joins the tab labels in child order, so this also fixes the tab order that later
        // tests rely on when they pick tabs by index.
        assertEquals("[首页][分类][发现][购物车][我的]", texts(main.gettablelayout()));
        // One back press must keep the activity and show exactly one toast; the second press comes
        // straight after it and must finish the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * The agreement link opens WebContentActivity, whose HTML reaches the WebView through
     * loadDataWithBaseURL. The exit button finishes the splash, closes the dialog, starts nothing
     * further and leaves isRead unset.
     */
    @Test
    public void agreementLinkOpensPageAndDeclineFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_agreement_link).performClick();
        WebContentActivity page = follow(splash, WebContentActivity.class);
        // the page's text is fetched from the server (about item 10)
        waitFor(() -> shadowOf(page.webWv).getLastLoadDataWithBaseURL() != null);
        // The shadow keeps the last loadDataWithBaseURL call, and its data field holds the HTML
        // string that the page loaded.
        assertTrue(shadowOf(page.webWv).getLastLoadDataWithBaseURL().data.contains("同意用户协议和隐私政策"));
        agreement.findViewById(R.id.tv_exit).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(agreement.isShowing());
        // After the exit click, no further intent may be waiting on the splash; in particular
        // MainActivity is never started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // TextUtils.isEmpty accepts both null and "", so this holds whether the key was never
        // written or was written empty.
        assertTrue(TextUtils.isEmpty(SharePrefenceUtil.getValue(app, "isRead")));
    }

    /**
     * Puts two goods into the signed-in user's cart through the API, expects the cart tab's badge
     * to read 2, empties the cart through the API, and then expects a click on the cart tab to
     * reload the cart and drop the badge.
     */
    @Test
    public void cartBadgeCountsMembersGoodsAndClearsWhenEmpty() throws IOException {
        signIn();
        // This client goes to the same server as the app, and each execute() call runs
        // synchronously, so the cart is in its new state before the next line runs.
        ApiManager api = ApiAdapter.create(ApiManager.class);
        for (int id : new int[]{101, 102}) {
            Map<String, Object> goods = new HashMap<>();
            goods.put("gId", id);
            // Every add must answer code "0", the value these tests treat as success; goods ids
            // 101 and 102 are added once each.
            assertEquals("0", api.operBucket(request(goods)).execute().body().getCode());
        }
        MainActivity main = launchMain();
        // Child 3 is the fourth tab, which is the cart in the label order checked by the first
        // test.
        View cartTab = main.gettablelayout().getChildAt(3);
        // The tab's texts are its label followed by the badge, so two different goods, each added
        // once, give "[购物车][2]".
        waitFor(() -> texts(cartTab).equals("[购物车][2]"));
        // the cart is emptied elsewhere; opening the cart tab reloads it and clears the badge
        for (ShoppingCartBean line : api.getBucketList(request(new HashMap<>())).execute().body().getData().getList()) {
            // Each cart line is deleted by its cart id, sent under the key bId, and every delete
            // must answer "0".
            Map<String, Object> del = new HashMap<>();
            del.put("bId", line.getCartId());
            assertEquals("0", api.delBucket(request(del)).execute().body().getCode());
        }
        cartTab.performClick();
        // With the cart empty, the badge view is hidden or blank, so only the label is left in the
        // tab's texts.
        waitFor(() -> texts(cartTab).equals("[购物车]"));
    }

    /**
     * Wraps the data in the Request envelope that every ApiManager call takes, built with the
     * application context and a fixed key string.
     */
    private static Request<Map<String, Object>> request(Map<String, Object> data) {
        return new Request<>(RuntimeEnvironment.getApplication(), "YOUR_APP_KEY", data);
    }

    /**
     * Checks the whole home feed as a guest, then signs in as a VIP member and pulls to refresh to
     * get the VIP section, then runs load-more until the footer reports that there is no more
     * data.
     */
    @Test
    public void homeFeedShowsSectionsRefreshesAndEndsLoadMore() {
        MainActivity main = launchMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        // The expected string is every visible text of the feed in layout order: category row,
        // flash sale card, team buy, discount and gift areas, hot area, and then the goods grid.
        // The h4000dp config makes the screen tall enough for all of these rows to be laid out.
        String feed = "[食品饮料][家居日用][数码电器][原木砧板][¥89.0][¥109.0][还剩12件商品等你秒杀][更多]"
                + "[拼团][更多][降噪蓝牙耳机][¥399.0][3人团][去拼团]"
                + "[优惠区][更多][明前龙井 250g][¥168.0][赠送16金积分][礼品专区][更多][积分兑换 保温杯][800积分]"
                + "[爆品专区][更多][纯棉四件套][¥299.0][赠送30金积分]"
                + "[手工坚果零食礼包][¥59.9][VIP集采 大米 10kg][¥69.0][明前龙井 250g][¥168.0][降噪蓝牙耳机][¥399.0]"
                + "[纯棉四件套][¥299.0][积分兑换 保温杯][¥0.0][便携榨汁杯][¥129.0][原木砧板][¥89.0]";
        // The wait needs both the hot section and the grid's last price to be present, so the
        // exact comparison below does not run against a half-loaded feed.
        waitFor(() -> texts(home.recyclerView).contains("[爆品专区]") && texts(home.recyclerView).endsWith("[原木砧板][¥89.0]"));
        assertEquals(feed, texts(home.recyclerView));
        // mFrLoading is the loading overlay, and it must be hidden once the feed has loaded.
        assertEquals(View.GONE, home.mFrLoading.getVisibility());
        // signIn returns the member record; saving it with vipFlag 1 makes the refresh load the
        // feed as a VIP member, which adds the VIP section.
        SignInfo member = signIn();
        member.setVipFlag(1);
        member.save();
        // Pulls down 800 px from y 500, which starts the layout's refresh.
        drag(home.refreshLayout, 800);
        waitFor(() -> texts(home.recyclerView).contains("[VIP专区][更多][VIP集采 大米 10kg]"));
        // the feed is longer than the test screen: its load-more listener runs as the layout would run it
        new HomeLoadMoreListener(home).onLoadMore(home.refreshLayout);
        // The footer text appears only after the last page has been loaded.
        assertTrue(texts(home.refreshLayout).contains("没有更多数据了"));
    }

    /**
     * Points the app at a local port where nothing listens, so every request fails. The home
     * screen must then show the network failure toast, hide its loader and show no feed content.
     */
    @Test
    public void homeFeedServerFailureShowsToastAndStopsLoading() throws IOException {
        int port;
        // Binding port 0 makes the OS pick a free port; the socket closes right after, so
        // connections to that port are refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The property is changed before setHost("product") is called, and the finally block
        // repeats that order with the test server's url so that later tests reach the server
        // again.
        System.setProperty("host_config.url", "http://127.0.0.1:" + port + "/");
        try {
            HostConfig.setHost("product");
            MainActivity main = launchMain();
            HomeFragment home = fragment(main, HomeFragment.class);
            waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
            waitFor(() -> home.mFrLoading.getVisibility() == View.GONE);
            // The first category name must never appear, since no feed data could arrive.
            assertFalse(texts(home.recyclerView).contains("食品饮料"));
        } finally {
            System.setProperty("host_config.url", server.url());
            HostConfig.setHost("product");
        }
    }

    /**
     * Opens the classify tab, checks the top-level category tree and the children of the first
     * category, switches to another category, and opens the goods list of one child category,
     * titled with that child's name.
     */
    @Test
    public void classifyShowsCategoryTreeThenGoodsOfACategory() {
        MainActivity main = launchMain();
        // Child 1 of the tab layout is the classify tab.
        main.gettablelayout().getChildAt(1).performClick();
        BaseClassifyFragment base = fragment(main, BaseClassifyFragment.class);
        // ClassifyFragment is a child fragment of BaseClassifyFragment and shows up only after the
        // tab is set up, so the test waits for the child manager to hold it.
        waitFor(() -> !base.getChildFragmentManager().getFragments().isEmpty());
        ClassifyFragment classify = (ClassifyFragment) base.getChildFragmentManager().getFragments().get(0);
        View tree = classify.getView().findViewById(R.id.rcy_view);
        View children = classify.getView().findViewById(R.id.rcy_view_list);
        waitFor(() -> texts(tree).contains("[数码电器]"));
        assertEquals("[食品饮料][家居日用][数码电器]", texts(tree));
        // Before any click, the first category is selected, so its children are the ones shown.
        assertTrue(texts(children).contains("[茶叶][零食]"));
        click(tree, "家居日用");
        waitFor(() -> texts(children).contains("[厨具][床品]"));
        click(children, "厨具");
        GoodsSearchActivity goods = follow(main, GoodsSearchActivity.class);
        assertEquals("厨具", ((TextView) goods.findViewById(R.id.common_title_text)).getText().toString());
        View list = goods.findViewById(R.id.rcy_view);
        // names reads only the txt_name views, so prices and other labels in the rows do not
        // affect this order check.
        waitFor(() -> names(list).equals("[原木砧板][积分兑换 保温杯][玻璃茶杯][陶瓷马克杯][竹纤维水杯]"));
    }

    /**
     * The goods names that the keyword "杯" returns, in list order; both searches in the next test
     * must produce exactly this list.
     */
    private static final String CUPS = "[便携榨汁杯][积分兑换 保温杯][玻璃茶杯][陶瓷马克杯][竹纤维水杯]";

    /**
     * Search ignores an empty keyword, saves a typed keyword as history, hides the history panel
     * while results show, reruns a search from a history entry without adding a duplicate, and
     * deletes all history on clean.
     */
    @Test
    public void searchSkipsEmptyKeywordSavesHistorySearchesAgainFromItAndClearsIt() {
        MainActivity main = launchMain();
        click(fragment(main, HomeFragment.class).getView().findViewById(R.id.bt_search));
        SearchActivity search = follow(main, SearchActivity.class);
        // A search with an empty box must not write any SearchHisBean row.
        click(search.tvSearch);
        assertEquals(0, DataSupport.findAll(SearchHisBean.class).size());
        search.editSearch.setText("杯");
        click(search.tvSearch);
        waitFor(() -> names(search.rcyView).equals(CUPS));
        // While results are shown, the history panel is GONE.
        assertEquals(View.GONE, search.llSearchHis.getVisibility());
        click(fragment(main, HomeFragment.class).getView().findViewById(R.id.bt_search));
        // A new SearchActivity reads the saved history, so "杯" is listed there and clicking it
        // runs the same search again.
        SearchActivity again = follow(main, SearchActivity.class);
        assertTrue(texts(again.rcyViewHis).contains("[杯]"));
        click(again.rcyViewHis, "杯");
        waitFor(() -> names(again.rcyView).equals(CUPS));
        // Searching the same keyword a second time still leaves one history row, not two.
        assertEquals(1, DataSupport.findAll(SearchHisBean.class).size());
        click(again.imgClean);
        // imgClean removes every history row from the database.
        assertEquals(0, DataSupport.findAll(SearchHisBean.class).size());
    }

    /**
     * A category's goods list sorts by price descending, then ascending, then by sales, and the
     * price filter in the popup narrows the list.
     */
    @Test
    public void goodsSearchSortsByPriceAndSalesAndFiltersByPrice() {
        MainActivity main = launchMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        waitFor(() -> texts(home.recyclerView).contains("[家居日用]"));
        click(home.recyclerView, "家居日用");
        GoodsSearchActivity goods = follow(main, GoodsSearchActivity.class);
        View list = goods.findViewById(R.id.rcy_view);
        waitFor(() -> texts(list).contains("原木砧板"));
        // The first price tap sorts high to low (纯棉四件套 at 299 first, 积分兑换 保温杯 at 0 last); the
        // second tap reverses it.
        click(goods.findViewById(R.id.tv_price));
        waitFor(() -> names(list).equals("[纯棉四件套][原木砧板][陶瓷马克杯][玻璃茶杯][竹纤维水杯][积分兑换 保温杯]"));
        click(goods.findViewById(R.id.tv_price));
        waitFor(() -> names(list).equals("[积分兑换 保温杯][竹纤维水杯][玻璃茶杯][陶瓷马克杯][原木砧板][纯棉四件套]"));
        // The sales sort gives its own order, which the expected list fixes exactly.
        click(goods.findViewById(R.id.tv_sell_count));
        waitFor(() -> names(list).equals("[纯棉四件套][积分兑换 保温杯][原木砧板][玻璃茶杯][陶瓷马克杯][竹纤维水杯]"));
        click(goods.findViewById(R.id.tv_choose));
        // The filter opens as a PopupWindow, which Robolectric records on the application's
        // shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView prices = popup.getContentView().findViewById(R.id.gv_type2);
        // Selects grid position 1 with item id 1 and no row view; after commit, only 纯棉四件套 passes
        // the chosen range.
        prices.performItemClick(null, 1, 1);
        popup.getContentView().findViewById(R.id.bt_commit).performClick();
        waitFor(() -> names(list).equals("[纯棉四件套]"));
        // Committing the filter also dismisses the popup.
        assertFalse(popup.isShowing());
    }

    /** The main screen's fragment of the given type, once the app has made it. */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Waits until a fragment of the type is attached, then returns the first one that matches;
        // isInstance also matches subclasses of the type.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Clicks the row of a list that shows the given text, as a tap on it would. */
    private static void click(View list, String text) {
        // Lets the looper run first, so a list that has just received data has bound its rows
        // before the search starts.
        waitFor(() -> true);
        // The TextView itself usually has no listener, so the climb goes up to the row or button
        // that holds it; find returns the first match in depth-first order.
        View view = find(list, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** Clicks a view, then lets the main looper run (butterknife's debouncing waits for that). */
    private static void click(View view) {
        view.performClick();
        // Without this run of the looper, a second click soon after could be dropped by the
        // debounce.
        waitFor(() -> true);
    }

    /**
     * Depth-first and parent-first search for a TextView whose text equals the given text exactly;
     * contentEquals compares the characters whatever CharSequence type the view holds. Returns
     * null when no view matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Pulls the refresh layout down (dy > 0) or up, as a finger would. */
    private static void drag(View layout, int dy) {
        // All four events share the down time t and are 50 ms apart; the pointer moves halfway and
        // then the full distance, so dy 800 goes from y 500 through 900 to 1300.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 500 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 500 + dy, 0));
    }

    /** The texts that the visible views under root show, in order. */
    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        // An id of 0 turns off the id filter, so every visible text is collected.
        collect(root, out, 0);
        return out.toString();
    }

    /** The goods names a result list shows, in order. */
    private static String names(View list) {
        StringBuilder out = new StringBuilder();
        // Only the views with id txt_name count, which leaves out prices and tags in the result
        // rows.
        collect(list, out, R.id.txt_name);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out, int id) {
        // Returning on a view that is not VISIBLE also skips its whole subtree, for INVISIBLE as
        // well as GONE.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, so blank labels never add "[]" to the result.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && (id == 0 || view.getId() == id)) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out, id);
        }
    }
}
