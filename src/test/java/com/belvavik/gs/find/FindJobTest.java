/*
 * Tests the find tab with the location given through four baidu.location.* system properties,
 * which the @After method clears after each test. The @Before method wipes the app's static
 * findHelper fields and EventBus's sticky events, so each test starts with no located city. The
 * helpers flatten shown texts with a '|' after each one, find a shown view by its text, tap the
 * nearest clickable ancestor and idle the main looper, drag with synthetic touch events, and
 * scroll a list until a text appears. The tests cover store order by distance, store detail,
 * refresh and load-more, picking a city, a refused location permission, the store list's filters,
 * and a store's home tabs.
 */
package com.belvavik.gs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.MyApplication;
import com.belvavik.gs.ShopTestBase;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.permission.PermissionNames;
import com.belvavik.gs.store.StoreActivity;
import com.interheart.shiwuyou.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The find tab's location, city, nearby stores, store list and detail, a store's home. */
public class FindJobTest extends ShopTestBase {
    /**
     * The order of the property names sets the order of the values given to fix: latitude,
     * longitude, province, then city.
     */
    private static final String[] FIX = {"latitude", "longitude", "province", "city"};

    @Before
    public void freshProcess() {
        // A fresh process holds no located city and no sticky fix.
        EventBus.getDefault().removeAllStickyEvents();
        // Chained assignments set both fields to null; the next line does the same for the
        // coordinates and the code.
        MyApplication.findHelper.city = MyApplication.findHelper.province = null;
        MyApplication.findHelper.latitude = MyApplication.findHelper.longitude = MyApplication.findHelper.code = null;
    }

    @After
    public void noFix() {
        // The properties are cleared after every test, so a later test that sets none sees no
        // location.
        for (String k : FIX) System.clearProperty("baidu.location." + k);
    }

    static void fix(String... values) {
        // Value i goes to property FIX[i], so fix needs at least four values and ignores any extra
        // ones.
        for (int i = 0; i < FIX.length; i++) System.setProperty("baidu.location." + FIX[i], values[i]);
    }

