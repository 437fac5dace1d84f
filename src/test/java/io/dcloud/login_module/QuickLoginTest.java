/*
 * Tests the two quick logins on the login screen. One-key login uses the carrier's number, which
 * the test feeds by invoking the fragment's private SDK listener with a success JSON holding a
 * backend-issued token. WeChat login goes through the pay module's WeChat test helper: the login
 * tap sends an auth request, and the answer is delivered to WXEntryActivity as WeChat would. An
 * unbound account is sent to the bind-phone fragment, while a bound account goes straight to the
 * region screen. The backend links an auth code to the unionid formed by prefixing "wx-".
 */
package io.dcloud.login_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.mobile.auth.gatewayauth.TokenResultListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.login_module.fragment.LoginBindWxFragment;
import io.dcloud.login_module.fragment.LoginDefaultFragment;
import io.dcloud.login_module.function.SelectDefaultCityActivity;
import io.dcloud.pay_module.WeChat;
import io.dcloud.pay_module.wxapi.WXEntryActivity;
import io.dcloud.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** One-key login with the carrier's number and WeChat login, binding a phone the first time. */
public class QuickLoginTest extends AppTest {
    /**
     * Set before each test from the login screen, not from the form.
     */
    private LoginActivity login;

    @Before
    public void openLogin() {
        login = openLoginScreen();
    }

    /** Without a SIM the SDK's failure shows; the carrier's token for the SIM's number logs its owner in. */
    @Test
    public void oneKeyLoginWithTheCarriersToken() {
        // With no mobile network in the test, the real SDK fails and its message shows as a toast.
        click(login, R.id.tvLogin1);
        waitUntil("the SDK's answer", () -> "移动网络未开启".equals(lastToast()));

        String phone = newPhone();
        String token = server.store().carrierToken(phone);
        // The SDK's listener is read from the fragment's private field and called with a success
        // answer, whose token the backend maps to the phone.
        TokenResultListener sdkListener = ReflectionHelpers.getField(fragment(login, LoginDefaultFragment.class), "mTokenResultListener");
        sdkListener.onTokenSuccess("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"" + token + "\"}");

        next(SelectDefaultCityActivity.class);
        assertEquals(phone, MMKVTools.getInstance().getUserPhone());
        assertEquals(String.valueOf(server.store().userByPhone(phone).get("userId")), MMKVTools.getInstance().getUserId());
    }

    /** A WeChat account nobody bound yet (A0061) binds the phone the user proves with an SMS code. */
    @Test
    public void newWeChatBindsAPhoneThenLogsIn() {
        String phone = newPhone();
        // The backend turns this code into the unionid "wx-auth-<phone>", which the assert below
        // checks was bound.
        String code = "auth-" + phone;
        answerWeChatLogin(code);

        waitUntil("the bind screen", () -> fragment(login, LoginBindWxFragment.class) != null);
        // Lets the bind fragment finish showing before the phone is typed into it.
        settle();
        type(login, R.id.edtLoginPhone, phone);
        click(login, R.id.tvLoginGetCode);
        waitUntil("the SMS code", () -> server.store().lastSmsCode(phone) != null);
        type(login, R.id.edtLoginCode, server.store().lastSmsCode(phone));
        agreeToTerms(login);
        click(login, R.id.tvLoginSubmit);

        next(SelectDefaultCityActivity.class);
        Map<String, Object> user = server.store().userByPhone(phone);
        assertEquals("wx-" + code, user.get("unionid"));
        assertEquals(String.valueOf(user.get("userId")), MMKVTools.getInstance().getUserId());
    }

    @Test
    public void boundWeChatLogsInDirectly() {
        Map<String, Object> user = server.store().createUser(newPhone(), "");
        // Binds in advance the unionid that the code "auth-bound<id>" maps to, so this login finds
        // an existing user.
        user.put("unionid", "wx-auth-bound" + user.get("userId"));
        answerWeChatLogin("auth-bound" + user.get("userId"));
        next(SelectDefaultCityActivity.class);
        assertEquals(String.valueOf(user.get("userId")), MMKVTools.getInstance().getUserId());
    }

    /**
     * A cancelled authorisation shows a toast and saves no token.
     */
    @Test
    public void cancelledWeChatAuthorisationLogsNobodyIn() {
        WeChat.install(app);
        click(login, R.id.ivWxLogin);
        assertNotNull(WeChat.nextRequest(app));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Delivers WeChat's answer to WXEntryActivity, as WeChat would after the user's choice.
        WeChat.answer(app, "WXEntryActivity", resp, WXEntryActivity.class);
        settle();
        assertEquals("用户取消", lastToast());
        assertEquals("", MMKVTools.getInstance().getString("USER_TOKEN"));
    }

    /** The user taps WeChat login, WeChat asks for their consent and answers with an auth code. */
    private void answerWeChatLogin(String code) {
        WeChat.install(app);
        click(login, R.id.ivWxLogin);
        Intent request = WeChat.nextRequest(app);
        assertNotNull("the SDK asked WeChat", request);
        // The request must ask for the user-info scope.
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        WeChat.answer(app, "WXEntryActivity", resp, WXEntryActivity.class);
    }
}
