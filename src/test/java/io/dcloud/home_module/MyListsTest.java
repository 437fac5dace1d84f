/*
 * Drives the screens for the user's own lists against a test backend, covering collected goods and
 * the footprints of bought phones. Each test first seeds data through helper calls: a user, a
 * seller, published goods and collections or bought phones. It then opens the screen by route with
 * "from" set to "mine" and acts on rows found by their text. Results are checked in two places: on
 * the screen, and in the backend store's records, such as collections keyed by user id and good
 * id.
 */
package io.dcloud.home_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.common_lib.dialog.PaySuccessCallDialog;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.home_module.ui.function.CollectionActivity;
import io.dcloud.home_module.ui.function.HistoryActivity;
import io.dcloud.home_module.ui.search.DeviceDetailActivity;

import org.junit.Test;

import java.util.Map;

/** The user's own lists reached from the mine tab: collected goods and footprints. */
public class MyListsTest extends HomeAppTest {

    /** Collected goods by type; cancelling one removes it on the backend. */
    @Test
    public void collectedGoodsByType() {
        // The buyer who collects. The seller's two goods are published with types 1 and 2 so they
        // land on different tabs.
        Map<String, Object> user = loggedInUser();
        Map<String, Object> seller = seller();
        Map<String, Object> steel = publish(seller, 1, "库存角钢");
        Map<String, Object> digger = publish(seller, 2, "二手小挖");
        // The body is the good id as a quoted JSON string, so id 12 is sent as "12" with its
        // quotes.
        post(user, "good/goodCollection/collectGood", "\"" + steel.get("id") + "\"");
        post(user, "good/goodCollection/collectGood", "\"" + digger.get("id") + "\"");

        route("/home_goods_/collection", "from", "mine");
        CollectionActivity collection = next(CollectionActivity.class);
        RecyclerView list = collection.findViewById(R.id.mRecycleView);
        // The type 1 steel good is found on the tab the screen opens with.
        assertNotNull(inRow(list, "库存角钢", R.id.mContent));
        TabLayout tabs = collection.findViewById(R.id.mTabLayout);
        // The type 2 good is only looked for after the tab at index 1 is selected.
        tabs.selectTab(tabs.getTabAt(1));
        inRow(list, "二手小挖", R.id.tvHomeItemCancelCollection).performClick();
        // Cancelling is asynchronous, so the test waits for the row to go before it reads the
        // store.
        waitUntil("the row removed", () -> !containsText(list, "二手小挖"));
        // Collections are keyed by user id, a "|" and good id: user 5 and good 12 give "5|12".
        // Only the cancelled good's key disappears; the other stays.
        assertFalse(server.store().collections.containsKey(user.get("userId") + "|" + digger.get("id")));
        assertTrue(server.store().collections.containsKey(user.get("userId") + "|" + steel.get("id")));
    }

    /** Goods whose phone the user bought; the phone button shows it again without paying, the row opens the good. */
    @Test
    public void footprintsListBoughtPhones() {
        // A paying user. The next test uses a plain logged-in user to get the other branch of the
        // phone button.
        Map<String, Object> user = payingUser();
        Map<String, Object> good = publish(seller(), 3, "出租钢管脚手架");
        boughtPhone(user, good);
        route("/home_history/home_history_act", "from", "mine");
        HistoryActivity history = next(HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.mRecycleView);
        inRow(list, "出租钢管脚手架", R.id.ivHomeItemCallPhone).performClick();
        // The call dialog appearing without any pay step shows that an already bought phone is
        // shown again for free.
        waitUntil("the call dialog", () -> fragment(history, PaySuccessCallDialog.class) != null);
        inRow(list, "出租钢管脚手架", R.id.mContent).performClick();
        assertEquals(good.get("id"), next(DeviceDetailActivity.class).goodId);
    }

    /** Without a pay password the phone button asks to set one first (the adapter's first flag). */
    @Test
    public void footprintPhoneNeedsAPayPassword() {
        Map<String, Object> user = loggedInUser();
        Map<String, Object> good = publish(seller(), 3, "出租扣件");
        boughtPhone(user, good);
        route("/home_history/home_history_act", "from", "mine");
        HistoryActivity history = next(HistoryActivity.class);
        inRow(history.findViewById(R.id.mRecycleView), "出租扣件", R.id.ivHomeItemCallPhone).performClick();
        // Settle lets the click's work finish, because the next lines check that no dialog is
        // expected to appear, so there is nothing to wait for.
        settle();
        assertNotNull(fragment(history, SingleActionTitleDialog.class));
        assertEquals(null, fragment(history, PaySuccessCallDialog.class));
    }
}
