/*
 * Seeds the test server's store directly with follows, shops and reports, then checks how the
 * follow/fan screen and the report archive screen show them. The static helpers write rows in the
 * shapes the store reads back, keyed so that tests can find them again: follows under
 * "follower|followed" and reports under a fresh id. Results are read from tab titles, list rows
 * found by text, started intents, and the store's maps after the app has changed them.
 */
package io.dcloud.mine_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.mine_module.main.ui.ReportCollectionActivity;
import io.dcloud.mine_module.main.ui.concerns.ConcernsActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Whom I follow and my fans; my inspection-report archive. */
public class SocialTest extends MineAppTest {

    /**
     * Stores one follow under the key userId|followUserId, which followsAndFans later checks with
     * containsKey; following the same pair again replaces the earlier entry.
     */
    private static void follow(Object userId, Object followUserId) {
        server.store().follows.put(userId + "|" + followUserId, new HashMap<>(Map.of("id", server.store().nextId(),
                "userId", userId, "followUserId", followUserId, "gmtCreate", System.currentTimeMillis())));
    }

    /**
     * Builds a report with fixed reason texts and stores it; the HashMap copy is mutable and is
     * the stored object, so a caller can change a field afterwards, as reportArchive does.
     */
    private static Map<String, Object> report(Object userId, Object targetUserId, String kind, String title, int state) {
        String id = server.store().nextId();
        Map<String, Object> r = new HashMap<>(Map.of("id", id, "userId", userId, "targetUserId", targetUserId, "kind", kind,
                "objectId", "1", "title", title, "imageUrl", "", "reportContent", "虚假信息", "reportDescription", "价格与实物不符",
                "state", state));
        // gmtCreate is added separately because Map.of takes at most ten pairs and the map above
        // already uses ten.
        r.put("gmtCreate", System.currentTimeMillis());
        server.store().reports.put(id, r);
        return r;
    }

    /**
     * Tab titles carry the counts, for example 关注(2) for two follows.
     */
    private static String tab(android.app.Activity screen, int index) {
        return String.valueOf(((TabLayout) screen.findViewById(R.id.mTabLayout)).getTabAt(index).getText());
    }

    /** The follows (a shop among them) and fans with their counts; unfollowing; a shop opens its page. */
    @Test
    public void followsAndFans() {
        Map<String, Object> me = loggedInUser();
        Map<String, Object> seller = server.store().createUser(newPhone(), "123456");
        Map<String, Object> friend = server.store().createUser(newPhone(), "123456");
        Map<String, Object> fan = server.store().createUser(newPhone(), "123456");
        // The seller's shop is stored so that the follow of the seller is listed under the store
        // name.
        server.store().shops.put("s1", new HashMap<>(Map.of("id", "s1", "userId", seller.get("userId"), "storeName", "老王机械")));
        follow(me.get("userId"), seller.get("userId"));
        follow(me.get("userId"), friend.get("userId"));
        // One fan follows me, so the tabs should read 2 follows and 1 fan.
        follow(fan.get("userId"), me.get("userId"));

        ConcernsActivity concerns = launch(ConcernsActivity.class);
        waitUntil("the counts", () -> "关注(2)".equals(tab(concerns, 0)) && "粉丝(1)".equals(tab(concerns, 1)));
        row(concerns, "老王机械");
        // Deleting the friend's row unfollows it: the follow count drops to 1, and only that pair
        // leaves the store.
        row(concerns, String.valueOf(friend.get("userNick"))).findViewById(R.id.tvDelete).performClick();
        waitUntil("the unfollow", () -> "关注(1)".equals(tab(concerns, 0)));
        assertFalse(server.store().follows.containsKey(me.get("userId") + "|" + friend.get("userId")));
        assertTrue(server.store().follows.containsKey(me.get("userId") + "|" + seller.get("userId")));

        row(concerns, "老王机械").findViewById(R.id.clContent).performClick();
        // The shop row opens the web shop page titled with the store name, with the seller's id
        // and store id s1 in its query.
        Intent shop = started("io.dcloud.home_module.ui.web.WebViewActivity");
        assertEquals("老王机械", shop.getStringExtra("title"));
        assertTrue(shop.getStringExtra("url").endsWith("shop/index.html?userId=" + seller.get("userId") + "&storeId=s1"));
    }

    /** My reports with their reasons and counts, and the reports against me with my credit. */
    @Test
    public void reportArchive() {
        Map<String, Object> me = loggedInUser();
        Map<String, Object> other = server.store().createUser(newPhone(), "123456");
        report(me.get("userId"), other.get("userId"), "good", "二手挖掘机", 2);
        // Both reports have state 2, which the screen counts as passed; the description is changed
        // after storing, which works because report returns the stored map itself.
        Map<String, Object> against = report(other.get("userId"), me.get("userId"), "store", "我的店", 2);
        against.put("reportDescription", "店铺信息虚假");

        ReportCollectionActivity reports = launch(ReportCollectionActivity.class);
        View mine = row(reports, "二手挖掘机");
        assertTrue(containsText(mine, "举报理由"));
        assertTrue(containsText(mine, "虚假信息"));
        // The summary line counts my one report and its one pass.
        waitUntil("my counts", () -> "举报1次，举报通过1次".equals(textOf(reports, R.id.tvReportPass)));

        ((TabLayout) reports.findViewById(R.id.mTabLayout)).getTabAt(1).select();
        View violation = row(reports, "我的店");
        // Reports against me show the description and the outcome joined by a dot.
        assertTrue(containsText(violation, "店铺信息虚假 · 举报成立"));
        assertTrue(containsText(violation, "店铺被举报"));
    }
}
