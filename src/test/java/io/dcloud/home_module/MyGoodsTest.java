/*
 * Covers the user's own goods through three screens: the goods manager, the refresh and top
 * screen, and the shop recommend screen. Each is opened by an ARouter path whose extras pick the
 * tab or function. Actions on a row are confirmed in a dialog through tapIn with CONFIRM. Results
 * are then read from the good's live backend record (state, isDelete, refreshTime, recommend) or
 * from the orders in the store. The position extra picks the manager's list; the wait labels name
 * the list each value opens.
 */
package io.dcloud.home_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.home_module.dialog.StickActionDialog;
import io.dcloud.home_module.ui.function.DeviceManagerActivity;
import io.dcloud.home_module.ui.refreshstick.DeviceRefreshStickActivity;
import io.dcloud.home_module.ui.refreshstick.RecommendGoodActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** Managing my published goods, pinning, refreshing and shop recommendations. */
public class MyGoodsTest extends HomeAppTest {

    /**
     * The confirm button id that every confirmation dialog in these tests shares.
     */
    private static final int CONFIRM = io.dcloud.common_lib.R.id.tvDialogConfirm;

    /** Take a good down, put it back on sale, take it down again and delete it; the backend follows each step. */
    @Test
    public void takeDownRelistAndDelete() {
        Map<String, Object> user = loggedInUser();
        Map<String, Object> good = publish(user, 2, "我的二手挖掘机");
        // Position 1 opens the manager on the list that holds the device goods.
        ARouter.getInstance().build("/manager_publish/device_act").withInt("position", 1).navigation();
        DeviceManagerActivity manager = next(DeviceManagerActivity.class);
        RecyclerView list = myGoodsList(manager);
        waitUntil("my device list", () -> list.getAdapter() != null);

        inRow(list, "我的二手挖掘机", "下架").performClick();
        tapIn(manager, DoubleActionTitleDialog.class, CONFIRM);
        // The state is compared as an Integer, so a stored 0 of another type would never satisfy
        // the wait.
        waitUntil("taken down", () -> Integer.valueOf(0).equals(good.get("state")));
        inRow(list, "我的二手挖掘机", "上架").performClick();
        tapIn(manager, DoubleActionTitleDialog.class, CONFIRM);
        waitUntil("on sale again", () -> Integer.valueOf(1).equals(good.get("state")));
        // Delete is tapped only after the good has been taken off sale a second time.
        inRow(list, "我的二手挖掘机", "下架").performClick();
        tapIn(manager, DoubleActionTitleDialog.class, CONFIRM);
        inRow(list, "我的二手挖掘机", "删除").performClick();
        tapIn(manager, DoubleActionTitleDialog.class, CONFIRM);
        waitUntil("the row removed", () -> !containsText(list, "我的二手挖掘机"));
        // After deletion the store still holds the record, marked with isDelete 1, so the live map
        // can still be read.
        assertEquals(1, good.get("isDelete"));
    }

    /** The refresh screen from the manager's 刷新 shows today's allowance; refreshing the chosen good bumps it on the backend. */
    @Test
    public void refreshChosenGoods() {
        Map<String, Object> user = loggedInUser();
        Map<String, Object> good = publish(user, 1, "我的库存钢管");
        ARouter.getInstance().build("/manager_publish/device_act").withInt("position", 0).navigation();
        DeviceManagerActivity manager = next(DeviceManagerActivity.class);
        RecyclerView goods = myGoodsList(manager);
        waitUntil("my material list", () -> goods.getAdapter() != null);
        inRow(goods, "我的库存钢管", "刷新").performClick();

        DeviceRefreshStickActivity refresh = next(DeviceRefreshStickActivity.class);
        TextView count = refresh.findViewById(R.id.tvRefreshCount);
        // A user who has not refreshed today starts with 5 refreshes.
        waitUntil("the allowance", () -> text(count).equals("今日剩余5次"));
        click(refresh, R.id.tvRefreshDevice);
        // Refreshing before any good is chosen is refused with a toast.
        assertEquals("请先去选择要刷新的商品", lastToast());
        RecyclerView list = refresh.findViewById(R.id.refreshRecycleView);
        row(list, "我的库存钢管").performClick();
        click(refresh, R.id.tvRefreshDevice);
        // One refresh lowers the allowance from 5 to 4 and writes refreshTime on the good.
        waitUntil("the new allowance", () -> text(count).equals("今日剩余4次"));
        assertTrue(good.containsKey("refreshTime"));
    }

