/*
 * Walks the wallet and the points and rewards screens from the user tab against the test server,
 * which keeps state across the steps of one test: opening an account, adding a card and setting a
 * withdrawal password each change what the cash button opens next. open clicks a view and waits
 * until a new started intent shows up before following it, so listeners that start a screen only
 * after a server answer are covered. click idles before and after each press and asserts that a
 * listener took it. toast waits for an exact message, while count, clickText and text read views
 * by what they show.
 */
package com.belvavik.gs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.ShopTestBase;
import com.belvavik.gs.bean.SignInfo;
import com.interheart.shiwuyou.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The wallet, and points and rewards, from the user tab. */
public class WalletJobTest extends ShopTestBase {
    /**
     * The signed-in member's number; auth codes are read back under it even on screens that never
     * ask for a number.
     */
    private static final String MOBILE = "13800000001";

    @Test
    public void walletOpensAccountAddsCardAndWithdraws() throws IOException {
        signIn();
        MainActivity main = userTab();
        MyWalletActivity wallet = wallet(main);
        // The member starts with a balance of 500.0, the figure the withdrawal checks below are
        // measured against.
        assertEquals("500.0", text(wallet, R.id.tv_balance));

        // The cash button opens whichever step is still missing; with no account yet it leads to
        // account opening.
        OpenAcountActivity account = open(wallet, R.id.tv_cash, OpenAcountActivity.class);
        toast("请先开户");
        type(account, R.id.et_name, "张三");
        type(account, R.id.et_idcard, "110101199001011234");
        click(account, R.id.tv_submit);
        toast("请上传身份证照片");
        // A picture that can't be read is named by the photo it was picked for.
        pickPhoto(account, R.id.iv_hand, Uri.fromFile(new File("/nonexistent/idcard.png")));
        toast("手持身份证图片不存在或者异常,请替换后重新上传");
        // The same readable PNG URI fills all three photo slots, so the wait looks for that single
        // key before submitting.
        Uri photo = Uri.fromFile(photoFile());
        for (int id : new int[]{R.id.iv_hand, R.id.iv_front, R.id.iv_back}) pickPhoto(account, id, photo);
        waitFor(() -> account.photoNames != null && account.photoNames.containsKey(photo.toString()));
        click(account, R.id.tv_submit);
        toast("开户申请已提交");
        assertTrue(account.isFinishing());

        // A card number the server rejects keeps the form open; a valid one is added.
        AddCardActivity add = open(wallet(main), R.id.tv_cash, AddCardActivity.class);
        toast("请先添加银行卡");
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_card, "1234");
        click(add, R.id.tv_bank);
        // The bank picker appears once its list has loaded; its confirm button takes the default
        // bank shown next.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("中国工商银行", text(add, R.id.tv_bank));
        click(add, R.id.tv_submit);
        toast("卡号格式不正确");
        assertFalse(add.isFinishing());
        type(add, R.id.et_card, "6222021234567890");
        click(add, R.id.tv_submit);
        toast("添加成功");
        assertTrue(add.isFinishing());

        // With a card added, the next missing step is the withdrawal password, set with a code
        // sent to MOBILE.
        SetWithdrawalActivity set = open(wallet(main), R.id.tv_cash, SetWithdrawalActivity.class);
        toast("请先设置提现密码");
        click(set, R.id.tv_get_code);
        toast("验证码已发送");
        type(set, R.id.et_code, server.issuedCode(MOBILE));
        type(set, R.id.et_pwd, "654321");
        type(set, R.id.et_pwd_again, "654321");
        click(set, R.id.tv_submit);
        toast("设置成功");

