/*
 * Opens the main screen on its mine tab and checks what the tab shows for a user seeded in the
 * test server's store, and which screen each entry starts. Store maps are changed in place, either
 * before launch or before an EventBus post, so the next profile read picks the changes up.
 */
package io.dcloud.mine_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.MMKVTools;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Map;

/** The mine tab of the main screen: profile, VIP state and counters, inviting friends. */
public class MineTabTest extends MineAppTest {
    /**
     * One day in milliseconds, 86,400,000, reached as a long through the final 1000L factor.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private MainActivity openMineTab() {
        // The tab id comes from the app module's R, where the main screen's navigation is
        // declared.
        MainActivity main = mainScreenOnTab(io.dcloud.H5ECEDBEC.R.id.navigation_mine);
        // Lets the tab's fragment attach and start loading before the test reads it.
        settle();
        return main;
    }

    /** The profile, a VIP ending within 30 days (renew offered), beans and follows; refreshed on its EventBus key. */
    @Test
    public void profileVipAndCounters() {
        Map<String, Object> user = loggedInUser();
        String userId = String.valueOf(user.get("userId"));
        // An expiry 10 days ahead falls within the 30-day window, so renewal is offered.
        user.put("vipExpire", System.currentTimeMillis() + 10 * DAY);
        server.store().setBalance(userId, new BigDecimal("25"));
        Map<String, Object> other = server.store().createUser(newPhone(), "123456");
        // A follow is keyed by the follower's and the followed user's ids joined with "|"; this
        // single entry makes the count read 1.
        server.store().follows.put(userId + "|" + other.get("userId"),
                new java.util.HashMap<>(Map.of("id", "f1", "userId", userId, "followUserId", other.get("userId"), "gmtCreate", 1L)));

        MainActivity main = openMineTab();
        waitUntil("the profile", () -> String.valueOf(user.get("userNick")).equals(textOf(main, R.id.tvMineUserName)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvIsVip).getVisibility());
        assertEquals("去续费", textOf(main, R.id.tvMineOpenVip));
        assertTrue(textOf(main, R.id.tvVipTimeExit).endsWith("到期"));
        // The counter puts its value and its label on two lines.
        assertEquals("25\n豆余额", textOf(main, R.id.tvMineZLB));
        assertEquals("1\n关注", textOf(main, R.id.tvMineGZ));
        assertEquals("未认证", textOf(main, R.id.tvMineCreLabel));
        // Loading the tab stores the fetched profile in MMKV.
        assertEquals(userId, MMKVTools.getInstance().getUserInfo().getUserId());

        user.put("userNick", "新昵称");
        // An expiry of 0 ends VIP; the EventBus post on the tab's key then makes it reload the
        // profile.
        user.put("vipExpire", 0L);
        EventBus.getDefault().post(new EventBusModel("/mine/main3", 1, null));
        waitUntil("the refreshed profile", () -> "新昵称".equals(textOf(main, R.id.tvMineUserName)));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tvIsVip).getVisibility());
        assertEquals("享受VIP8大权益", textOf(main, R.id.tvMineVipTips));
    }

    /** Inviting friends reads the invitation activity and opens its page. */
    @Test
    public void inviteFriends() {
        loggedInUser();
        MainActivity main = openMineTab();
        click(main, R.id.tvMineInvite);
        Intent page = started("io.dcloud.home_module.ui.web.WebViewActivity");
        assertTrue(page.getStringExtra("url").endsWith("activity/invited/index.html#/?id=1"));
    }

    /** The tab's entries open the module's screens through their routes. */
    @Test
    public void entriesOpenTheirScreens() {
        loggedInUser();
        MainActivity main = openMineTab();
        int[] entries = {R.id.ivMineSetting, R.id.tvMineZLB, R.id.tvMineGZ, R.id.flVip, R.id.tvMineOrder, R.id.tvMineReport, R.id.tvMineInvoice};
        String[] screens = {"SettingActivity", "SystemBeanActivity", "concerns.ConcernsActivity", "VipActivity",
                "order.OrderDetectionDocumentActivity", "ReportCollectionActivity", "InvoiceManageActivity"};
        // Entries and screens are paired by index, so both arrays must stay the same length and
        // order.
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            started("io.dcloud.mine_module.main.ui." + screens[i]);
        }
    }
}
