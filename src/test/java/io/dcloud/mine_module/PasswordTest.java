/*
 * Drives the password screens end to end through the UI against the test server's in-memory store.
 * The flows covered are resetting a forgotten login password from the login screen, changing it
 * from settings, and setting the pay password. openPayPassword and verifyBySms are shared: the SMS
 * code is requested, read back from the server store and typed in, so every flow that uses them
 * passes the verification step before any password form is touched. Results are checked on screen
 * (toasts, dialogs, enabled state) and in the server's user map, which the app's requests change.
 */
package io.dcloud.mine_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import io.dcloud.common_lib.base.CommonFragment;

import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.PassWordInputWidget;
import io.dcloud.login_module.LoginActivity;
import io.dcloud.login_module.function.SelectDefaultCityActivity;
import io.dcloud.mine_module.main.ui.SettingActivity;
import io.dcloud.mine_module.main.ui.password.ChangePasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.Map;

/** Passwords: the forgotten login password, changing it, the pay password. */
public class PasswordTest extends MineAppTest {

    /** Sends the SMS code to the phone shown and types it into the verification step. */
    private void verifyBySms(ChangePasswordActivity screen, String phone) {
        click(screen, R.id.tvGetCode);
        // The code exists only after the server has handled the request, so the store is polled
        // for it rather than read at once.
        waitUntil("the SMS code", () -> server.store().lastSmsCode(phone) != null);
        type(screen, R.id.edtCode, server.store().lastSmsCode(phone));
        click(screen, R.id.tvNext);
    }