    public static String texts(View v) {
        // isShown also requires every ancestor to be visible, so a hidden subtree gives ""; an
        // empty TextView still adds a bare '|'.
        if (!v.isShown()) return "";
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    public static View withText(View v, String text) {
        // Only a shown view can match, which keeps off-screen rows and hidden copies out of the
        // result.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the shown view, or its nearest clickable parent, as a finger would. */
    public static void tap(View v) {
        // Fails with the view in the message when the text was not found or is not on screen.
        assertTrue("not shown: " + v, v != null && v.isShown());
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Idling the main looper after the click runs whatever the click posted, such as starting
        // an activity or a request.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // The drag starts at the view's centre and moves in four steps of dy/4 one millisecond
        // apart: with dy 800, the y offsets are 200, 400, 600 and 800, then the pointer lifts at
        // 800.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Whether a is shown, ahead of b or without it. */
    static boolean ahead(String shown, String a, String b) {
        // For "a|b|", ahead(…, "a", "b") is true; it is also true when b is missing, and false
        // when a is missing or comes after b.
        int i = shown.indexOf(a), j = shown.indexOf(b);
        return i >= 0 && (j < 0 || i < j);
    }

    /** Scrolls the list until the text is shown. */
    static void seek(RecyclerView list, String text) {
        // Each check that finds nothing scrolls the list 100 px down before waitFor polls again.
        waitFor(() -> {
            if (withText(list, text) != null) return true;
            list.scrollBy(0, 100);
            return false;
        });
    }

    static FindFragment showFind(MainActivity main) {
        // Child 2 is the find tab; tap idles the looper, so the FindFragment is attached by the
        // time the loop looks for it.
        tap(((ViewGroup) main.gettablelayout()).getChildAt(2));
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof FindFragment) return (FindFragment) f;
        throw new AssertionError("no FindFragment");
    }

    /** Waits for the store rows (after the banner and the category grid) and scrolls to them. */
    static void storesShown(FindFragment find) {
        // Banner, three categories and the empty row make 5 items, so a count above 5 means at
        // least one store row has arrived.
        waitFor(() -> find.recyclerView.getAdapter().getItemCount() > 5);
        // Scrolling to the last item binds the store rows and puts them on screen, which texts and
        // withText need.
        find.recyclerView.scrollToPosition(find.recyclerView.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With a location in Hangzhou, the nearer store comes before the farther one and a store from
     * another city is missing. A store's detail shows its name and address, and tapping navigation
     * without a map app shows a toast.
     */
    @Test
    public void locatedStoresComeNearestFirstAndOpenTheirDetail() {
        fix("30.24", "120.16", "浙江省", "杭州市");
        MainActivity main = launchMain();
        FindFragment find = showFind(main);
        storesShown(find);
        String shown = texts(find.getView());
        assertEquals("杭州市", find.tvCityname.getText().toString());
        assertTrue(shown, ahead(shown, "木屋家居体验店", "山间茶园旗舰店"));
        // 声海数码专营店 must not appear in this city's list.
        assertFalse(shown, shown.contains("声海数码专营店"));

        tap(withText(find.getView(), "山间茶园旗舰店"));
        StoreDetailActivity detail = follow(main, StoreDetailActivity.class);
        // The detail fills its name only after its request returns, so the test waits for it.
        waitFor(() -> "山间茶园旗舰店".contentEquals(detail.tvName.getText()));
        assertEquals("杭州市西湖区龙井路1号", detail.txtAddress.getText().toString());
        tap(detail.tvNav);
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A pull-to-refresh replaces the first page rather than adding to it, and a first page shorter
     * than a full page sets the footer to no-more again.
     */
    @Test
    public void refreshReplacesTheFirstPageAndAShortPageEndsLoadMore() {
        fix("30.24", "120.16", "浙江省", "杭州市");
        FindFragment find = showFind(launchMain());
        storesShown(find);
        // The list goes back to the top so that the pull starts a refresh instead of scrolling the
        // list.
        find.recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(find.refreshLayout, 800);
        // Right after the drag the header shows its refreshing text, and it stays until the reply
        // arrives.
        assertTrue(texts(find.refreshLayout).contains("正在刷新"));
        waitFor(() -> !texts(find.refreshLayout).contains("正在刷新"));
        // banner, three categories, the two stores once, the empty row
        assertEquals(7, find.recyclerView.getAdapter().getItemCount());
        // the refresh cleared the footer's no-more state; the short first page set it again
        assertTrue(texts(find.refreshLayout).contains("没有更多数据了"));
    }

    /**
     * Confirming the city picker reloads stores for the chosen city, updates both the label and
     * findHelper.city, and a city with no stores shows the empty row.
     */
    @Test
    public void pickedCityReloadsItsStoresAndACityWithoutStoresShowsEmpty() {
        fix("30.24", "120.16", "浙江省", "杭州市");
        FindFragment find = showFind(launchMain());
        storesShown(find);
        tap(find.tvCityname);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker is confirmed without any change, and the assertions below require that this
        // selects 广州市.
        tap(withText(picker, "确定"));
        // The wait ends when the old city's store has left the list, which shows that the reload
        // has happened.
        waitFor(() -> !texts(find.getView()).contains("山间茶园旗舰店"));
        assertEquals("广州市", find.tvCityname.getText().toString());
        assertEquals("广州市", MyApplication.findHelper.city);
        assertTrue(texts(find.getView()).contains("暂无数据"));
    }

    /**
     * With no location properties set, the city label stays at 定位中 and no stores load; refusing
     * the location permission then switches to 广州市, whose list is empty.
     */
    @Test
    public void withoutAFixNoStoresLoadAndARefusedPermissionFallsBackToTheDefaultCity() {
        MainActivity main = launchMain();
        // The permission is denied after launch but before the find tab opens, so the tab's own
        // permission check sees the refusal.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PermissionNames.LOCATION);
        FindFragment find = showFind(main);
        // Both conditions are awaited together, so the helper state and the category rows are in
        // place before the items are counted.
        waitFor(() -> "300".equals(MyApplication.findHelper.code) && texts(find.getView()).contains("数码电器"));
        assertEquals("定位中", find.tvCityname.getText().toString());
        // banner, three categories, no store, the empty row
        assertEquals(5, find.recyclerView.getAdapter().getItemCount());
        // The permission request is posted, so the test waits until the activity has made it.
        waitFor(() -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED, the answer a user refusal gives.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        waitFor(() -> "广州市".contentEquals(find.tvCityname.getText()));
        waitFor(() -> texts(find.getView()).contains("暂无数据"));
        assertEquals("广州市", MyApplication.findHelper.city);
    }

    /**
     * The store list opened from a category shows only that category's stores. Search by name
     * finds one store, or shows the empty view when nothing matches, and the sales sort with an
     * empty keyword lists all three stores in a fixed order.
     */
    @Test
    public void storeListFiltersByCategoryAndByNameAndSortsBySales() {
        fix("30.24", "120.16", "浙江省", "杭州市");
        MainActivity main = launchMain();
        FindFragment find = showFind(main);
        storesShown(find);
        tap(withText(find.getView(), "食品饮料"));
        StoreListActivity category = follow(main, StoreListActivity.class);
        waitFor(() -> !category.storeList.isEmpty());
        String shown = texts(category.getWindow().getDecorView());
        // The window's texts start with the title and its '|', so the list is titled with the
        // tapped category.
        assertTrue(shown, shown.startsWith("食品饮料|") && shown.contains("山间茶园旗舰店"));
        assertFalse(shown, shown.contains("木屋家居体验店"));

        // Search opens a second StoreListActivity from the find tab, separate from the category
        // list above.
        tap(find.getView().findViewById(R.id.bt_search));
        StoreListActivity search = follow(main, StoreListActivity.class);
        search.edit_search.setText("数码");
        tap(search.findViewById(R.id.iv_search));
        waitFor(() -> texts(search.mRcyView).contains("声海数码专营店"));
        search.edit_search.setText("没有这家店");
        tap(search.findViewById(R.id.iv_search));
        // When nothing matches, rlEmpty is shown in place of the list.
        waitFor(() -> search.rlEmpty.isShown());
        assertFalse(search.mRcyView.isShown());
        search.edit_search.setText("");
        tap(search.findViewById(R.id.tv_sell_count));
        // (?s) lets '.' match line breaks too, so the pattern only checks the order of the three
        // store names.
        waitFor(() -> texts(search.mRcyView).matches("(?s).*山间茶园旗舰店.*声海数码专营店.*木屋家居体验店.*"));
    }

    /** A store's home opens from its goods' detail, the one entry the code has. */
    @Test
    public void aStoreHomeFromItsGoodsShowsMallGoodsAndClasses() {
        MainActivity main = launchMain();
        // The first fragment of the main screen holds the home feed's recyclerView.
        RecyclerView home = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // tap asserts that the view is shown, so the list is first scrolled until the goods
        // appears.
        seek(home, "明前龙井 250g");
        tap(withText(home, "明前龙井 250g"));
        GoodsHotDetailsActivity goods = follow(main, GoodsHotDetailsActivity.class);
        waitFor(() -> texts(goods.getWindow().getDecorView()).contains("明前龙井 250g"));
        tap(goods.findViewById(R.id.ll_sotre));
        // ll_sotre opens the goods' store home, which the test follows from the detail activity.
        StoreActivity store = follow(goods, StoreActivity.class);
        View shop = store.getWindow().getDecorView();
        // The store's first tab lists its goods, and the test scrolls until the last one expected
        // is shown.
        seek(store.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView), "手工坚果零食礼包");
        assertTrue(texts(shop).contains("山间茶园旗舰店"));
        // Tab 1 lists the store's goods with a count label; 共有3件商品 matches the three goods the
        // price checks below order.
        tap(((ViewGroup) store.gettablelayout()).getChildAt(1));
        waitFor(() -> texts(shop).contains("手工坚果零食礼包|"));
        assertTrue(texts(shop).contains("共有3件商品"));
        // price sorts high to low, then low to high on the next tap
        tap(withText(shop, "价格"));
        waitFor(() -> ahead(texts(shop), "明前龙井", "VIP集采") && ahead(texts(shop), "VIP集采", "手工坚果"));
        tap(withText(shop, "价格"));
        waitFor(() -> ahead(texts(shop), "手工坚果", "VIP集采") && ahead(texts(shop), "VIP集采", "明前龙井"));

        // Tab 2 shows the store's own classes, so a category from another store must not appear.
        tap(((ViewGroup) store.gettablelayout()).getChildAt(2));
        waitFor(() -> texts(shop).contains("|茶叶|零食|"));
        assertFalse(texts(shop).contains("家居日用"));
        // the service tab offers the store's phone and keeps the classes shown
        tap(((ViewGroup) store.gettablelayout()).getChildAt(3));
        // The service tab opens a dialog whose texts include the store's phone number.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("0571-88880001"));
        // The tab index stays at 2 after the service tap.
        assertEquals(2, store.gettablelayout().getCurrentTab());
    }
}
