/*
 * Walks the cart, checkout, payment and order screens through the app's own UI. Helpers prepare
 * server state by calling ApiManager synchronously, then drive the views. cart() empties the
 * server cart, launches the main screen, opens the cart tab and adds lines through the presenter;
 * address() and order() set up addresses and orders the same way. The view helpers flush the main
 * looper around each click and lay out a RecyclerView on a large fixed size before scanning its
 * rows. Row texts are matched as regular expressions. Tests that set stubserver.shipAfterMs rely
 * on the @After hook to clear it.
 */
package com.belvavik.gs.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.ShopTestBase;
import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.bean.ShoppGroupBean;
import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.goods.AppraiseActivity;
import com.belvavik.gs.permission.PermissionNames;
import com.belvavik.gs.presenter.ShoppingCartPresenter;
import com.belvavik.gs.user.OrderDetailActivity;
import com.belvavik.gs.user.OrderListActivity;
import com.belvavik.gs.user.RefundRecordListActivity;
import com.belvavik.gs.user.SetActivity;
import com.belvavik.gs.user.apply.ApplyRefundActivity;
import com.belvavik.gs.user.apply.ServiceActivity;
import com.belvavik.gs.user.order.ExpressageActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.Request;
import com.interheart.shiwuyou.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** Cart, checkout and pay, orders; from the app's start against the stand-in server. */
public class CartOrderJobTest extends ShopTestBase {
    /**
     * Row lookups match these titles as regular expressions, so they must hold no pattern
     * characters.
     */
    private static final String NUTS = "手工坚果零食礼包", TEA = "明前龙井 250g";

    @After
    public void shipAsUsual() {
        // Clears the shipping-delay property, so a test that set it to 0 does not carry it into
        // later tests.
        System.clearProperty("stubserver.shipAfterMs");
    }

    @Test
    public void cartListsChecksChangesDeletesAndChecksOut() throws IOException {
        ShoppingcartFragment cart = cart("102", "1021", "101", "1011");
        // Worked from the totals below: nuts cost 59.9 each, so tea accounts for 227.9 - 59.9 =
        // 168.0 of this total.
        assertEquals("¥227.9 赠22积分", text(cart.txt_count));
        press(cart.rcyView, TEA, R.id.v_check);
        press(cart.rcyView, NUTS, R.id.bt_add);
        // With tea unchecked and nuts raised to 2, only nuts count: 2 × 59.9 = 119.8, with 12
        // points.
        waitFor(() -> "2".equals(num(cart)) && "¥119.8 赠12积分".equals(text(cart.txt_count)));
        // Select-all checks tea again; nuts then return to 1, so the total is 59.9 + 168.0 = 227.9
        // once more.
        click(cart.tv_title_money);
        press(cart.rcyView, NUTS, R.id.bt_reduce);
        waitFor(() -> "1".equals(num(cart)) && "¥227.9 赠22积分".equals(text(cart.txt_count)));
        press(cart.rcyView, TEA, R.id.tv_del);
        // Deleting a line asks for confirmation before the row goes.
        dialogButton("确定");
        waitFor(() -> row(cart.rcyView, TEA) == null);
        click(cart.txtBuy);
        // Only nuts remain in the cart, so checkout carries 59.9.
        assertEquals("¥59.9", text(follow(cart.getActivity(), PrePayActivity.class).tv_all_goods_money));
    }

    @Test
    public void checkingEachRowChecksAllAndLoggingOutEmptiesTheCart() throws IOException {
        ShoppingcartFragment cart = cart("102", "1021", "101", "1011");
        press(cart.rcyView, TEA, R.id.v_check);
        // Unchecking the one line changes the total; checking it again must restore the full total
        // and the select-all state.
        waitFor(() -> !"¥227.9 赠22积分".equals(text(cart.txt_count)));
        press(cart.rcyView, TEA, R.id.v_check);
        waitFor(() -> "¥227.9 赠22积分".equals(text(cart.txt_count)));
        // getCreatedFromResId shows which drawable the select-all label draws on its left, here
        // the checked square.
        assertEquals(R.drawable.square_choose_h, shadowOf(cart.tv_title_money.getCompoundDrawables()[0]).getCreatedFromResId());

        MainActivity main = (MainActivity) cart.getActivity();
        // Child 4 of the tab bar opens the user tab and child 3 the cart, as userTab and cart also
        // use them.
        click(main.gettablelayout().getChildAt(4));
        click(main.findViewById(R.id.img_set));
        click(follow(main, SetActivity.class).findViewById(R.id.tv_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_commit_tv));
        click(main.gettablelayout().getChildAt(3));
        // After logout the cart shows no lines and hides its bottom bar.
        assertNull(row(cart.rcyView, NUTS));
        assertEquals(View.GONE, cart.linBt.getVisibility());
    }

