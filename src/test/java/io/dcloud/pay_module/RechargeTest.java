/*
 * Drives the recharge screen through a WeChat payment. Setup signs a user in, registers the WeChat
 * package with the signature the SDK checks, opens InvestActivity and waits for its presets and
 * payment account. payWithWeChat taps pay, captures the intent the SDK starts toward WeChat and
 * finds the user's recharge order in the backend store. weChatAnswers then returns a PayResp
 * through the app's entry activity. The result text and the stored balance show that the outcome
 * follows the backend's order state, not WeChat's error code alone.
 */
package io.dcloud.pay_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.GridView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.mine_module.main.ui.InvestActivity;
import io.dcloud.pay_module.wxapi.WXPayEntryActivity;
import io.dcloud.testing.AppTest;

import org.junit.Before;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Map;

/** Recharging beans through WeChat pay; the payment list the recharge screen offers. */
public class RechargeTest extends AppTest {
    /**
     * Logged-in user record; its userId is matched against stored orders and balances.
     */
    private Map<String, Object> user;
    private InvestActivity invest;
    /**
     * Set inside payWithWeChat's wait and read by weChatAnswers for the prepay id, so
     * weChatAnswers only works after payWithWeChat.
     */
    private Intent request;

    @Before
    public void openRecharge() {
        user = loggedInUser();
        WeChat.install(app);
        invest = launch(InvestActivity.class);
        // Both waits make sure the presets and the collecting account have loaded before the pay
        // button is tapped.
        waitUntil("the presets", () -> ((GridView) invest.findViewById(io.dcloud.mine_module.R.id.gvInvest)).getCount() == 3);
        waitUntil("the payment list", () -> "WX_MCH_1".equals(text(invest.findViewById(io.dcloud.mine_module.R.id.tvCollectAccount))));
    }

    /** WeChat reports the payment done, but nothing paid the order: the result shows what the backend's order query says. */
    @Test
    public void rechargeOrderStaysUnpaid() {
        Map<String, Object> order = payWithWeChat();
        // WeChat reports success, but the order was never settled in the store.
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        PayResultActivity result = next(PayResultActivity.class);
        assertEquals("支付失败", text(result.findViewById(R.id.tvPayResult)));
        assertFalse((Boolean) order.get("paid"));
        // signum of 0 means the balance is exactly zero: nothing was credited.
        assertEquals(0, server.store().balance(String.valueOf(user.get("userId"))).signum());
    }

    @Test
    public void paidRechargeShowsSuccessAndAddsTheBeans() {
        Map<String, Object> order = payWithWeChat();
        server.store().settleOrder(String.valueOf(order.get("outTradeNo")));  // as WeChat's servers would confirm it
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        PayResultActivity result = next(PayResultActivity.class);
        assertEquals("支付成功", text(result.findViewById(R.id.tvPayResult)));
        // compareTo, not equals, so scale is ignored: a stored 10.00 still matches 10.
        assertEquals(0, new BigDecimal(10).compareTo(server.store().balance(String.valueOf(user.get("userId")))));
    }

    @Test
    public void cancelledWeChatPayShowsFailure() {
        payWithWeChat();
        // A cancel code from WeChat ends on the failure text without any order being settled.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        PayResultActivity result = next(PayResultActivity.class);
        assertEquals("支付失败", text(result.findViewById(R.id.tvPayResult)));
    }

    /** Pays the first preset: the backend creates the order and its prepay goes to WeChat. */
    private Map<String, Object> payWithWeChat() {
        click(invest, io.dcloud.mine_module.R.id.tvPay);
        // nextRequest drains the started intents, skipping any not aimed at the WeChat package, so
        // this loops until the SDK's request appears.
        waitUntil("the pay request to WeChat", () -> (request = WeChat.nextRequest(app)) != null);
        Map<String, Object> order = null;
        // Scans every order and keeps the last recharge order of this user; if there is none, the
        // assert below fails.
        for (Map<String, Object> o : server.store().orders.values()) {
            if (user.get("userId").equals(o.get("userId")) && "recharge".equals(o.get("kind"))) {
                order = o;
            }
        }
        assertNotNull("the recharge order", order);
        // The backend's prepay id is "wx" plus outTradeNo, which ties WeChat's request to this
        // exact order.
        assertEquals("wx" + order.get("outTradeNo"), request.getStringExtra("_wxapi_payreq_prepayid"));
        return order;
    }

    private void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The answer carries the prepay id the request held.
        resp.prepayId = request.getStringExtra("_wxapi_payreq_prepayid");
        // Sent to <app package>.wxapi.WXPayEntryActivity the way WeChat addresses it, and the
        // manifest must resolve that name to WXPayEntryActivity.
        WeChat.answer(app, "WXPayEntryActivity", resp, WXPayEntryActivity.class);
    }
}