    /** With today's refreshes used up the refresh button is disabled and the user is told so. */
    @Test
    public void refreshAllowanceUsedUp() {
        Map<String, Object> user = loggedInUser();
        // Today's date in yyyy-MM-dd, together with 5 refreshes used, leaves 0 of the 5 refreshes
        // for today.
        user.put("refreshDay", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        user.put("refreshUsed", 5L);
        // The refresh screen is opened directly by its route; functionType and goodType are given
        // as extras.
        ARouter.getInstance().build("/action_stick/top_refresh").withInt("functionType", 1).withInt("goodType", 1).navigation();
        DeviceRefreshStickActivity refresh = next(DeviceRefreshStickActivity.class);
        waitUntil("the allowance", () -> text(refresh.findViewById(R.id.tvRefreshCount)).equals("今日剩余0次"));
        // With nothing left, the button is disabled and a single-action dialog tells the user.
        assertFalse(refresh.findViewById(R.id.tvRefreshDevice).isEnabled());
        assertTrue(fragment(refresh, io.dcloud.common_lib.dialog.SingleActionTitleDialog.class) != null);
    }

    /** 置顶 offers the top prices the backend holds; the chosen one is ordered through the pay provider, which asks for the pay password. */
    @Test
    public void pinOrdersTheChosenTopPrice() {
        Map<String, Object> user = payingUser();
        Map<String, Object> good = publish(user, 4, "我的出租吊车");
        ARouter.getInstance().build("/manager_publish/device_act").withInt("position", 3).navigation();
        DeviceManagerActivity manager = next(DeviceManagerActivity.class);
        RecyclerView goods = myGoodsList(manager);
        waitUntil("my rental list", () -> goods.getAdapter() != null);
        inRow(goods, "我的出租吊车", "置顶").performClick();
        android.view.View sheet = shownWithView(manager, StickActionDialog.class).requireView();
        sheet.findViewById(R.id.tvStickSubmit).performClick();
        // Submitting before choosing a number of days is refused.
        assertEquals("请先选择要置顶的天数", lastToast());
        // The option text comes from the backend's top prices. Choosing the 7-day option is
        // expected to create an order with days set to 7.
        row(sheet.findViewById(R.id.mRecycleView), "7天/50.00豆").performClick();
        sheet.findViewById(R.id.tvStickSubmit).performClick();
        waitUntil("the pay password", () -> shown(manager, PassWordPayDialog.class) != null);
        // The order is found by the good's id; orElseThrow fails the test if no order was made.
        Map<String, Object> order = server.store().orders.values().stream()
                .filter(o -> good.get("id").equals(o.get("goodId"))).findFirst().orElseThrow();
        assertEquals("top", order.get("kind"));
        assertEquals(7L, order.get("days"));
        assertEquals(false, order.get("paid"));
    }

    /** Goods chosen on the recommend screen become the shop's recommended goods. */
    @Test
    public void recommendGoodsInMyShop() {
        Map<String, Object> user = loggedInUser();
        Map<String, Object> good = publish(user, 1, "店铺推荐角钢");
        publish(user, 1, "店铺普通角钢");
        post(user, "good/goodStore/saveGoodStoreInfo", "{\"storeName\":\"示例建材店\"}");
        // storeId stays empty if no shop of this user exists. The loop keeps the last match and
        // compares ids as strings.
        String storeId = "";
        for (Map<String, Object> shop : server.store().shops.values()) {
            if (String.valueOf(user.get("userId")).equals(String.valueOf(shop.get("userId")))) {
                storeId = String.valueOf(shop.get("id"));
            }
        }
        route("/recommend_good/recommend_good_activity", "storeId", storeId);
        RecommendGoodActivity recommend = next(RecommendGoodActivity.class);
        RecyclerView list = visibleList(recommend);
        row(list, "店铺推荐角钢").performClick();
        click(recommend, R.id.tvInvoiceSubmit);
        waitUntil("the screen closed", recommend::isFinishing);
        // Only the chosen good is expected to carry recommend 1.
        assertEquals(1, good.get("recommend"));
        assertEquals("设置推荐成功", lastToast());
    }

    /**
     * Waits for a visible fragment that has a view, then takes the list of the last such fragment.
     */
    private static RecyclerView visibleList(RecommendGoodActivity activity) {
        // A one-element array holds the result, because the lambda can only capture an effectively
        // final variable.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("the first tab's list", () -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.getView() != null) {
                    list[0] = f.requireView().findViewById(R.id.mRecycleView);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The goods manager rebuilt by Android (a turn of the screen) lists my goods again. */
    @Test
    public void managerRebuiltListsMyGoods() {
        publish(loggedInUser(), 2, "重建时的二手挖掘机");
        ARouter.getInstance().build("/manager_publish/device_act").withInt("position", 1).navigation();
        // The activity is built from the intent the route started, so its position extra survives
        // the setup and the recreate.
        DeviceManagerActivity manager = Robolectric.buildActivity(DeviceManagerActivity.class,
                started(DeviceManagerActivity.class.getName())).setup().recreate().get();
        RecyclerView list = myGoodsList(manager);
        waitUntil("my device list", () -> {
            // The list is laid out on each try so that rows bound after the rebuild are present
            // when the text is checked.
            layout(list);
            return containsText(list, "重建时的二手挖掘机");
        });
    }
}