    @Test
    public void selectAllInACartOfVipAndNormalGoodsOnlyClearsItWithTheTip() throws IOException {
        ShoppingcartFragment cart = cart("102", "1021");
        // Adds a third line straight through the presenter, shown as a VIP row beside the normal
        // goods.
        new ShoppingCartPresenter(cart).operBucket3("108", 1, 1081, -1);
        waitFor(() -> row(cart.rcyView, "VIP集采 大米 10kg") != null);
        // With VIP and normal goods together, select-all shows the tip and leaves nothing checked,
        // so the total falls to 0.0.
        click(cart.tv_title_money);
        toast("请选择要结算的商品");
        waitFor(() -> "¥0.0".equals(text(cart.txt_count)));
        press(cart.rcyView, NUTS, R.id.v_check);
        waitFor(() -> "¥59.9 赠6积分".equals(text(cart.txt_count)));
    }

    @Test
    public void checkoutLeavesOrderUnpaidByWeChatAndAlipayThenPaysByBalance() throws IOException {
        address(true);
        api().invoiceSave(req("title", "测试公司", "type", 1, "defaultX", 1)).execute();
        ShoppingcartFragment cart = cart("102", "1021");
        click(cart.txtBuy);
        PrePayActivity pre = follow(cart.getActivity(), PrePayActivity.class);
        waitFor(() -> text(pre.mTvUserAddress).length() > 0 && "测试公司".equals(text(pre.tvTicket)));
        assertEquals("浙江杭州西湖一号", text(pre.mTvUserAddress));
        click(pre.btConfirm);
        PayActivity pay = next(pre, PayActivity.class);
        // The first pay attempt is refused with a toast, because no WeChat client is installed.
        click(pay.findViewById(R.id.btn_pay));
        toast("请先安装微信客户端");
        RecyclerView ways = (RecyclerView) pay.findViewById(R.id.rcy_view);
        click(row(ways, "支付宝支付"));
        click(pay.findViewById(R.id.btn_pay));
        // The Alipay attempt may end as a failure or a cancel; either way no result page may
        // start.
        waitFor(() -> ShadowToast.showedToast("支付失败") || ShadowToast.showedToast("支付已取消"));
        assertNull(shadowOf(pay).peekNextStartedActivity());
        // The balance label carries the amount with two decimals in brackets, which are escaped
        // here because row matches regular expressions.
        waitFor(() -> row(ways, "余额支付\\(\\d+\\.\\d\\d\\)") != null);
        // The trailing .* matches whatever balance the label shows.
        click(row(ways, "余额支付.*"));
        click(pay.findViewById(R.id.btn_pay));
        PayResultActivity result = next(pay, PayResultActivity.class);
        assertEquals("支付成功", text(result.tvPayResult));
        assertEquals("¥59.9", text(result.tvPayMoney));
        waitFor(() -> result.dataList.size() > 2);
        // Pattern.quote keeps the last entry's name literal, so brackets or dots in it cannot
        // break the match.
        assertNotNull(row(result.mRcyView, Pattern.quote(result.dataList.get(result.dataList.size() - 1).getName())));
        click(result.tvLookOrder);
        OrderListActivity list = follow(result, OrderListActivity.class);
        // The paid order must appear under the tab whose orderType is 0, labelled as awaiting
        // shipment.
        waitFor(() -> row(tab(list, 0), "待发货") != null);
    }

