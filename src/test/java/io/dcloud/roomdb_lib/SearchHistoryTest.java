/*
 * Checks the search-history provider that ARouter returns for its route, reading results back as
 * text through titles. The setup clears the untyped history and types 2 and 3, so each test starts
 * empty. One test writes through MainDB's DAO directly to check how a stored row is replaced.
 */
package io.dcloud.roomdb_lib;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.iprovide.OptionInterface;
import io.dcloud.common_lib.iprovide.SearchServiceProvide;
import io.dcloud.roomdb_lib.table.SearchHistoryTable;
import io.dcloud.testing.AppTest;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The search screens keep their histories through SearchServiceImpl in MainDB. */
public class SearchHistoryTest extends AppTest {
    private SearchServiceProvide history;

    @Before
    public void openHistory() {
        history = (SearchServiceProvide) ARouter.getInstance().build("/search_provide/search_provide").navigation();
        history.deleteSearchHistory();
        history.deleteSearchHistoryByType(2);
        history.deleteSearchHistoryByType(3);
    }

    private static List<String> titles(List<OptionInterface> list) {
        List<String> out = new ArrayList<>();
        for (OptionInterface o : list) {
            out.add(o.getTargetValue());
        }
        return out;
    }

    /** Newest first, each text once, empty text never, and each search screen's type on its own. */
    @Test
    public void historiesAreKeptPerType() {
        history.saveSearchHistory("挖掘机");
        history.saveSearchHistory("装载机");
        history.saveSearchHistory("挖掘机");
        history.saveSearchHistory("");
        history.saveSearchHistory("某某机械公司", 3);
        // Saving 挖掘机 again did not move it ahead of 装载机. The empty text was not kept, and the type
        // 3 entry stays out of this list.
        assertEquals(List.of("装载机", "挖掘机"), titles(history.getSearch()));
        assertEquals(List.of("某某机械公司"), titles(history.getSearchByType(3)));

        // Saves made without a type land under type 0: deleting with 0 removes from getSearch, and
        // the DAO read below also uses 0.
        history.deleteSearchHistoryByData(0, "挖掘机");
        assertEquals(List.of("装载机"), titles(history.getSearch()));
        history.deleteSearchHistory();
        assertEquals(List.of(), titles(history.getSearch()));
        assertEquals(List.of("某某机械公司"), titles(history.getSearchByType(3)));
    }

    /** A row stored again under its own uuid replaces the old one. */
    @Test
    public void rowStoredAgainUnderItsIdReplacesIt() {
        history.saveSearchHistory("挖掘机");
        // Reads the saved row straight from the DAO, bypassing the provider, so changing its title
        // and inserting it again tests the table's own replacement.
        SearchHistoryTable row = MainDB.getInstance(app).getSearchDao().getAllSearchHistory(0).get(0);
        row.setTitle("装载机");
        MainDB.getInstance(app).getSearchDao().sinsert(row);
        assertEquals(List.of("装载机"), titles(history.getSearch()));
    }

    /** A type keeps its latest eight searches. */
    @Test
    public void onlyTheLatestEightAreListed() {
        for (int i = 1; i <= 10; i++) {
            history.saveSearchHistory("设备" + i, 2);
        }
        List<String> listed = titles(history.getSearchByType(2));
        assertEquals(8, listed.size());
        // Ten saves leave 设备10 first and 设备3 last, so 设备1 and 设备2 drop out.
        assertEquals("设备10", listed.get(0));
        assertEquals("设备3", listed.get(7));
    }
}
