/*
 * Drives the account screens end to end under Robolectric, starting from MainActivity's user tab
 * and checking toasts, view state, the stored current user and the codes the test server issued.
 * Each test builds its own chain of screens through userTab and login, which rest on the base
 * class's launchMain, follow and waitFor. A screen opened for a result is closed by handing its
 * result code back to the opener with receiveResult. Every press goes through click, which idles
 * the main looper first so a debounced listener accepts it. A wrong auth code is made by appending
 * a digit to the issued one, so the server's refusal is exercised before the accepted path.
 */
package com.belvavik.gs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.ShopTestBase;
import com.belvavik.gs.util.SharePrefenceUtil;
import com.belvavik.gs.util.Util;
import com.interheart.shiwuyou.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account: from the user tab to login, register, forget password, settings, user info and passwords. */
public class AccountJobTest extends ShopTestBase {
    /**
     * The number the test server already knows as a member: registration with it is refused as
     * taken, and forget-password accepts it as registered.
     */
    private static final String MEMBER = "13800000001";

    /** The app from its start, on the user tab (MainActivity tab 4). */
    private static MainActivity userTab() {
        MainActivity main = launchMain();
        // Index 4 is the fifth tab; the wait returns only once the username view exists, since
        // login looks it up by id.
        main.gettablelayout().setCurrentTab(4);
        waitFor(() -> main.findViewById(R.id.tv_username) != null);
        return main;
    }