    @Test
    public void orderIsTrackedReceivedAppraisedWithPhotoRefundedAndRecorded() throws IOException {
        // The shipping-delay property is set to 0 before the order is created and paid; the @After
        // hook clears it.
        System.setProperty("stubserver.shipAfterMs", "0");
        String id = paidOrder();
        MainActivity main = userTab();
        OrderListActivity list = orders(main, R.id.tv_order_receive);
        RecyclerView waiting = tab(list, 3);
        waitFor(() -> !actions(waiting, R.id.tv_express).isEmpty());
        click(actions(waiting, R.id.tv_express).get(0));
        ExpressageActivity express = follow(list, ExpressageActivity.class);
        // The waybill is expected to read SF, then the order id, then 01; order 123 would give
        // SF12301.
        waitFor(() -> find(express.getWindow().getDecorView(), "运单号:SF" + id + "01") != null);
        click(actions(waiting, R.id.tv_receive_order_status).get(0));
        dialogButton("确定");
        toast("已确定收货");
        waitFor(() -> row(tab(list, 0), "已完成") != null);
        click(row(tab(list, 0), "已完成"));
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        RecyclerView goods = (RecyclerView) detail.findViewById(R.id.rcy_view);
        waitFor(() -> row(goods, "评价") != null);
        press(goods, "评价", R.id.tv_appraise);
        AppraiseActivity appraise = follow(detail, AppraiseActivity.class);
        ((EditText) appraise.findViewById(R.id.et_content)).setText("很好");
        click(appraise.findViewById(R.id.iv_logo));
        // Granting the permission group before the album option is tapped lets the picker start
        // without a permission prompt.
        shadowOf(appraise.getApplication()).grantPermissions(PermissionNames.SECOND_GROUP);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        // The album pick is answered by hand: the started intent is taken, and a result carrying
        // the generated JPEG's Uri is fed back to the page.
        Intent pick = shadowOf(appraise).getNextStartedActivityForResult().intent;
        shadowOf(appraise).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo(appraise)));
        // After the pick, the image area must hold two children.
        assertEquals(2, ((ViewGroup) appraise.findViewById(R.id.fl_logo_img)).getChildCount());
        click(appraise.findViewById(R.id.btn_submit));
        toast("评价成功");
        waitFor(() -> row(goods, "已评价") != null);
        press(goods, "申请退款", R.id.tv_refundApply);
        ApplyRefundActivity refund = follow(detail, ApplyRefundActivity.class);
        ((EditText) refund.findViewById(R.id.et_reason)).setText("不想要了");
        click(refund.findViewById(R.id.btn_submit));
        toast("退款成功，款项已退回余额");
        // A refunded line no longer offers the refund button.
        waitFor(() -> row(goods, "申请退款") == null);
        click(main.findViewById(R.id.tv_order_aftersale));
        RefundRecordListActivity records = follow(main, RefundRecordListActivity.class);
        RecyclerView recordList = (RecyclerView) records.findViewById(R.id.rcy_view);
        waitFor(() -> row(recordList, NUTS) != null);
        click(row(recordList, NUTS));
        ServiceActivity service = follow(records, ServiceActivity.class);
        // The record's detail must show the reason typed on the refund form.
        waitFor(() -> "退款原因：不想要了".equals(text(service.findViewById(R.id.tv_reason))));
        assertEquals("退款成功", text(service.findViewById(R.id.tv_order_status)));
    }

    @Test
    public void quantityStaysAtLeastOneAndCheckoutNeedsAChoiceAndAnAddress() throws IOException {
        // Leaves no address at all, so checkout must stop at the address check.
        address(false);
        ShoppingcartFragment cart = cart("102", "1021");
        press(cart.rcyView, NUTS, R.id.bt_add);
        waitFor(() -> "2".equals(num(cart)));
        View reduce = row(cart.rcyView, NUTS).findViewById(R.id.bt_reduce);
        // Two taps from 2: the first brings the count to 1, and the second is refused with a
        // toast, so the count stays at 1.
        reduce.performClick();
        reduce.performClick();
        toast("数量不能小于1");
        waitFor(() -> "1".equals(num(cart)));
        press(cart.rcyView, NUTS, R.id.v_check);
        // Unchecking the only line drops the total to 0.0, so the buy tap is refused and no
        // activity starts.
        waitFor(() -> "¥0.0".equals(text(cart.txt_count)));
        click(cart.txtBuy);
        toast("请选择商品！");
        assertNull(shadowOf(cart.getActivity()).peekNextStartedActivity());
        press(cart.rcyView, NUTS, R.id.v_check);
        waitFor(() -> "¥59.9 赠6积分".equals(text(cart.txt_count)));
        click(cart.txtBuy);
        PrePayActivity pre = follow(cart.getActivity(), PrePayActivity.class);
        waitFor(() -> pre.mTvAddAddress.getVisibility() == View.VISIBLE);
        click(pre.btConfirm);
        toast("请选择收货地址");
        assertNull(shadowOf(pre).peekNextStartedActivity());
        press(cart.rcyView, NUTS, R.id.bt_reduce);
        waitFor(() -> cart.rlEmpty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void waitingOrderCancelsButOnePaidMeanwhileRefuses() throws IOException {
        System.setProperty("stubserver.shipAfterMs", "0");
        // Creates two unpaid orders; the second is later paid through the API while the list still
        // shows it as waiting.
        order("1021");
        String paidMeanwhile = order("1021");
        OrderListActivity list = orders(userTab(), R.id.tv_order_wait_pay);
        RecyclerView waiting = tab(list, 1);
        waitFor(() -> actions(waiting, R.id.tv_pay_order_cancel).size() >= 2);
        // Paying after the list has loaded leaves that row stale; the first cancel button is
        // expected to belong to it and be refused with the order's current status, while the other
        // order cancels.
        api().payLancall(req("orderId", paidMeanwhile)).execute();
        click(actions(waiting, R.id.tv_pay_order_cancel).get(0));
        dialogButton("确定");
        toast("当前订单状态不能取消（当前待收货）");
        click(actions(waiting, R.id.tv_pay_order_cancel).get(1));
        dialogButton("确定");
        toast("订单已取消");
        waitFor(() -> actions(waiting, R.id.tv_pay_order_cancel).isEmpty());
    }

    @Test
    public void orderCancelledInItsDetailLeavesTheWaitingTab() throws IOException {
        order("1021");
        OrderListActivity list = orders(userTab(), R.id.tv_order_wait_pay);
        RecyclerView waiting = tab(list, 1);
        waitFor(() -> !actions(waiting, R.id.tv_pay_order_cancel).isEmpty());
        // The count is taken first, so the list must lose exactly one cancel button after the
        // detail page cancels.
        int before = actions(waiting, R.id.tv_pay_order_cancel).size();
        click(row(waiting, "待付款"));
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.tv_cancel).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tv_cancel));
        dialogButton("确定");
        toast("订单已取消");
        // Cancelling from the detail page also finishes it.
        assertTrue(detail.isFinishing());
        waitFor(() -> actions(waiting, R.id.tv_pay_order_cancel).size() == before - 1);
    }

    @Test
    public void pointsOrderPaysFromItsDetailWithPoints() throws IOException {
        String id = order("1071");
        OrderListActivity list = orders(userTab(), R.id.tv_order_wait_pay);
        // The points-priced order is found by its points text in the waiting tab.
        waitFor(() -> row(tab(list, 1), "800积分") != null);
        click(row(tab(list, 1), "800积分"));
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        // Order numbers are shown as SO followed by the id, and the wait ensures the detail has
        // loaded this order.
        waitFor(() -> ("SO" + id).equals(text(detail.findViewById(R.id.tv_order_number))));
        // Confirming a points order leads straight to the result page with the exchange message.
        click(detail.findViewById(R.id.tv_comfirm));
        assertEquals("兑换成功", text(next(detail, PayResultActivity.class).tvPayResult));
    }

    /**
     * Each setup call builds a client and runs it synchronously with execute, so server state is
     * set before the UI is driven.
     */
    private static ApiManager api() {
        return ApiAdapter.create(ApiManager.class);
    }

    /**
     * Arguments alternate key then value; an odd count throws ArrayIndexOutOfBoundsException, and
     * a non-String key throws ClassCastException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Request<Map<String, Object>> req(Object... keysAndValues) {
        return new Request<>(RuntimeEnvironment.getApplication(), "YOUR_APP_KEY", map(keysAndValues));
    }

    private static void address(boolean one) throws IOException {
        signIn();
        // Removes every saved address first, then adds one default address when one is true.
        for (AddressBean a : api().addresslist(req()).execute().body().getData())
            api().addressDel(req("id", a.getId())).execute();
        if (one) api().add_address(req("name", "张三", "mobile", "13800000001", "province", "浙江", "city", "杭州",
                "region", "西湖", "address", "一号", "isDefault", 1)).execute();
    }

    private static String order(String specId) throws IOException {
        address(true);
        // Orders one unit of the given spec to the first listed address, which address(true)
        // leaves as the only one, and returns the server's order id.
        return api().createOrder(req("addressId", api().addresslist(req()).execute().body().getData().get(0).getId(),
                "goods", Collections.singletonList(map("gpId", specId, "count", 1)))).execute().body().getData().getOrderId();
    }

    private static String paidOrder() throws IOException {
        String id = order("1021");
        // Pays the order through the API, with no UI.
        api().payLancall(req("orderId", id)).execute();
        return id;
    }

    private static OrderListActivity orders(MainActivity main, int entry) {
        click(main.findViewById(entry));
        return follow(main, OrderListActivity.class);
    }

    private static MainActivity userTab() {
        MainActivity main = launchMain();
        click(main.gettablelayout().getChildAt(4));
        // The all-orders entry appearing shows that the user tab has been built.
        waitFor(() -> main.findViewById(R.id.tv_all_order) != null);
        return main;
    }

    private static ShoppingcartFragment cart(String... goodsAndSpecs) throws IOException {
        signIn();
        ShoppGroupBean lines = api().getBucketList(req()).execute().body().getData();
        // Deletes the lines of both lists the cart response carries, normal and VIP, so the cart
        // starts empty.
        for (List<ShoppingCartBean> group : Arrays.asList(lines.getList(), lines.getJclist()))
            for (ShoppingCartBean line : group) api().delBucket(req("bId", line.getCartId())).execute();
        MainActivity main = launchMain();
        click(main.gettablelayout().getChildAt(3));
        // Picks the cart fragment among the main screen's fragments; get throws if the cart tab
        // created none.
        ShoppingcartFragment cart = (ShoppingcartFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShoppingcartFragment).findFirst().get();
        // Arguments come in pairs of goods id then spec id, and each pair adds one unit.
        for (int i = 0; i < goodsAndSpecs.length; i += 2)
            new ShoppingCartPresenter(cart).operBucket3(goodsAndSpecs[i], 1, Integer.parseInt(goodsAndSpecs[i + 1]), -1);
        // Always waits for the nuts row, and for tea as well when two pairs were given, so nuts
        // must be among the added goods.
        waitFor(() -> row(cart.rcyView, NUTS) != null && (goodsAndSpecs.length < 4 || row(cart.rcyView, TEA) != null));
        return cart;
    }

    private static String num(ShoppingcartFragment cart) {
        View row = row(cart.rcyView, NUTS);
        // Null while the nuts row is absent, which the waits treat as not ready yet.
        return row == null ? null : text(row.findViewById(R.id.tx_num));
    }

    private static void toast(String text) {
        // Polls because showedToast turns true only once the toast has actually been shown.
        waitFor(() -> ShadowToast.showedToast(text));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Waits until this activity has started another one, then follows it; follow alone does
        // not wait.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, type);
    }

    private static void click(View view) {
        // Runs pending main-looper work before the click so the view is current, and after it so
        // the click's posted effects have run.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(RecyclerView list, String rowText, int id) {
        click(row(list, rowText).findViewById(id));
    }

    private static void dialogButton(String text) {
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    private static View row(RecyclerView list, String text) {
        // An exact 8000 by 8000 size lets the list bind rows well past a normal screen as
        // children; rows beyond that size are still not found.
        int spec = View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 8000, 8000);
        for (int i = 0; i < list.getChildCount(); i++)
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    private static RecyclerView tab(FragmentActivity list, int status) {
        for (Fragment f : list.getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt("orderType") == status) return (RecyclerView) f.getView().findViewById(R.id.rcy_view);
        return null;
    }

    private static List<View> actions(RecyclerView list, int id) {
        List<View> out = new ArrayList<>();
        // Called only to measure and lay out the list; the result is dropped.
        row(list, "");
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(id);
            // Hidden buttons are left out, so the list holds only actions the user can tap.
            if (button != null && button.getVisibility() == View.VISIBLE) out.add(button);
        }
        return out;
    }

    private static View find(View view, String text) {
        // Skips views that are not visible together with their children, so texts in gone or
        // invisible views never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        // String.matches needs the whole text to fit the pattern, so partial texts or unescaped
        // brackets do not match.
        if (view instanceof TextView && text((TextView) view).matches(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static Uri photo(Activity activity) throws IOException {
        File file = new File(activity.getCacheDir(), "appraise.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 20 by 20 JPEG into the cache directory to serve as the picked photo's file.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
