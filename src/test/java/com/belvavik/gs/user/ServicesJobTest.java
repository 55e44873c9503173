/*
 * Exercises the user tab's service screens end to end: addresses, invoice titles, coupons,
 * collections and followed shops, the help center, the agreement page and feedback, plus checkout
 * picking an address and an invoice. Helpers find views by the text they show rather than by id,
 * walking the view tree and forcing RecyclerViews to lay out so their rows exist; shown waits
 * through waitFor until such text appears. Screens are opened with open, which taps and then
 * follows the started activity, and closed with back, which hands the child's result to its parent
 * the way Android would. The static main is assigned by userTab or by the test itself and is the
 * parent the first screen is followed from, so it must be set before open uses it.
 */
package com.belvavik.gs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.ShopTestBase;
import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.find.FindJobTest;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.shoppingcart.PrePayActivity;
import com.interheart.shiwuyou.R;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** Addresses, invoices, coupons, collections, feedback and help. */
public class ServicesJobTest extends ShopTestBase {

    /**
     * Assigned by userTab and by the checkout test; addressList and the tests that call userTab
     * read it as the activity their first screen starts from.
     */
    private static MainActivity main;

    /** A click left at the end of an earlier test keeps butterknife's debouncer shut. */
    @Before
    public void openDebouncer() throws Exception {
        // The flag is a static of the listener class, shared by every butterknife-bound view, so
        // its state carries across tests; setting it to true before each test lets the first tap
        // through.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private static View userTab() {
        // Signs in before launching so the user tab shows the signed-in layout; the fifth child of
        // the tab strip is clicked as a user would, and the idle lets the switch settle before
        // UserFragment's view is read.
        signIn();
        main = launchMain();
        ((ViewGroup) main.findViewById(R.id.tablayout)).getChildAt(4).performClick();
        waitFor(() -> true);
        return fragment(main, UserFragment.class).getView();
    }

    private static <T extends Fragment> T fragment(AppCompatActivity activity, Class<T> type) {
        // Returns the first attached fragment of that type; when none is attached an
        // AssertionError naming the type fails the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type);
    }

    private static void tap(View view) {
        // Idles before the click so a debounced listener is open to it.
        waitFor(() -> true);
        view.performClick();
    }

    private static <T extends Activity> T open(View view, Activity from, Class<T> type) {
        tap(view);
        return follow(from, type);
    }

    /** The text view showing text, or in a list the row holding it; null when none is shown. */
    private static View find(View v, String text) {
        // A TextView matches by substring, so a view whose text holds the wanted words among
        // others is still found.
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(text) ? v : null;
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        if (g instanceof RecyclerView) {
            // RecyclerView rows exist only once it is measured and laid out; a fixed 2000 by 2000
            // pixel square lets rows be bound without a real window, and laying out on every
            // search picks up data that arrived since the last one.
            int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
            g.measure(size, size);
            g.layout(0, 0, 2000, 2000);
        }
        for (int i = 0; i < g.getChildCount(); i++) {
            View found = find(g.getChildAt(i), text);
            // Inside a RecyclerView the whole row is returned instead of the matching text view,
            // so a tap hits the row's click listener and a second find can check another field of
            // that same row.
            if (found != null) return g instanceof RecyclerView ? g.getChildAt(i) : found;
        }
        return null;
    }

    private static View shown(View root, String text) {
        // The tree is searched again because the condition's result isn't kept; both searches walk
        // the same laid-out views.
        waitFor(() -> find(root, text) != null);
        return find(root, text);
    }

