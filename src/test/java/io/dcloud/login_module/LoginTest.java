/*
 * Tests the login screen's SMS-code and password forms, and the default region screen that follows
 * a login, against a test backend. A login form is opened before each test. Codes are read back
 * from the backend store, which records the last SMS code per phone. Success is checked in two
 * ways: by the next screen started, and by the user id, phone and token saved in MMKV, or by the
 * region fields written to the user's record.
 */
package io.dcloud.login_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.login_module.function.SelectDefaultCityActivity;
import io.dcloud.testing.AppTest;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

/** Logging in from the login screen and choosing the default region after it. */
public class LoginTest extends AppTest {
    /**
     * Set again before each test, so every test starts on a fresh login form.
     */
    private LoginActivity login;

    @Before
    public void openLogin() {
        login = openLoginForm();
    }

    /** The code the backend sent logs the user in; the profile is read and stored. */
    @Test
    public void smsCodeLogin() {
        String phone = newPhone();
        requestSmsCode(phone);
        // The typed code is the exact code the backend recorded for this phone.
        type(login, R.id.edtLoginCode, server.store().lastSmsCode(phone));
        agreeToTerms(login);
        click(login, R.id.tvLoginSubmit);
        next(SelectDefaultCityActivity.class);
        // Both phone and user id are saved after login; the id must match the backend's record for
        // the phone.
        assertEquals(phone, MMKVTools.getInstance().getUserPhone());
        assertEquals(String.valueOf(server.store().userByPhone(phone).get("userId")), MMKVTools.getInstance().getUserId());
    }

    /**
     * A rejected code leaves no token saved, and the toast carries the server's wording about the
     * code.
     */
    @Test
    public void wrongCodeShowsTheServersMessage() {
        String phone = newPhone();
        requestSmsCode(phone);
        // Always types a code that differs from the one sent: "111111" if the sent code is
        // "000000", otherwise "000000".
        type(login, R.id.edtLoginCode, "000000".equals(server.store().lastSmsCode(phone)) ? "111111" : "000000");
        agreeToTerms(login);
        click(login, R.id.tvLoginSubmit);
        toastWith("验证码");
        assertEquals("", MMKVTools.getInstance().getString("USER_TOKEN"));
    }

    @Test
    public void codeFormRefusesMissingAgreementAndBadPhone() {
        type(login, R.id.edtLoginPhone, newPhone());
        type(login, R.id.edtLoginCode, "123456");
        // Submitting is checked for the agreement before the backend is asked anything.
        click(login, R.id.tvLoginSubmit);
        assertEquals("请先同意协议", lastToast());
        type(login, R.id.edtLoginPhone, "1390000");
        // A phone with too few digits is refused as soon as a code is requested.
        click(login, R.id.tvLoginGetCode);
        assertEquals("手机号码格式不正确", lastToast());
    }

    /** Password login, then the default region picked level by level. */
    @Test
    public void passwordLoginThenDefaultRegion() {
        Map<String, Object> user = server.store().createUser(newPhone(), "secret1");
        // Switches the form to password mode. Settle lets the form change before typing, and the
        // code field then takes the password.
        click(login, R.id.tvPwdLogin);
        settle();
        type(login, R.id.edtLoginPhone, String.valueOf(user.get("userPhone")));
        agreeToTerms(login);
        click(login, R.id.tvLoginSubmit);
        // An empty password is refused before sending.
        assertEquals("请输入密码", lastToast());
        type(login, R.id.edtLoginCode, "secret1");
        click(login, R.id.tvLoginSubmit);

        SelectDefaultCityActivity region = next(SelectDefaultCityActivity.class);
        RecyclerView list = region.findViewById(R.id.rv);
        // Each click opens the next level, from province to city to district. The save button then
        // stores the region on the user's record.
        clickItem(list, "广东省");
        clickItem(list, "深圳市");
        clickItem(list, "南山区");
        click(region, R.id.btn_title_right);
        next(MainActivity.class);
        assertTrue((Boolean) user.get("isUserRegion"));
        assertEquals("深圳市", user.get("cityname"));
        assertEquals("南山区", user.get("adname"));
    }

    /** A region of province and city alone, with no district, is saved too. */
    @Test
    public void defaultRegionWithoutDistrict() {
        Map<String, Object> user = loggedInUser();
        // Launched directly, because the user is already logged in.
        SelectDefaultCityActivity region = launch(SelectDefaultCityActivity.class);
        RecyclerView list = region.findViewById(R.id.rv);
        clickItem(list, "广东省");
        clickItem(list, "深圳市");
        click(region, R.id.btn_title_right);
        next(MainActivity.class);
        assertEquals("深圳市", user.get("cityname"));
    }

    /** Types the phone and asks for an SMS code, until the backend has sent one. */
    private void requestSmsCode(String phone) {
        // Waits until the store has recorded a code for this phone, so callers can read it back.
        type(login, R.id.edtLoginPhone, phone);
        click(login, R.id.tvLoginGetCode);
        waitUntil("the SMS code", () -> server.store().lastSmsCode(phone) != null);
    }
}
