/*
 * Pays with beans through the real screens of several modules and checks the backend's balance in
 * the test server's store after each payment. payer seeds a user with a known pay password, a
 * balance and no first-charge block, then stores the profile so that the app sees a logged-in
 * user; every test calls it first and reads the outcome through balance. The flows share
 * passwordDialog and typePassword: a screen opens the pay password dialog, the password is typed,
 * and the outcome shows as a follow-up dialog, a new screen, a changed store row and a lower
 * balance. For the refusals, the balance stays unchanged.
 */
package io.dcloud.pay_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.dialog.PaySuccessCallDialog;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.home_module.dialog.StickActionDialog;
import io.dcloud.home_module.ui.function.DeviceManagerActivity;
import io.dcloud.home_module.ui.refreshstick.DeviceRefreshStickActivity;
import io.dcloud.home_module.ui.search.DeviceDetailActivity;
import io.dcloud.messaage_module.ui.SendMoneyActivity;
import io.dcloud.mine_module.main.ui.InvestActivity;
import io.dcloud.mine_module.main.ui.VipOpenActivity;
import io.dcloud.mine_module.main.ui.VipOpenSuccessActivity;
import io.dcloud.mine_module.main.ui.password.ChangePasswordActivity;
import io.dcloud.testing.AppTest;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Paying with beans (the app's own currency, kept by the backend): the order, the pay password and the
 * balance, as the screens that end in it use it, and the refusals.
 */
public class BeanPayTest extends AppTest {
    /**
     * Used as both the stored pay password and the typed one, so a correct entry matches exactly.
     */
    private static final String PAY_PASSWORD = "135790";

    /**
     * The current test's user map from the store, set by payer and read by uid and balance.
     */
    private Map<String, Object> payer;

    /** A logged-in user with a pay password and a balance; the profile is stored as login stores it. */
    private void payer(int beans) {
        payer = payingUser();
        payer.put("payPwd", PAY_PASSWORD);
        // isFirstCharge false keeps flows that check it, such as the VIP order, from stopping at a
        // recharge prompt.
        payer.put("isFirstCharge", false);
        // The balance is set from a whole number, so balance() reads it back exactly.
        server.store().setBalance(uid(payer), new BigDecimal(beans));
        storeProfile();
    }

    /**
     * The user id as a string, used to key balances and to match orders.
     */
    private static String uid(Map<String, Object> user) {
        return String.valueOf(user.get("userId"));
    }

    private int balance() {
        // Truncates the store's BigDecimal to an int; every price in these tests is a whole number
        // of beans.
        return server.store().balance(uid(payer)).intValue();
    }

    // ---- A publisher's phone number ----

    /** The phone is bought with beans after the pay password, then dialled. */
    @Test
    public void buyAPublishersPhoneAndCall() {
        payer(20);
        Map<String, Object> seller = server.store().createUser(newPhone(), "");
        DeviceDetailActivity detail = openGoodDetail(publish(seller, 2, "二手挖掘机SY60"));
        click(detail, io.dcloud.home_module.R.id.flCallPhone);
        PassWordPayDialog dialog = passwordDialog(detail);
        // The dialog shows the phone's price of 2 beans.
        assertEquals("2豆", text(dialog.requireView().findViewById(io.dcloud.common_lib.R.id.tvPassWordMoney)));
        typePassword(dialog, PAY_PASSWORD);

        waitUntil("the call dialog", () -> shown(detail, PaySuccessCallDialog.class) != null);
        settle();
        shown(detail, PaySuccessCallDialog.class).requireView().findViewById(io.dcloud.common_lib.R.id.tvCallPhone).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + seller.get("userPhone"), dial.getDataString());
        // 20 beans less the 2 paid leaves 18.
        assertEquals(18, balance());
    }

    @Test
    public void wrongPayPasswordIsRefused() {
        payer(20);
        DeviceDetailActivity detail = openGoodDetail(publish(server.store().createUser(newPhone(), ""), 2, "二手压路机"));
        click(detail, io.dcloud.home_module.R.id.flCallPhone);
        typePassword(passwordDialog(detail), "000000");

        waitUntil("the refusal", () -> shown(detail, DoubleActionTitleDialog.class) != null);
        settle();
        // The wrong password is refused: a dialog names the error, the password dialog is gone,
        // and no bean is taken.
        assertNotNull(visibleViewContaining(shown(detail, DoubleActionTitleDialog.class).requireView(), "支付密码错误"));
        assertNull(shown(detail, PassWordPayDialog.class));
        assertEquals(20, balance());
    }

    /** Too few beans (A0090): the offer to recharge opens the recharge screen. */
    @Test
    public void tooFewBeansOffersRecharge() {
        // One bean against a 2-bean price.
        payer(1);
        DeviceDetailActivity detail = openGoodDetail(publish(server.store().createUser(newPhone(), ""), 2, "二手装载机"));
        click(detail, io.dcloud.home_module.R.id.flCallPhone);
        typePassword(passwordDialog(detail), PAY_PASSWORD);

        waitUntil("the recharge offer", () -> shown(detail, SingleActionTitleDialog.class) != null);
        settle();
        shown(detail, SingleActionTitleDialog.class).requireView().findViewById(io.dcloud.common_lib.R.id.tvSingleAction).performClick();
        next(InvestActivity.class);
        // The recharge button leads to InvestActivity, and the balance stays at 1.
        assertEquals(1, balance());
    }

    /** Without a pay password the user is sent to set one and nothing is ordered. */
    @Test
    public void noPayPasswordLeadsToSettingOne() {
        payer(20);
        // Only the local flag is cleared; the server still holds a pay password, yet the app sends
        // the user to set one.
        MMKVTools.getInstance().putBoolean("IS_PAY_PWD_FLAG", false);
        DeviceDetailActivity detail = openGoodDetail(publish(server.store().createUser(newPhone(), ""), 2, "二手叉车"));
        click(detail, io.dcloud.home_module.R.id.flCallPhone);
        waitUntil("the prompt", () -> shown(detail, SingleActionTitleDialog.class) != null);
        settle();
        shown(detail, SingleActionTitleDialog.class).requireView().findViewById(io.dcloud.common_lib.R.id.tvSingleAction).performClick();
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        // The prompt opens the password screen with changeType 3, and the store has no order from
        // this payer.
        assertEquals(3, change.getIntent().getIntExtra("changeType", 0));
        assertTrue(server.store().orders.values().stream().noneMatch(o -> uid(payer).equals(o.get("userId"))));
    }

    // ---- pinning my goods, from the manager and from the refresh screen's pin mode ----

    /** 置顶 on one of my goods, a price chosen, paid with beans. */
    @Test
    public void pinMyGood() {
        payer(20);
        Map<String, Object> good = publish(payer, 4, "我的出租塔吊");
        // Opens the manager by its ARouter path with position 3, whose list the test then expects
        // to hold the good just published.
        ARouter.getInstance().build("/manager_publish/device_act").withInt("position", 3).navigation();
        DeviceManagerActivity manager = next(DeviceManagerActivity.class);
        RecyclerView goods = myGoodsList(manager);
        // Rows are looked up only after the list has an adapter.
        waitUntil("my rental list", () -> goods.getAdapter() != null);
        visibleViewContaining(row(goods, "我的出租塔吊"), "置顶").performClick();

        payForPin(manager);
        waitUntil("pinned", () -> Integer.valueOf(1).equals(good.get("isTop")));
        // The one-day pin costs 10 beans, so 20 - 10 leaves 10, and the stored good has isTop set
        // to 1.
        assertEquals(10, balance());
    }

    /** The pin mode of the refresh/pin screen (/action_stick/top_refresh, functionType 2): the chosen good is pinned. */
    @Test
    public void pinFromThePinScreen() {
        payer(20);
        Map<String, Object> good = publish(payer, 2, "我的二手吊车");
        // functionType 2 is the pin mode; goodType 2 matches the type passed to publish above.
        ARouter.getInstance().build("/action_stick/top_refresh").withInt("functionType", 2).withInt("goodType", 2).navigation();
        DeviceRefreshStickActivity screen = next(DeviceRefreshStickActivity.class);
        row(screen.findViewById(io.dcloud.home_module.R.id.refreshRecycleView), "我的二手吊车").performClick();
        // A row is chosen first; submitting then opens the pin sheet that payForPin works on.
        click(screen, io.dcloud.home_module.R.id.tvRefreshDevice);

        payForPin(screen);
        waitUntil("the screen closed", screen::isFinishing);
        assertEquals("置顶成功", lastToast());
        assertEquals(1, good.get("isTop"));
        // The screen closes with a success toast, the good is pinned, and 10 beans are left.
        assertEquals(10, balance());
    }

    /**
     * Picks the price row labelled 1天/10.00豆, submits the sheet and pays with the right password;
     * each caller checks the outcome itself.
     */
    private void payForPin(FragmentActivity activity) {
        View sheet = shownWithView(activity, StickActionDialog.class).requireView();
        row(sheet.findViewById(io.dcloud.home_module.R.id.mRecycleView), "1天/10.00豆").performClick();
        sheet.findViewById(io.dcloud.home_module.R.id.tvStickSubmit).performClick();
        typePassword(passwordDialog(activity), PAY_PASSWORD);
    }

    // ---- Orders of other screens, paid with the password (pwdPay) ----

    /** The VIP order paid with beans makes the user a VIP. */
    @Test
    public void becomeVipWithBeans() {
        payer(100);
        // The order screen is launched directly with the price extra that the offer would pass.
        VipOpenActivity buy = launch(VipOpenActivity.class, new Intent(app, VipOpenActivity.class).putExtra("price", "99"));
        // A payment method must be selected before submitting, so both the fragment and its
        // selected bean are awaited.
        waitUntil("a payment method", () -> fragment(buy, io.dcloud.common_lib.fragment.SelectPaymentFragment.class) != null
                && fragment(buy, io.dcloud.common_lib.fragment.SelectPaymentFragment.class).getSelectPaymentBean() != null);
        click(buy, io.dcloud.mine_module.R.id.tvPaySubmit);
        typePassword(passwordDialog(buy), PAY_PASSWORD);

        next(VipOpenSuccessActivity.class);
        assertEquals("开通VIP成功", lastToast());
        assertTrue(((Number) payer.get("vipExpire")).longValue() > System.currentTimeMillis());
        // 100 - 99 leaves 1 bean.
        assertEquals(1, balance());
    }

    /** The tip order paid with beans goes back to the chat as the paid order. */
    @Test
    public void tipTheManagerWithBeans() {
        payer(20);
        // Manager id, name and chat id extras are given as a chat would pass them.
        SendMoneyActivity tip = launch(SendMoneyActivity.class, new Intent(app, SendMoneyActivity.class)
                .putExtra("managerId", "900001").putExtra("managerName", "客服小灵").putExtra("chatId", "c1"));
        ((EditText) tip.findViewById(io.dcloud.messaage_module.R.id.edtInputMoney)).setText("5");
        click(tip, io.dcloud.messaage_module.R.id.tvSubmit);
        typePassword(passwordDialog(tip), PAY_PASSWORD);

        waitUntil("the tip screen closed", tip::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(tip).getResultCode());
        // The PayEntity returned under orderInfo carries the out-trade number that keys the paid
        // order in the store.
        String paid = String.valueOf(((io.dcloud.common_lib.entity.PayEntity) shadowOf(tip).getResultIntent()
                .getParcelableExtra("orderInfo")).getOutTradeNo());
        assertTrue((Boolean) server.store().orders.get(paid).get("paid"));
        // 20 - 5 leaves 15.
        assertEquals(15, balance());
    }

    // ---- helpers ----

    private static PassWordPayDialog passwordDialog(FragmentActivity activity) {
        // Waits for the dialog to have a view, lets pending work run, then looks it up again so
        // that callers get the dialog shown at that point.
        shownWithView(activity, PassWordPayDialog.class);
        settle();
        return shown(activity, PassWordPayDialog.class);
    }
}