    /** Confirms the app's question dialog, or the city picker. */
    private static void confirmDialog() {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The app's question dialog has a commit button; the city picker has none and is confirmed
        // through the view showing 确定 instead.
        View commit = dialog.findViewById(R.id.dialog_commit_tv);
        (commit != null ? commit : shown(dialog, "确定")).performClick();
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for child to close and hands its result to parent, as Android does. */
    private static void back(Activity child, Activity parent) {
        // The parent learns of the outcome only through receiveResult, given the child's own
        // intent as the request plus its result code and data; the tests read the parent's fields
        // only after this call.
        waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static AddressListActivity addressList() {
        // Java evaluates arguments left to right, so userTab runs and assigns main before main is
        // read as the parent.
        return open(userTab().findViewById(R.id.tv_addr), main, AddressListActivity.class);
    }

    /** Adds an address through the list's add button and the city picker. */
    private static void addAddress(AddressListActivity list, String name) {
        // Phone and street are fixed, only the name varies; the picker is confirmed with its
        // default choice, which yields the city text asserted below.
        AddAddressActivity add = open(list.findViewById(R.id.tv_add_address), list, AddAddressActivity.class);
        type(add, R.id.edt_usrname, name);
        type(add, R.id.edt_phone, "13800000002");
        type(add, R.id.edt_address, "长安街1号");
        tap(add.findViewById(R.id.txt_city));
        confirmDialog();
        assertEquals("北京市市辖区东城区", text(add, R.id.txt_city));
        tap(add.findViewById(R.id.txt_add));
        // The success toast and the new row are checked only after the list has received the add
        // screen's result.
        back(add, list);
        assertEquals("添加成功!", toast());
        shown(list.mRcyView, name);
    }

    /** Deletes the address from a managing list. */
    private static void deleteAddress(AddressListActivity list, String name) {
        // Tapping the row opens the edit screen, whose delete button and confirmation remove the
        // address.
        tap(shown(list.mRcyView, name));
        AddAddressActivity edit = follow(list, AddAddressActivity.class);
        tap(edit.findViewById(R.id.tv_del));
        confirmDialog();
        back(edit, list);
        assertEquals("删除成功", toast());
        // Waits until no row shows the name, since the list reloads after the result.
        waitFor(() -> find(list.mRcyView, name) == null);
    }

    @Test
    public void addressesAreListedAddedEditedAndDeleted() {
        AddressListActivity list = addressList();
        addAddress(list, "张三");
        // The row is expected to join the city text and the street into one line.
        assertTrue(find(find(list.mRcyView, "张三"), "北京市市辖区东城区长安街1号") != null);

        tap(shown(list.mRcyView, "张三"));
        AddAddressActivity edit = follow(list, AddAddressActivity.class);
        // Editing keeps the city picked earlier and only the name changes; the list shows a
        // different success toast than for adding.
        assertEquals("北京市市辖区东城区", text(edit, R.id.txt_city));
        type(edit, R.id.edt_usrname, "李四");
        tap(edit.findViewById(R.id.txt_add));
        back(edit, list);
        assertEquals("编辑成功!", toast());

        deleteAddress(list, "李四");
    }

    @Test
    public void addressWithAnEmptyFieldIsRefused() {
        AddressListActivity list = addressList();
        AddAddressActivity add = open(list.findViewById(R.id.tv_add_address), list, AddAddressActivity.class);
        View save = add.findViewById(R.id.txt_add);
        // Saving checks the fields in a fixed order, name, phone, province, street, so filling one
        // field at a time moves the refusal on to the next.
        tap(save);
        assertEquals("请输入名字", toast());
        type(add, R.id.edt_usrname, "赵六");
        tap(save);
        assertEquals("请输入联系电话", toast());
        type(add, R.id.edt_phone, "13800000002");
        tap(save);
        assertEquals("请选择省", toast());
        tap(add.findViewById(R.id.txt_city));
        confirmDialog();
        tap(save);
        assertEquals("请输入详细地址", toast());
    }

    private static void addInvoice(MyInvoiceActivity invoices, String title) {
        // Invoice titles live in a fragment of MyInvoiceActivity, so its add button and list are
        // reached through that fragment.
        MyInvoiceBaseFragment titles = fragment(invoices, MyInvoiceBaseFragment.class);
        InvoiceAddActivity add = open(titles.tvAdd, invoices, InvoiceAddActivity.class);
        type(add, R.id.edt_title, title);
        type(add, R.id.edt_code, "13800000001");
        // Marks this title as default, which the detail screen later shows.
        tap(add.findViewById(R.id.tv_default));
        tap(add.findViewById(R.id.tv_save));
        back(add, invoices);
        assertEquals("保存成功", toast());
        shown(titles.mRcyView, title);
    }

    @Test
    public void checkoutTakesChosenAddressAndInvoiceAndLosesDeletedAddress() {
        signIn();
        main = launchMain();
        // One unit of the goods with attribute id 101 is enough for PrePayActivity to open
        // checkout without going through the cart.
        ShoppingCartBean goods = new ShoppingCartBean();
        goods.setAttrId(101);
        goods.setBuyGoodsNumber(1);
        ArrayList<ShoppingCartBean> chosen = new ArrayList<>();
        chosen.add(goods);
        PrePayActivity.startInstance(main, chosen, new android.os.Bundle());
        PrePayActivity pay = follow(main, PrePayActivity.class);
        AddressListActivity list = open(pay.findViewById(R.id.tv_add_address), pay, AddressListActivity.class);
        addAddress(list, "王五");
        // Tapping a row in a list opened from checkout picks that address; back hands it over, and
        // checkout shows name and phone separated by two spaces.
        tap(shown(list.mRcyView, "王五"));
        back(list, pay);
        assertEquals("王五  13800000002", text(pay, R.id.tv_user_info));

        MyInvoiceActivity invoices = open(pay.findViewById(R.id.tv_ticket), pay, MyInvoiceActivity.class);
        addInvoice(invoices, "单位发票乙");
        tap(shown(fragment(invoices, MyInvoiceBaseFragment.class).mRcyView, "单位发票乙"));
        back(invoices, pay);
        assertEquals("单位发票乙", text(pay, R.id.tv_ticket));

        // The chosen address is deleted from the managing list: checkout asks for one again.
        AddressListActivity again = open(pay.findViewById(R.id.rl_address_info), pay, AddressListActivity.class);
        // The right title button puts the list into managing mode so the tap inside deleteAddress
        // edits instead of choosing; leaving through the back arrow returns a result after which
        // checkout hides the address block and refuses to confirm.
        shown(again.mRcyView, "王五");
        tap(again.findViewById(R.id.tv_right));
        deleteAddress(again, "王五");
        tap(again.findViewById(R.id.back_img));
        back(again, pay);
        assertEquals(View.GONE, pay.findViewById(R.id.rl_address_info).getVisibility());
        tap(pay.findViewById(R.id.btn_confirm));
        assertEquals("请选择收货地址", toast());
    }

    @Test
    public void invoicesAreListedAddedShownAndDeleted() {
        // The invoice list is reached through the user tab's tv_quan entry.
        MyInvoiceActivity invoices = open(userTab().findViewById(R.id.tv_quan), main, MyInvoiceActivity.class);
        addInvoice(invoices, "个人发票甲");
        MyInvoiceBaseFragment titles = fragment(invoices, MyInvoiceBaseFragment.class);
        assertTrue(find(find(titles.mRcyView, "个人发票甲"), "手机号：13800000001") != null);

        tap(shown(titles.mRcyView, "个人发票甲"));
        InvoiceDetailActivity detail = follow(invoices, InvoiceDetailActivity.class);
        // The detail loads asynchronously, so the title is awaited before the content and the
        // default marker are checked.
        waitFor(() -> find(detail.tvTitle, "个人发票甲") != null);
        assertEquals("手机号：13800000001", detail.tvContent.getText().toString());
        assertEquals(View.VISIBLE, detail.tvDefault.getVisibility());
        tap(detail.tvDel);
        confirmDialog();
        back(detail, invoices);
        assertEquals("删除成功", toast());
        waitFor(() -> find(titles.mRcyView, "个人发票甲") == null);
    }

    @Test
    public void subsidyCountsAndOpensTheCouponsEachWithItsOwnAmount() {
        View user = userTab();
        // The subsidy count of 2 matches the two unused coupons expected below.
        waitFor(() -> "2".equals(((TextView) user.findViewById(R.id.tv_butie_num)).getText().toString()));
        MyCouponListActivity coupons = open(user.findViewById(R.id.rel_butie), main, MyCouponListActivity.class);
        waitFor(() -> coupons.getSupportFragmentManager().getFragments().size() == 2);
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            MyCouPonFragment tab = (MyCouPonFragment) f;
            // The use_state argument tells the two tabs apart: 0 expects the two unused coupons,
            // the other tab a single one; the shown text doubles as the assertion message so a
            // failure prints it.
            boolean unused = "0".equals(tab.getArguments().getString("use_state"));
            waitFor(() -> tab.couponList.size() == (unused ? 2 : 1));
            String shown = FindJobTest.texts(tab.getView());
            assertTrue(shown, unused
                    ? shown.contains("|10元|满100元使用|") && shown.contains("|20元|满200元使用|")
                    : shown.contains("|50元|满300元使用|全场通用|"));
        }
    }

    @Test
    public void collectionsAndFollowedShops() {
        View user = userTab();
        GoodsHotDetailsActivity.startInstance(main, "101");
        GoodsHotDetailsActivity goods = follow(main, GoodsHotDetailsActivity.class);
        shown(goods.findViewById(R.id.tv_goods_title), "明前龙井");
        // The star's drawable is compared by resource id to tell when the collection has been
        // accepted.
        ImageView star = (ImageView) goods.findViewById(R.id.iv_collect);
        tap(star);
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.collect_ed);

        CollectionActivity collected = open(user.findViewById(R.id.tv_coll), main, CollectionActivity.class);
        View list = collected.findViewById(R.id.rcy_view);
        tap(shown(list, "明前龙井"));
        // Tapping a collected row starts the goods detail screen; started only reads the next
        // started intent without following it.
        assertEquals(GoodsHotDetailsActivity.class.getName(), started(collected).getComponent().getClassName());
        // The row's own collect icon removes it, and the list empties once the removal is
        // acknowledged.
        tap(find(list, "明前龙井").findViewById(R.id.img_coll));
        waitFor(() -> "已取消收藏".equals(toast()));
        waitFor(() -> collected.goodsList.isEmpty());

        FollowShopListActivity shops = open(user.findViewById(R.id.tv_store), main, FollowShopListActivity.class);
        shown(shops.findViewById(R.id.rcy_view), "山间茶园旗舰店");
    }