    /** Clicks once the debounce of the last click has passed. */
    private static void click(Activity activity, int id) {
        // Idling runs whatever the previous click posted, including the debounce reset the method
        // comment refers to, so back-to-back clicks in one test are each delivered.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /**
     * Returns the latest toast, which stays stale until a new one is shown; checks answered
     * locally are asserted at once, while server answers go through waitToast.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Polls until the latest toast equals text; a toast with the same text left from an earlier
     * step would satisfy it at once.
     */
    private static void waitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /**
     * Tapping the username while signed out opens LoginActivity, and follow returns that started
     * activity so the test can drive it.
     */
    private static LoginActivity login(MainActivity main) {
        click(main, R.id.tv_username);
        return follow(main, LoginActivity.class);
    }

    @Test
    public void registerWithIssuedCodeSignsIn() {
        // The checks run in order: an empty phone is refused locally, the member number is refused
        // by the server as taken, and only a fresh number gets a code, after which the code
        // button's text is digits only.
        LoginActivity login = login(userTab());
        click(login, R.id.tv_regis);
        RegisActivity regis = follow(login, RegisActivity.class);
        click(regis, R.id.tv_auth_code);
        assertEquals("请输入手机号", toast());
        regis.edtPhone.setText(MEMBER);
        click(regis, R.id.tv_auth_code);
        waitToast("该手机号已注册");
        regis.edtPhone.setText("13900000009");
        click(regis, R.id.tv_auth_code);
        waitToast("验证码已发送");
        assertTrue(regis.tvAuthCode.getText().toString().matches("\\d+"));
        // The issued code with an extra 9 appended can never equal it, so registration is refused
        // and no user is stored.
        regis.edtCode.setText(server.issuedCode("13900000009") + "9");
        regis.edtPswd.setText("abc123");
        click(regis, R.id.tv_regis);
        waitToast("验证码错误");
        assertNull(Util.getCurrentUser());
        regis.edtCode.setText(server.issuedCode("13900000009"));
        click(regis, R.id.tv_regis);
        waitToast("注册成功");
        assertEquals("13900000009", Util.getCurrentUser().getMobile());
        assertTrue(regis.isFinishing());
        // Hands the register screen's result to the login screen as Android would; login finishing
        // in response shows that a successful registration closes the whole sign-in chain.
        shadowOf(login).receiveResult(regis.getIntent(), shadowOf(regis).getResultCode(), null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInByPasswordChecksFieldsAndStoresUser() {
        LoginActivity login = login(userTab());
        // The empty-phone and empty-password checks toast synchronously and are asserted directly;
        // the wrong password 1234567 needs the server, so its toast is waited for.
        click(login, R.id.tv_login);
        assertEquals("请输入手机号", toast());
        login.edtPhone.setText(MEMBER);
        click(login, R.id.tv_login);
        assertEquals("请输入密码", toast());
        login.edtPswd.setText("1234567");
        click(login, R.id.tv_login);
        waitToast("密码错误");
        assertNull(Util.getCurrentUser());
        login.edtPswd.setText("123456");
        click(login, R.id.tv_login);
        waitToast("登录成功");
        // The server's member account has uid 1; after storing it the login screen finishes
        // itself.
        assertEquals(1, Util.getCurrentUser().getUid());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInByAuthCode() {
        LoginActivity login = login(userTab());
        // Switching shows the code row, hides the password row and relabels the switch to offer
        // password login instead.
        click(login, R.id.tv_switch);
        assertEquals(View.VISIBLE, login.linCode.getVisibility());
        assertEquals(View.GONE, login.linPswd.getVisibility());
        assertEquals("密码登录", login.tvSwitch.getText().toString());
        login.edtPhone.setText(MEMBER);
        click(login, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        // The code is requested for the number typed into the phone field, and issuedCode reads
        // back what the server sent to that number.
        click(login, R.id.tv_auth_code);
        waitToast("验证码已发送");
        login.edtCode.setText(server.issuedCode(MEMBER) + "9");
        click(login, R.id.tv_login);
        waitToast("验证码错误");
        assertNull(Util.getCurrentUser());
        login.edtCode.setText(server.issuedCode(MEMBER));
        click(login, R.id.tv_login);
        waitToast("登录成功");
        assertEquals(MEMBER, Util.getCurrentUser().getMobile());
    }

    @Test
    public void hostDialogSavesTheChosenHost() {
        LoginActivity login = login(userTab());
        // A long press on the login title opens the host chooser, with the product radio checked
        // by default.
        login.tvLoginTitle.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_product)).isChecked());
        // Picking the test host closes the dialog at once and writes test under host_setting;
        // reopening reads it back, so only the test radio is checked.
        dialog.findViewById(R.id.rb_test).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("test", SharePrefenceUtil.getValue(login, "host_setting"));
        login.tvLoginTitle.performLongClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) again.findViewById(R.id.rb_test)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.rb_product)).isChecked());
    }

    /** Resets the password, logs in with it, sets it back in settings, logs out and logs in again. */
    @Test
    public void forgetPasswordThenChangeItInSettingsAndLogOut() {
        // Kept because settings and the final login both start from this same user tab.
        MainActivity main = userTab();
        LoginActivity login = login(main);
        click(login, R.id.tv_forget);
        ForgetPassActivity forget = follow(login, ForgetPassActivity.class);
        forget.edtPhone.setText("13912345678");
        click(forget, R.id.tv_auth_code);
        // An unregistered number is refused by the server before any code is sent; submitting
        // without a code is then refused locally.
        waitToast("该手机号未注册");
        forget.edtPhone.setText(MEMBER);
        click(forget, R.id.tv_auth_code);
        waitToast("验证码已发送");
        click(forget, R.id.tv_submit);
        assertEquals("请输入验证码", toast());
        forget.edtCode.setText(server.issuedCode(MEMBER));
        forget.edtPswd.setText("654321");
        click(forget, R.id.tv_submit);
        waitToast("密码已重置");
        assertTrue(forget.isFinishing());
        // The forget screen has finished and login is back in front; logging in with 654321 proves
        // the reset password was stored.
        login.edtPhone.setText(MEMBER);
        login.edtPswd.setText("654321");
        click(login, R.id.tv_login);
        waitFor(() -> Util.getCurrentUser() != null);

        click(main, R.id.img_set);
        SetActivity set = follow(main, SetActivity.class);
        click(set, R.id.rel_login_pswd);
        ChangLoginPswdActivity change = follow(set, ChangLoginPswdActivity.class);
        assertEquals(MEMBER, change.tvMobile.getText().toString());
        click(change, R.id.tv_auth_code);
        waitToast("验证码已发送");
        change.edtCode.setText(server.issuedCode(MEMBER));
        // The mismatched confirmation is caught locally; the matching pair then changes the
        // password back to 123456, which the final login depends on.
        change.edtNewPswd.setText("123456");
        change.edtConfirmPswd.setText("123455");
        click(change, R.id.tv_submit);
        assertEquals("两次输入的密码不一致", toast());
        change.edtConfirmPswd.setText("123456");
        click(change, R.id.tv_submit);
        waitFor(change::isFinishing);

        click(set, R.id.tv_logout);
        // Cancel leaves the stored user in place; only the commit button clears it and closes
        // settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_tv).performClick();
        assertNotNull(Util.getCurrentUser());
        click(set, R.id.tv_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_commit_tv).performClick();
        assertNull(Util.getCurrentUser());
        assertTrue(set.isFinishing());

        // This login succeeds only if the change made in settings took effect.
        login = login(main);
        login.edtPhone.setText(MEMBER);
        login.edtPswd.setText("123456");
        click(login, R.id.tv_login);
        waitFor(() -> Util.getCurrentUser() != null);
    }

    @Test
    public void editUserInfoSavesNicknameBirthdayAndPhoto() {
        // signIn runs before launchMain, so the user tab comes up signed in and shows the member's
        // nickname instead of a login prompt.
        signIn();
        MainActivity main = userTab();
        TextView name = (TextView) main.findViewById(R.id.tv_username);
        waitFor(() -> "小维".equals(name.getText().toString()));
        click(main, R.id.tv_username);
        UserInfoActivity info = follow(main, UserInfoActivity.class);
        waitFor(() -> "小维".equals(info.edtNickname.getText().toString()));
        long settled = System.currentTimeMillis() + 500;  // the user tab's own loads answer first
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(MEMBER, info.tvMobile.getText().toString());
        // An empty nickname is refused before anything is sent.
        info.edtNickname.setText("");
        click(info, R.id.tv_right);
        assertEquals("请输入昵称", toast());
        info.edtNickname.setText("新昵称");
        click(info, R.id.rel_birthday);
        // DatePicker months are zero-based, so month 4 is May and the screen shows 1995-5-6 with
        // no zero padding.
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.datepicker)).updateDate(1995, 4, 6);
        date.findViewById(R.id.tv_sure).performClick();
        assertEquals("1995-5-6", info.tv_year_month_day.getText().toString());
        click(info, R.id.tv_right);
        waitToast("保存成功");
        assertEquals("新昵称", Util.getCurrentUser().getNickname());
        assertEquals("1995-5-6", Util.getCurrentUser().getBirthday());

        // The camera option starts an image-capture intent for a result; the fake result carries a
        // 20 by 20 bitmap in the data extra, and once uploaded the stored head picture becomes a
        // URL under the server's files path.
        click(info, R.id.rel_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        waitFor(() -> Util.getCurrentUser().getHeadpic().startsWith(server.url() + "files/"));
    }

    @Test
    public void setTradePasswordFromSettings() {
        // The trade password needs a signed-in user; submitting before any code is requested is
        // refused locally.
        signIn();
        MainActivity main = userTab();
        click(main, R.id.img_set);
        SetActivity set = follow(main, SetActivity.class);
        click(set, R.id.rel_trade_pswd);
        ChangTradePswdActivity trade = follow(set, ChangTradePswdActivity.class);
        click(trade, R.id.tv_submit);
        assertEquals("请输入验证码", toast());
        click(trade, R.id.tv_auth_code);
        waitToast("验证码已发送");
        trade.edtCode.setText(server.issuedCode(MEMBER));
        trade.edtNewPswd.setText("112233");
        trade.edtConfirmPswd.setText("112233");
        click(trade, R.id.tv_submit);
        waitToast("设置成功");
        assertTrue(trade.isFinishing());
        // After the screen finishes, the stored user's hasTradeCode flag reads 1.
        assertEquals(1, Util.getCurrentUser().getHasTradeCode());
    }
}
