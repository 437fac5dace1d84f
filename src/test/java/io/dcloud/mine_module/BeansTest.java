/*
 * Drives the beans screens against the test server, seeding its store directly: a balance is set,
 * and bills are written into the store's bill map before any screen is launched. The balance test
 * reads the shown balance and the two task rows, then checks which screen each tap starts. The
 * bills test adds a recharge that goes through the order API and is settled in the store, plus two
 * VIP bills in different months. It then walks the bill list, its type filter, a bill's detail and
 * the month picker. Screens started for a result are relaunched from their started intent, and
 * their result is handed back with returnResultWhenFinished.
 */
package io.dcloud.mine_module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.DatePicker;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.home_module.ui.search.DetectionDeviceActivity;
import io.dcloud.mine_module.main.ui.BillActivity;
import io.dcloud.mine_module.main.ui.BillDetailActivity;
import io.dcloud.mine_module.main.ui.BillSelectTimeActivity;
import io.dcloud.mine_module.main.ui.SystemBeanActivity;
import io.dcloud.mine_module.main.ui.VipActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** My beans: the balance and the earn-bean tasks, the bills with their filters and a bill's detail. */
public class BeansTest extends MineAppTest {

    /** A bean bill as the server records one after a payment. */
    private static Map<String, Object> bill(String userId, int scene, int type, String amount, String title, long time) {
        // The store's next id also forms the order number as "T" plus the id, so a bill's detail
        // can be checked against it.
        String id = server.store().nextId();
        // Map.of takes at most ten pairs, so the remaining fields are added through putAll below,
        // and the HashMap copy lets the bill be changed later.
        Map<String, Object> b = new HashMap<>(Map.of("id", id, "userId", userId, "consumeScene", scene, "consumeType", type,
                "payAmount", new BigDecimal(amount), "payType", 0, "goodTitle", title, "consumeRemark", title,
                "outTradeNo", "T" + id, "gmtCreate", time));
        b.putAll(Map.of("discountSummary", "", "tradeStatus", 0, "awardType", 0, "payeeAccountName", "平台"));
        // Filed under its id in the store, so the server's bill queries return it.
        server.store().bills.put(id, b);
        return b;
    }

    /** The balance, a VIP offer for a user without VIP, and the tasks, each opening the screen that does it. */
    @Test
    public void balanceAndTasks() {
        Map<String, Object> user = loggedInUser();
        // The balance is keyed by the user id as a string; the screen loads it asynchronously,
        // hence the wait on the shown text.
        server.store().setBalance(String.valueOf(user.get("userId")), new BigDecimal("30"));
        SystemBeanActivity beans = launch(SystemBeanActivity.class);
        waitUntil("the balance", () -> "30".equals(textOf(beans, R.id.tvSystemCoin)));
        ListView tasks = beans.findViewById(R.id.mActivityListView);
        // The task list is expected to hold exactly two rows.
        waitUntil("the tasks", () -> tasks.getAdapter().getCount() == 2);
        shadowOf(tasks).performItemClick(0);
        // The first task opens the device search with the extra "id" set to "1".
        assertEquals("1", started(DetectionDeviceActivity.class.getName()).getStringExtra("id"));
        shadowOf(tasks).performItemClick(1);
        started(MainActivity.class.getName());

        click(beans, R.id.vOpenVipTip);
        started(VipActivity.class.getName());
        click(beans, R.id.relInvest);
        started("io.dcloud.mine_module.main.ui.InvestActivity");
    }

    /** This month's bills (a recharge paid through WeChat among them) by type, another month's, and bills' details. */
    @Test
    public void billsByTypeAndMonth() {
        Map<String, Object> user = loggedInUser();
        String userId = String.valueOf(user.get("userId"));
        long now = System.currentTimeMillis();
        // A 10-bean recharge is ordered through the API, then settled in the store so it becomes a
        // +10 bill this month.
        String recharge = postAsLoggedInUser("order/recharge/pigSpiritCoinRecharge", "{\"payType\":2,\"orderAmount\":10,\"rechargeCoin\":10}");
        server.store().settleOrder(outTradeNo(recharge));  // as WeChat's servers would confirm it
        // Dated one second before now so it falls in the current month, next to the recharge.
        Map<String, Object> vip = bill(userId, 1, 0, "20", "开通VIP会员", now - 1000);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // This 99-bean bill appears only after last month is picked.
        bill(userId, 1, 0, "99", "开通VIP会员", lastMonth.getTimeInMillis());

        SystemBeanActivity beans = launch(SystemBeanActivity.class);
        click(beans, R.id.btn_title_right);
        BillActivity bills = next(BillActivity.class);
        RecyclerView list = bills.findViewById(R.id.mRecycleView);
        // Three items: the month's group row and this month's two bills.
        waitUntil("this month's bills", () -> list.getAdapter().getItemCount() == 3);
        // Expense 20 is the VIP bill and income 10 the recharge; the 99 bill belongs to last month
        // and is left out.
        assertEquals("支出 20  收入 10", textOf(bills, R.id.tvBillGroupTitle));
        clickItem(list, "+10");
        BillDetailActivity recharged = next(BillDetailActivity.class);
        waitUntil("the recharge", () -> "+10豆".equals(textOf(recharged, R.id.tvBillDetailMoney)));
        assertEquals("交易成功", textOf(recharged, R.id.tvBillDetailOrderState));

        click(bills, R.id.tvBillType);
        settle();
        RecyclerView types = null;
        // The type picker is shown as a fragment, so the attached fragments are searched for one
        // whose view holds a list; the last match wins.
        for (androidx.fragment.app.Fragment f : bills.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.mRecycleView) != null) {
                types = f.getView().findViewById(R.id.mRecycleView);
            }
        }
        clickItem(types, "开通VIP");
        // Filtering on VIP leaves the group row and the 20-bean bill.
        waitUntil("the VIP bills", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("开通VIP", textOf(bills, R.id.tvBillType));
        clickItem(list, "-20");
        BillDetailActivity detail = next(BillDetailActivity.class);
        waitUntil("the bill", () -> "-20豆".equals(textOf(detail, R.id.tvBillDetailMoney)));
        assertEquals("T" + vip.get("id"), ((LinearCellLayout) detail.findViewById(R.id.tvBillDetailOrderNo)).getRightValue());

        // Tapping the month's group row, whose income is now 0 under the filter, starts the month
        // picker.
        clickItem(list, "支出 20  收入 0");
        Intent pick = started(BillSelectTimeActivity.class.getName());
        BillSelectTimeActivity time = launch(BillSelectTimeActivity.class, pick);
        ((DatePicker) time.findViewById(R.id.mDatePicker)).updateDate(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH), 1);
        click(time, R.id.btn_title_right);
        returnResultWhenFinished(bills, time);
        waitUntil("last month's VIP bill", () -> "支出 99  收入 0".equals(textOf(bills, R.id.tvBillGroupTitle)));
        assertEquals(2, list.getAdapter().getItemCount());
        // The shown month is one-based, hence the +1; for example, Calendar.MONTH 2 gives "03月".
        assertEquals(String.format("%d年%02d月", lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH) + 1),
                textOf(bills, R.id.tvBillGroupTime));
    }
}