    /** Settings → pay password, with the user's phone stored as login stores it. */
    private ChangePasswordActivity openPayPassword(String phone) {
        // The phone goes into MMKV before settings opens so that the verification step can show
        // it, as setPayPassword checks.
        MMKVTools.getInstance().putString("USER_PHONE", phone);
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.relSystemCoinPayPwd);
        ChangePasswordActivity pay = next(ChangePasswordActivity.class);
        // Settled before returning so that callers find the verification step's views in place.
        settle();
        return pay;
    }

    /** "forgot password" on the login screen resets it by SMS code, and the new one logs in. */
    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        // The returned map is the store's own user entry; later waits read its password field to
        // see what the app saved.
        Map<String, Object> user = server.store().createUser(newPhone(), "old-secret");
        String phone = String.valueOf(user.get("userPhone"));
        LoginActivity login = openLoginForm();
        // Switches the login screen to the password form, then follows its link to the reset
        // screen.
        click(login, io.dcloud.login_module.R.id.tvPwdLogin);
        settle();
        click(login, io.dcloud.login_module.R.id.tvSelectPwd);

        ChangePasswordActivity reset = next(ChangePasswordActivity.class);
        // Pressing next with no phone is refused by the app with a toast before any code is asked
        // for.
        click(reset, R.id.tvNext);
        assertEquals("请输入手机号码", lastToast());
        type(reset, R.id.tvPhone, phone);
        verifyBySms(reset, phone);
        // The new-password form is awaited rather than assumed, since it appears only after the
        // code step completes.
        waitUntil("the new password form", () -> reset.findViewById(R.id.submitLoginPwd) != null);
        type(reset, R.id.edtNewPwd1, "new-secret");
        type(reset, R.id.edtNewPwd2, "new-secret");
        click(reset, R.id.submitLoginPwd);
        waitUntil("the saved password", () -> "new-secret".equals(user.get("password")));
        settle();
        // The success dialog's single button closes the reset screen, which the next assert
        // checks.
        clickInDialog(reset, R.id.tvSingleAction);
        assertTrue(reset.isFinishing());

        // The login screen stayed under the reset screen; the new password is typed into the field
        // with id edtLoginCode, and landing on the city picker with the user's id stored shows
        // that the login worked.
        type(login, io.dcloud.login_module.R.id.edtLoginPhone, phone);
        type(login, io.dcloud.login_module.R.id.edtLoginCode, "new-secret");
        agreeToTerms(login);
        click(login, io.dcloud.login_module.R.id.tvLoginSubmit);
        next(SelectDefaultCityActivity.class);
        assertEquals(String.valueOf(user.get("userId")), MMKVTools.getInstance().getUserId());
    }

    /** Settings → login password: the old one is checked by the server, the two new ones by the app. */
    @Test
    public void changeLoginPassword() {
        Map<String, Object> user = loggedInUser();
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.relLoginPwd);
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        settle();
        type(change, R.id.edtNewPwd1, "secret-2");
        type(change, R.id.edtNewPwd2, "secret-2");
        click(change, R.id.submitLoginPwd);
        // With the old password blank, the app refuses before it looks at the new pair.
        assertEquals("请输入原密码", lastToast());
        type(change, R.id.edtOldPwd, "wrong-1");
        type(change, R.id.edtNewPwd2, "secret-3");
        click(change, R.id.submitLoginPwd);
        // A wrong old password and mismatched new entries give the mismatch toast, so the app
        // compares the two new entries before anything reaches the server.
        assertEquals("2次输入密码不一致", lastToast());
        type(change, R.id.edtNewPwd2, "secret-2");
        click(change, R.id.submitLoginPwd);
        // Only the old password is wrong now, so the request goes out and the server's refusal is
        // shown; toastWith picks the toast that mentions the old password.
        assertEquals("原密码错误", toastWith("原密码"));
        // The old password that loggedInUser's account is expected to have; with it the server
        // saves the new one.
        type(change, R.id.edtOldPwd, "123456");
        click(change, R.id.submitLoginPwd);
        waitUntil("the saved password", () -> "secret-2".equals(user.get("password")));
    }

    /**
     * Back from the pay password form to the verification step: a code sent again counts down on
     * the button shown, and the form, once gone, can open no loading dialog.
     */
    @Test
    public void codeSentAgainAfterBack() {
        Map<String, Object> user = loggedInUser();
        String phone = String.valueOf(user.get("userPhone"));
        ChangePasswordActivity pay = openPayPassword(phone);
        verifyBySms(pay, phone);
        waitUntil("the pay password form", () -> pay.findViewById(R.id.pwd1) != null);
        // The form fragment is kept before back removes it, so that the test can still call into
        // it afterwards.
        CommonFragment form = (CommonFragment) pay.getSupportFragmentManager().findFragmentById(R.id.passwordContent);
        pay.onBackPressed();
        settle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // Calling into the removed fragment must show no new dialog: the latest dialog has to stay
        // the same object as before the call.
        form.startProgressDialog();
        assertSame(shown, ShadowDialog.getLatestDialog());
        click(pay, R.id.tvGetCode);
        settle();
        // Asking again disables the code button while its countdown runs.
        assertFalse(pay.findViewById(R.id.tvGetCode).isEnabled());
        // Advances the main looper's clock by 61 seconds so that the posted countdown steps run;
        // the button must be enabled again after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(pay.findViewById(R.id.tvGetCode).isEnabled());
    }

    /** Settings → pay password: SMS code to the user's phone, then six digits twice. */
    @Test
    public void setPayPassword() {
        Map<String, Object> user = loggedInUser();
        String phone = String.valueOf(user.get("userPhone"));
        ChangePasswordActivity pay = openPayPassword(phone);
        assertEquals(phone, textOf(pay, R.id.tvPhone));
        verifyBySms(pay, phone);
        waitUntil("the pay password form", () -> pay.findViewById(R.id.pwd1) != null);
        ((PassWordInputWidget) pay.findViewById(R.id.pwd1)).getEtInputPassWord().setText("123456");
        ((PassWordInputWidget) pay.findViewById(R.id.pwd2)).getEtInputPassWord().setText("12345");
        click(pay, R.id.tvSubmit);
        // A five-digit second entry is refused as an incomplete pay password before anything is
        // saved.
        assertEquals("请输入完整的支付密码", lastToast());
        ((PassWordInputWidget) pay.findViewById(R.id.pwd2)).getEtInputPassWord().setText("123456");
        click(pay, R.id.tvSubmit);
        waitUntil("the saved pay password", () -> "123456".equals(user.get("payPwd")));
        waitUntil("the closed screen", pay::isFinishing);
        // Saving also sets IS_PAY_PWD_FLAG locally; BeanPayTest clears this flag to force the
        // set-up path.
        assertTrue(MMKVTools.getInstance().getBoolean("IS_PAY_PWD_FLAG"));
    }
}
