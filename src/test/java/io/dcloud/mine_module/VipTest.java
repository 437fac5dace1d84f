/*
 * Walks the VIP purchase from the offer screen to the order screen and back. openFromOffer
 * captures the intent the offer starts, launches the order screen with it and keeps it in the open
 * field, because becomeVip later hands the success screen's result to the offer against that same
 * intent. Payment is completed in the server store with settleOrder rather than through the pay
 * screens. firstChargeComesFirst shows that, without the first-charge flag cleared, submitting
 * brings a recharge dialog and no VIP order.
 */
package io.dcloud.mine_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.dcloud.common_lib.dialog.FirstGetPhoneDialog;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.mine_module.main.ui.VipActivity;
import io.dcloud.mine_module.main.ui.VipOpenActivity;
import io.dcloud.mine_module.main.ui.VipOpenSuccessActivity;

import org.junit.Test;

import java.util.Map;

/** Becoming a VIP: the offer, the order, and the renewal state once it is paid. */
public class VipTest extends MineAppTest {
    /**
     * The intent the offer started; receiveResult is given this same intent so that the offer
     * takes the result as the answer to it.
     */
    private Intent open;

    private VipOpenActivity openFromOffer(VipActivity offer) {
        waitUntil("the VIP price", () -> "99".equals(textOf(offer, R.id.tvPrice)));
        click(offer, R.id.rlBtnOpenMem);
        // The started intent is captured and then launched by hand, carrying the 99 price extra.
        open = started(VipOpenActivity.class.getName());
        assertEquals("99", open.getStringExtra("price"));
        VipOpenActivity buy = launch(VipOpenActivity.class, open);
        waitUntil("the price to pay", () -> "99豆".equals(textOf(buy, R.id.price)));
        return buy;
    }

    /** The offer opens the order; once paid (the pay issue's part) the offer shows the renewal. */
    @Test
    public void becomeVip() {
        Map<String, Object> user = loggedInUser();
        // With isFirstCharge false on the server and the profile stored, submitting goes on to an
        // order instead of the recharge dialog seen in the other test.
        user.put("isFirstCharge", false);
        storeProfileWithFirstChargeFlag();
        VipActivity offer = launch(VipActivity.class);
        waitUntil("the user's state", () -> "会员未开通".equals(textOf(offer, R.id.tvMemState)));
        assertEquals("立即开通", textOf(offer, R.id.tvBtnText));
        VipOpenActivity buy = openFromOffer(offer);
        waitUntil("a payment method", () -> fragment(buy, io.dcloud.common_lib.fragment.SelectPaymentFragment.class)
                .getSelectPaymentBean() != null);
        click(buy, R.id.tvPaySubmit);
        waitUntil("the password dialog", () -> fragment(buy, PassWordPayDialog.class) != null);
        Map<String, Object> order = null;
        // Scans the store for this user's VIP order; if several matched, the last one seen would
        // be kept.
        for (Map<String, Object> o : server.store().orders.values()) {
            if ("vip".equals(o.get("kind")) && user.get("userId").equals(o.get("userId"))) {
                order = o;
            }
        }
        assertEquals("99", String.valueOf(order.get("payAmount")));

        // paid: the pay module opens the success screen; "not now" returns to the offer, which reloads the user
        assertTrue(server.store().settleOrder(String.valueOf(order.get("outTradeNo"))));
        // The success screen is launched directly, standing in for the pay module opening it.
        VipOpenSuccessActivity success = launch(VipOpenSuccessActivity.class);
        click(success, R.id.tvNoOpenVip);
        Intent result = shadowOf(success).getResultIntent();
        // Hands the success screen's result code and intent to the offer as the answer to the
        // captured open intent.
        shadowOf(offer).receiveResult(open, shadowOf(success).getResultCode(), result);
        waitUntil("the renewal offer", () -> "立即续费".equals(textOf(offer, R.id.tvBtnText)));
        assertTrue(textOf(offer, R.id.tvMemState).startsWith("会员有效期至"));
    }

    /** A user who never charged beans is first asked to recharge; no order is made. */
    @Test
    public void firstChargeComesFirst() {
        loggedInUser();
        storeProfileWithFirstChargeFlag();
        VipOpenActivity buy = openFromOffer(launch(VipActivity.class));
        click(buy, R.id.tvPaySubmit);
        settle();
        assertTrue(fragment(buy, FirstGetPhoneDialog.class) != null);
        // Passes when the store has no orders or none of them is a VIP order of the logged-in
        // user.
        assertTrue(server.store().orders.isEmpty() || server.store().orders.values().stream().noneMatch(o -> "vip".equals(o.get("kind"))
                && String.valueOf(MMKVTools.getInstance().getUserId()).equals(o.get("userId"))));
    }
}