    @Test
    public void helpCenterAgreementAndFeedbackNeedingTypeAndText() throws Exception {
        View user = userTab();
        WebContentActivity agreement = open(user.findViewById(R.id.tv_xieyi), main, WebContentActivity.class);
        // page gives an empty string until the WebView has loaded data, so the wait keeps polling
        // instead of failing on null.
        waitFor(() -> page(agreement).contains("同意用户协议和隐私政策"));

        HelpCenterActivity help = open(user.findViewById(R.id.tv_help), main, HelpCenterActivity.class);
        tap(shown(help.findViewById(R.id.rcy_view), "如何下单"));
        WebContentActivity page = follow(help, WebContentActivity.class);
        assertEquals("如何下单", text(page, R.id.common_title_text));
        assertTrue(page(page).contains("选好商品加入购物车"));

        // Feedback is refused without a type, then without text; the photo picker's result carries
        // a file path in the drr extra.
        FeedBackActivity feedback = open(help.findViewById(R.id.tv_right), help, FeedBackActivity.class);
        View submit = feedback.findViewById(R.id.tv_submit);
        tap(submit);
        assertEquals("请选择反馈类型", toast());
        tap(find(shown(feedback.findViewById(R.id.recyclerView), "商品问题"), "商品问题"));
        tap(submit);
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.et_remark, "包装破损");
        tap(feedback.ivLogo);
        Intent pick = started(feedback);
        assertEquals(com.belvavik.gs.SelectPhotoActivity.class.getName(), pick.getComponent().getClassName());
        // A real PNG is written to the cache dir so the feedback screen can read it back from the
        // path it is given.
        File photo = new File(feedback.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("drr", photo.getPath()));
        assertEquals(1, feedback.imageUris.size());
        tap(submit);
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", toast());
    }

    private static String page(WebContentActivity activity) {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) activity.findViewById(R.id.web_wv))
                .getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }
}
