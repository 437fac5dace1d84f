/*
 * Opens the credit screens by the routes the app's callers use. It checks grades, names, rankings,
 * search and credit history against users and credit flows seeded in the test server's store. The
 * user and creditFlow helpers create backend records the app cannot make itself, and each test
 * then waits for the screens to load them. TOP gives seeded users distinct nicknames and a credit
 * high enough to rank first.
 */
package io.dcloud.source_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.source_module.ui.SearchValueActivity;
import io.dcloud.source_module.ui.SourceDefaultActivity;
import io.dcloud.source_module.ui.SourceMineActivity;
import io.dcloud.source_module.ui.SourcePublishActivity;
import io.dcloud.source_module.ui.SourceSearchActivity;
import io.dcloud.source_module.ui.fragment.SourceCreditFragment;
import io.dcloud.source_module.ui.fragment.SourceRankingFragment;
import io.dcloud.testing.AppTest;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The credit hub, company credit search and my credit. */
public class CreditTest extends AppTest {
    /**
     * The counter is shared across this class's tests and only ever increases, so each call gives
     * a new value, far above the 75 and 64 credits used here.
     */
    private static final AtomicInteger TOP = new AtomicInteger(1_000_000);

    /** The hub's three tabs; the credit tab shows my credit, the ranking tab the users by credit. */
    @Test
    public void hubShowsMyCreditAndTheRanking() {
        Map<String, Object> me = loggedInUser();
        me.put("credit", 75);
        // The nickname takes the current value and the credit the next one. On first use that
        // gives 榜首1000000 with credit 1000001, so this user outranks the 75 set above.
        Map<String, Object> top = user("榜首" + TOP.get(), TOP.incrementAndGet());

        SourceDefaultActivity hub = openHub();
        TabLayout tabs = hub.findViewById(R.id.mTabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("猪灵信用", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("猪灵值排行", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("拖欠款举报", String.valueOf(tabs.getTabAt(2).getText()));

        View credit = fragment(hub, SourceCreditFragment.class).requireView();
        // Credit 75 is expected to show as grade B; 64 shows as C in the other tests.
        waitUntil("my grade", () -> "B".equals(text(credit.findViewById(R.id.tvSourceLevel))));
        assertEquals(me.get("userNick"), text(credit.findViewById(R.id.tvSourceCompanyName)));

        // The ranking fragment's root view is itself the list.
        RecyclerView ranking = (RecyclerView) fragment(hub, SourceRankingFragment.class).requireView();
        waitUntil("the top user first in the ranking", () -> ranking.getChildCount() > 0
                && shows(ranking.getChildAt(0), String.valueOf(top.get("userNick"))));
    }

    /** From my credit page, search a company and open its credit page with its goods. */
    @Test
    public void searchOpensTheCompanysCreditPageWithItsGoods() {
        loggedInUser();
        Map<String, Object> seller = user("查信用" + TOP.incrementAndGet(), 64);
        // The seller's userId in the title keeps this good apart from goods seeded by other runs.
        publish(seller, 1, "二手压路机" + seller.get("userId"));

        SearchValueActivity search = openSearch();
        type(search, R.id.edtSearchValue, String.valueOf(seller.get("userNick")));
        click(search, R.id.tvSearchGo);
        clickItem(search.findViewById(R.id.mRecycleView), String.valueOf(seller.get("userNick")));

        SourcePublishActivity page = next(SourcePublishActivity.class);
        waitUntil("the company's grade", () -> "C".equals(text(page.findViewById(R.id.tvSourceLevel))));
        assertEquals(seller.get("userNick"), text(page.findViewById(R.id.tvSourceCompanyName)));
        // The company's goods list sits inside mSourceContent.
        RecyclerView goods = page.findViewById(R.id.mSourceContent).findViewById(R.id.mHomeRecycleView);
        waitUntil("its goods", () -> goods.getChildCount() > 0 && shows(goods.getChildAt(0), "二手压路机" + seller.get("userId")));
    }

    @Test
    public void emptySearchIsRefused() {
        loggedInUser();
        SearchValueActivity search = openSearch();
        type(search, R.id.edtSearchValue, "   ");
        click(search, R.id.tvSearchGo);
        assertEquals("搜索关键字不能为空", lastToast());
        // Whitespace-only text is refused, and the field is left empty.
        assertEquals("", text(search.findViewById(R.id.edtSearchValue)));
    }

    /** My credit score and my credit history, opened as MineFragment opens it. */
    @Test
    public void myCreditAndItsHistory() {
        Map<String, Object> me = loggedInUser();
        me.put("credit", 64);
        // Symbol 1 shows as a plus and symbol 2 as a minus. The -3 flow is one second newer than
        // the +5 one, so it is listed first.
        creditFlow(me, 5, 1, "分享到微信", 2_000);
        creditFlow(me, 3, 2, "被举报核实", 1_000);

        // This is the same route openSearch uses to reach my credit page.
        ARouter.getInstance().build("/mine_source/history_act").navigation();
        SourceMineActivity mine = next(SourceMineActivity.class);
        waitUntil("my grade", () -> "C".equals(text(mine.findViewById(R.id.tvSourceLevel))));
        assertEquals(me.get("userNick"), text(mine.findViewById(R.id.tvSourceCompanyName)));

        RecyclerView history = mine.findViewById(R.id.mRecycleView);
        waitUntil("the history", () -> history.getChildCount() == 2);
        assertTrue(shows(history.getChildAt(0), "-3") && shows(history.getChildAt(0), "被举报核实"));
        assertTrue(shows(history.getChildAt(1), "+5") && shows(history.getChildAt(1), "分享到微信"));
    }

    // ---- the ways in, as the app's callers build them ----

    /** HomeFragment opens the hub by its route. */
    private SourceDefaultActivity openHub() {
        ARouter.getInstance().build("/source_default_act/source_act").navigation();
        return next(SourceDefaultActivity.class);
    }

    /** My credit page (MineFragment opens it by its route) leads to the company search. */
    private SearchValueActivity openSearch() {
        ARouter.getInstance().build("/mine_source/history_act").navigation();
        click(next(SourceMineActivity.class), R.id.tvSearch);
        SourceSearchActivity search = next(SourceSearchActivity.class);
        click(search, R.id.tvSearchValue);
        return next(SearchValueActivity.class);
    }

    // ---- backend data the app can't create here ----

    private static Map<String, Object> user(String nick, int credit) {
        // Each call uses a fresh phone, so every helper user is a new account whose nickname and
        // credit are then overwritten.
        Map<String, Object> u = server.store().createUser(newPhone(), "123456");
        u.put("userNick", nick);
        u.put("credit", credit);
        return u;
    }

    private static void creditFlow(Map<String, Object> user, int number, int symbol, String content, long ageMs) {
        // Stores a credit change dated ageMs before now, so a larger age makes an older entry; the
        // reasonCode is built from the new id.
        String id = server.store().nextId();
        Map<String, Object> flow = new HashMap<>();
        flow.put("id", id);
        flow.put("userId", user.get("userId"));
        flow.put("content", content);
        flow.put("number", number);
        flow.put("operationSymbol", symbol);
        flow.put("reasonCode", "R" + id);
        flow.put("gmtCreate", System.currentTimeMillis() - ageMs);
        server.store().creditFlows.put(id, flow);
    }
}
