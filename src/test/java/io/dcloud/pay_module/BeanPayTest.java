package io.dcloud.pay_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.dialog.PaySuccessCallDialog;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.PassWordInputWidget;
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

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Paying with beans (the app's own currency, kept by the backend): the order, the pay password and the
 * balance, as the jobs that end in it use it (J20, J35, J36's pin mode, J54, J73), and the refusals.
 */
public class BeanPayTest extends AppTest {
    private static final String PAY_PASSWORD = "135790";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Map<String, Object> payer;

    /** A logged-in user with a pay password and a balance; the profile is stored as login stores it. */
    private void payer(int beans) {
        payer = loggedInUser();
        payer.put("payPwd", PAY_PASSWORD);
        payer.put("isFirstCharge", false);
        server.store().setBalance(uid(payer), new BigDecimal(beans));
        MMKVTools.getInstance().putBoolean("IS_PAY_PWD_FLAG", true);
        MMKVTools.getInstance().putBoolean("IS_FIRST_CHARGE", false);
        Request profile = new Request.Builder().url(server.httpUrl() + "user/app-user/getUserInfo")
                .header("Authorization", MMKVTools.getInstance().getString("USER_TOKEN"))
                .post(RequestBody.create(null, new byte[0])).build();
        try (Response response = HTTP.newCall(profile).execute()) {
            BaseResponse<UserInfoBean> answer = new Gson().fromJson(response.body().string(),
                    new TypeToken<BaseResponse<UserInfoBean>>() { }.getType());
            MMKVTools.getInstance().putUserInfo(answer.getData());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String uid(Map<String, Object> user) {
        return String.valueOf(user.get("userId"));
    }

    private int balance() {
        return server.store().balance(uid(payer)).intValue();
    }

    // ---- J20: a publisher's phone number ----

    /** J20: the phone is bought with beans after the pay password, then dialled. */
    @Test
    public void buyAPublishersPhoneAndCall() {
        payer(20);
        Map<String, Object> seller = server.store().createUser(newPhone(), "");
        DeviceDetailActivity detail = openDetail(publish(seller, 2, "二手挖掘机SY60"));
        click(detail, io.dcloud.home_module.R.id.flCallPhone);
        PassWordPayDialog dialog = passwordDialog(detail);
        assertEquals("2豆", text(dialog.requireView().findViewById(io.dcloud.common_lib.R.id.tvPassWordMoney)));
        typePassword(dialog, PAY_PASSWORD);

        waitUntil("the call dialog", () -> shown(detail, PaySuccessCallDialog.class) != null);
        settle();
        shown(detail, PaySuccessCallDialog.class).requireView().findViewById(io.dcloud.common_lib.R.id.tvCallPhone).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + seller.get("userPhone"), dial.getDataString());
        assertEquals(18, balance());
    }

    @Test
    public void wrongPayPasswordIsRefused() {
        payer(20);
        DeviceDetailActivity detail = openDetail(publish(server.store().createUser(newPhone(), ""), 2, "二手压路机"));
        click(detail, io.dcloud.home_module.R.id.flCallPhone);
        typePassword(passwordDialog(detail), "000000");

        waitUntil("the refusal", () -> shown(detail, DoubleActionTitleDialog.class) != null);
        settle();
        assertNotNull(withText(shown(detail, DoubleActionTitleDialog.class).requireView(), "支付密码错误"));
        assertNull(shown(detail, PassWordPayDialog.class));
        assertEquals(20, balance());
    }

    /** Too few beans (A0090): the offer to recharge opens the recharge screen. */
    @Test
    public void tooFewBeansOffersRecharge() {
        payer(1);
        DeviceDetailActivity detail = openDetail(publish(server.store().createUser(newPhone(), ""), 2, "二手装载机"));
        click(detail, io.dcloud.home_module.R.id.flCallPhone);
        typePassword(passwordDialog(detail), PAY_PASSWORD);

        waitUntil("the recharge offer", () -> shown(detail, SingleActionTitleDialog.class) != null);
        settle();
        shown(detail, SingleActionTitleDialog.class).requireView().findViewById(io.dcloud.common_lib.R.id.tvSingleAction).performClick();
        next(InvestActivity.class);
        assertEquals(1, balance());
    }

    /** Without a pay password the user is sent to set one (J62) and nothing is ordered. */
    @Test
    public void noPayPasswordLeadsToSettingOne() {
        payer(20);
        MMKVTools.getInstance().putBoolean("IS_PAY_PWD_FLAG", false);
        DeviceDetailActivity detail = openDetail(publish(server.store().createUser(newPhone(), ""), 2, "二手叉车"));
        click(detail, io.dcloud.home_module.R.id.flCallPhone);
        waitUntil("the prompt", () -> shown(detail, SingleActionTitleDialog.class) != null);
        settle();
        shown(detail, SingleActionTitleDialog.class).requireView().findViewById(io.dcloud.common_lib.R.id.tvSingleAction).performClick();
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        assertEquals(3, change.getIntent().getIntExtra("changeType", 0));
        assertTrue(server.store().orders.values().stream().noneMatch(o -> uid(payer).equals(o.get("userId"))));
    }

    // ---- J35 and the pin mode of J36's screen: pinning my goods ----

    /** J35: 置顶 on one of my goods, a price chosen, paid with beans. */
    @Test
    public void pinMyGood() {
        payer(20);
        Map<String, Object> good = publish(payer, 4, "我的出租塔吊");
        ARouter.getInstance().build("/manager_publish/device_act").withInt("position", 3).navigation();
        DeviceManagerActivity manager = next(DeviceManagerActivity.class);
        ViewPager pager = manager.findViewById(io.dcloud.home_module.R.id.mViewPage);
        waitUntil("my rental list", () -> pager.getAdapter() != null && listOfPage(pager).getAdapter() != null);
        withText(row(listOfPage(pager), "我的出租塔吊"), "置顶").performClick();

        payForPin(manager);
        waitUntil("pinned", () -> Integer.valueOf(1).equals(good.get("isTop")));
        assertEquals(10, balance());
    }

    /** The pin mode of the refresh/pin screen (/action_stick/top_refresh, functionType 2): the chosen good is pinned. */
    @Test
    public void pinFromThePinScreen() {
        payer(20);
        Map<String, Object> good = publish(payer, 2, "我的二手吊车");
        ARouter.getInstance().build("/action_stick/top_refresh").withInt("functionType", 2).withInt("goodType", 2).navigation();
        DeviceRefreshStickActivity screen = next(DeviceRefreshStickActivity.class);
        row(screen.findViewById(io.dcloud.home_module.R.id.refreshRecycleView), "我的二手吊车").performClick();
        click(screen, io.dcloud.home_module.R.id.tvRefreshDevice);

        payForPin(screen);
        waitUntil("the screen closed", screen::isFinishing);
        assertEquals("置顶成功", lastToast());
        assertEquals(1, good.get("isTop"));
        assertEquals(10, balance());
    }

    private void payForPin(FragmentActivity activity) {
        waitUntil("the price sheet", () -> shown(activity, StickActionDialog.class) != null
                && shown(activity, StickActionDialog.class).getView() != null);
        View sheet = shown(activity, StickActionDialog.class).requireView();
        row(sheet.findViewById(io.dcloud.home_module.R.id.mRecycleView), "1天").performClick();
        sheet.findViewById(io.dcloud.home_module.R.id.tvStickSubmit).performClick();
        typePassword(passwordDialog(activity), PAY_PASSWORD);
    }

    // ---- J54 and J73: orders of other screens, paid with the password (pwdPay) ----

    /** J54: the VIP order paid with beans makes the user a VIP. */
    @Test
    public void becomeVipWithBeans() {
        payer(100);
        VipOpenActivity buy = launch(VipOpenActivity.class, new Intent(app, VipOpenActivity.class).putExtra("price", "99"));
        waitUntil("a payment method", () -> fragment(buy, io.dcloud.common_lib.fragment.SelectPaymentFragment.class) != null
                && fragment(buy, io.dcloud.common_lib.fragment.SelectPaymentFragment.class).getSelectPaymentBean() != null);
        click(buy, io.dcloud.mine_module.R.id.tvPaySubmit);
        typePassword(passwordDialog(buy), PAY_PASSWORD);

        next(VipOpenSuccessActivity.class);
        assertEquals("开通VIP成功", lastToast());
        assertTrue(((Number) payer.get("vipExpire")).longValue() > System.currentTimeMillis());
        assertEquals(1, balance());
    }

    /** J73: the tip order paid with beans goes back to the chat as the paid order. */
    @Test
    public void tipTheManagerWithBeans() {
        payer(20);
        SendMoneyActivity tip = launch(SendMoneyActivity.class, new Intent(app, SendMoneyActivity.class)
                .putExtra("managerId", "900001").putExtra("managerName", "客服小灵").putExtra("chatId", "c1"));
        ((EditText) tip.findViewById(io.dcloud.messaage_module.R.id.edtInputMoney)).setText("5");
        click(tip, io.dcloud.messaage_module.R.id.tvSubmit);
        typePassword(passwordDialog(tip), PAY_PASSWORD);

        waitUntil("the tip screen closed", tip::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(tip).getResultCode());
        String paid = String.valueOf(((io.dcloud.common_lib.entity.PayEntity) shadowOf(tip).getResultIntent()
                .getParcelableExtra("orderInfo")).getOutTradeNo());
        assertTrue((Boolean) server.store().orders.get(paid).get("paid"));
        assertEquals(15, balance());
    }

    // ---- helpers ----

    private DeviceDetailActivity openDetail(Map<String, Object> good) {
        ARouter.getInstance().build("/home_good_detail/by_id_act").withString("goodId", String.valueOf(good.get("id"))).navigation();
        DeviceDetailActivity detail = next(DeviceDetailActivity.class);
        TextView title = detail.findViewById(io.dcloud.home_module.R.id.tvDeviceDetailTitle);
        waitUntil("the detail", () -> text(title).equals(good.get("title")));
        return detail;
    }

    private static PassWordPayDialog passwordDialog(FragmentActivity activity) {
        waitUntil("the pay password dialog", () -> shown(activity, PassWordPayDialog.class) != null
                && shown(activity, PassWordPayDialog.class).getView() != null);
        settle();
        return shown(activity, PassWordPayDialog.class);
    }

    private static void typePassword(PassWordPayDialog dialog, String password) {
        PassWordInputWidget input = dialog.requireView().findViewById(io.dcloud.common_lib.R.id.passWordInputWidget);
        input.getEtInputPassWord().setText(password);
    }

    /** Publishes a good for the user through the backend, as the publish screens would, and returns the stored record. */
    private static Map<String, Object> publish(Map<String, Object> user, int goodType, String title) {
        String address = "{\"pcode\":\"440000\",\"pname\":\"广东省\",\"citycode\":\"440100\",\"cityname\":\"广州市\","
                + "\"adcode\":\"440106\",\"adname\":\"天河区\",\"addressDesc\":\"天河路1号\",\"lat\":23.13,\"lng\":113.33}";
        String body = "{\"title\":\"" + title + "\",\"goodType\":" + goodType + ",\"catalogId\":11,\"catalog\":\"小型挖掘机\","
                + "\"brand\":\"三一\",\"model\":\"SY75C\",\"amount\":2,\"amountUnit\":\"台\",\"price\":\"1000\",\"goodDesc\":\"九成新\","
                + "\"reqAddressVO\":" + address + "}";
        Request request = new Request.Builder().url(server.httpUrl() + "good/good/publishGood")
                .header("Authorization", server.store().issueTokens(uid(user))[0])
                .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), body)).build();
        try (Response response = HTTP.newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"00000\""));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return server.store().goods.values().stream().filter(g -> title.equals(g.get("title"))).findFirst().orElseThrow();
    }

    private static RecyclerView listOfPage(ViewPager pager) {
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView() == null ? null : page.requireView().findViewById(io.dcloud.home_module.R.id.mRecycleView);
    }

    /** A shown fragment of the type, also among child fragments. */
    private static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits for the list row showing the text. */
    private static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitUntil("a row showing " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