        // A lone point or an amount above the balance is refused; a wrong auth code is refused by
        // the server.
        CashActivity cash = open(wallet(main), R.id.tv_cash, CashActivity.class);
        // The card line masks all but the last four digits of the added number, 7890.
        waitFor(() -> text(cash, R.id.tv_card).equals("中国工商银行 **** **** **** 7890"));
        type(cash, R.id.et_money, ".");
        click(cash, R.id.tv_next);
        toast("请输入提现金额");
        // 500.01 is one cent above the 500.0 balance and is refused; 100 passes and opens the
        // check screen.
        type(cash, R.id.et_money, "500.01");
        click(cash, R.id.tv_next);
        toast("提现金额不能超过余额");
        type(cash, R.id.et_money, "100");
        CashCheckActivity check = open(cash, R.id.tv_next, CashCheckActivity.class);
        click(check, R.id.tv_get_code);
        toast("验证码已发送");
        type(check, R.id.et_code, server.issuedCode(MOBILE) + "9");
        type(check, R.id.et_pwd, "654321");
        click(check, R.id.tv_submit);
        toast("验证码错误");
        type(check, R.id.et_code, server.issuedCode(MOBILE));
        click(check, R.id.tv_submit);
        toast("提现申请已提交");
        // Confirming sets RESULT_OK on the check screen; the balance then falls from 500.0 to
        // 400.0 and the total withdrawn reads 100.0.
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());

        MyWalletActivity after = wallet(main);
        assertEquals("400.0", text(after, R.id.tv_balance));
        assertEquals("累计提现：100.0", text(after, R.id.tv_cash_sum));
        TradeRecordActivity trades = open(after, R.id.tv_trade_record, TradeRecordActivity.class);
        // The trade list is awaited by its description, then expected to hold exactly one entry
        // showing the 100 as -100.00.
        waitFor(() -> count(trades.findViewById(R.id.rcy_view), "提现到中国工商银行") == 1);
        assertEquals(1, count(trades.findViewById(R.id.rcy_view), "-100.00"));

        // The card list from the user tab, and deleting the card.
        CardMangerActivity cards = open(main, R.id.tv_bank, CardMangerActivity.class);
        waitFor(() -> cards.findViewById(R.id.tv_delete) != null);
        assertEquals("**** **** **** 7890", text(cards, R.id.tv_num));
        click(cards, R.id.tv_delete);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        toast("删除成功");
        waitFor(() -> cards.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pointsAndRewardsFromUserTab() {
        SignInfo user = signIn();
        // The QR screen is expected to show BV0001 from this URL, so the user is saved with it
        // before the tab launches.
        user.setShareSpUrl("share/sp?invite=BV0001");  // as the login's SignInfo carries it
        user.save();
        MainActivity main = userTab();
        // The tab counts as ready only once both the subsidy count and the silver count have
        // loaded.
        waitFor(() -> "2".equals(text(main, R.id.tv_butie_num)) && "1200".equals(text(main, R.id.tv_silv_num)));

        MyIntegralActivity integral = open(main, R.id.tv_score, MyIntegralActivity.class);
        waitFor(() -> "1200".equals(text(integral, R.id.tv_integral_value)));

        MyGoldActivity gold = open(main, R.id.rel_gold, MyGoldActivity.class);
        waitFor(() -> "300".equals(text(gold, R.id.tv_integral_value)));
        // The gold use button shows a QR dialog; the test waits for its image and closes it
        // through the close icon in its window.
        click(gold, R.id.txt_use);
        Dialog qr = ShadowDialog.getLatestDialog();
        waitFor(() -> ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable() != null);
        click(qr.getWindow().getDecorView(), R.id.iv_close);
        assertFalse(qr.isShowing());

        MySliveActivity silver = open(main, R.id.rel_silv, MySliveActivity.class);
        waitFor(() -> text(main, R.id.tv_silv_num).equals(text(silver, R.id.tv_integral_value)));
        click(silver, R.id.txt_use);
        Dialog silverQr = ShadowDialog.getLatestDialog();
        // Silver must show a new dialog, not the gold one closed above.
        assertTrue(silverQr != qr && silverQr.isShowing());
        waitFor(() -> ((ImageView) silverQr.findViewById(R.id.iv_qr)).getDrawable() != null);

        MyAchieveActivity achieve = open(main, R.id.tv_team, MyAchieveActivity.class);
        // With no orders the count reads 0笔; applying as partner changes the state text right
        // after the toast.
        waitFor(() -> "0笔".equals(text(achieve, R.id.tv_achieve_count)));
        MyPartnerActivity partner = open(achieve, R.id.tv_partner, MyPartnerActivity.class);
        assertEquals("您还不是合伙人", text(partner, R.id.tv_state));
        click(partner, R.id.tv_apply);
        toast("申请已提交");
        assertEquals("您已是合伙人", text(partner, R.id.tv_state));
        MyQrActivity myQr = open(achieve, R.id.tv_my_qr, MyQrActivity.class);
        assertEquals("邀请码：BV0001", text(myQr, R.id.tv_invite_code));
        assertTrue(((ImageView) myQr.findViewById(R.id.iv_qr)).getDrawable() != null);
        assertTrue(myQr.findViewById(R.id.iv_qr).performLongClick());  // saving: Robolectric has no MediaStore

        RedPageActivity red = open(main, R.id.tv_share, RedPageActivity.class);
        click(red, R.id.tv_get_code);
        toast("验证码已发送");
        type(red, R.id.et_mobile, "13800000009");
        type(red, R.id.et_money, "10");
        // The code is issued for MOBILE, the sender, while the recipient number belongs to no
        // member, so the server refuses the transfer.
        type(red, R.id.et_code, server.issuedCode(MOBILE));
        click(red, R.id.tv_send);
        toast("对方不是会员");
    }

    /** Picks a photo from the album, as the picker hands it back. */
    private static void pickPhoto(OpenAcountActivity account, int id, Uri photo) {
        click(account, id);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        // The album option starts ACTION_PICK for a result; the picked photo comes back as the
        // result intent's data URI.
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** The wallet from the user tab, once its data has come. */
    private static MyWalletActivity wallet(MainActivity main) {
        MyWalletActivity wallet = open(main, R.id.tv_mywallet, MyWalletActivity.class);
        // Returned only after the wallet field is filled, so balances read right away are the
        // loaded ones.
        waitFor(() -> wallet.wallet != null);
        return wallet;
    }

    private static MainActivity userTab() {
        MainActivity main = launchMain();
        main.gettablelayout().setCurrentTab(4);
        waitFor(() -> main.findViewById(R.id.tv_mywallet) != null);
        return main;
    }

    /** Clicks a view whose listener starts a screen, and starts that screen as Android would. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        // Remembers the last started intent so the wait can tell when the click has started a new
        // one; the comparison is by reference.
        Intent before = shadowOf(from).peekNextStartedActivity();
        click(from, id);
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != before);
        return follow(from, type);
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Idles first, so a debounced listener takes the click. */
    private static void click(View root, int id) {
        // Idling afterwards too lets work posted by the click run before the caller reads the
        // result.
        waitFor(() -> true);
        assertTrue(root.findViewById(id).performClick());
        waitFor(() -> true);
    }

    private static void clickText(View view, String text) {
        // Clicks every matching TextView in the tree, not only the first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    private static int count(View view, String text) {
        // Counts exact text matches only; the loop's instanceof check means a leaf contributes
        // just itself.
        int n = view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            n += count(((ViewGroup) view).getChildAt(i), text);
        return n;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void toast(String expected) {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static File photoFile() throws IOException {
        // A 40 by 30 PNG in a temp file removed when the JVM exits; Uri.fromFile turns it into a
        // URI the picker result can carry.
        File file = File.createTempFile("idcard", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
