package io.dcloud.home_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.home_module.ui.search.TypeSearchActivity;
import io.dcloud.messaage_module.ui.ChatActivity;

import org.junit.Test;

import java.util.Map;

/** One category's page with its filters. */
public class CategoryTest extends HomeAppTest {

    /** The device-sale page lists that type only; a top category narrows it, tapping it again widens it. */
    @Test
    public void categoryPageWithTopFilter() {
        loggedInUser();
        Map<String, Object> seller = seller();
        publish(seller, 2, "出售小型挖掘机", 11, "小型挖掘机");
        publish(seller, 2, "出售汽车吊", 21, "汽车吊");
        publish(seller, 1, "出售废旧钢材", 1, "钢材");
        ARouter.getInstance().build("/home_query/home_query_by_good_type")
                .withInt("goodType", 2).navigation();
        TypeSearchActivity page = next(TypeSearchActivity.class);
        RecyclerView list = page.findViewById(R.id.mRecycleView);
        waitUntil("the devices", () -> lists(list, "出售小型挖掘机") && lists(list, "出售汽车吊"));
        assertFalse(lists(list, "出售废旧钢材"));

        clickItem(page.findViewById(R.id.mRvTypeList), "起重机");
        waitUntil("the cranes only", () -> !lists(list, "出售小型挖掘机"));
        assertTrue(lists(list, "出售汽车吊"));
        clickItem(page.findViewById(R.id.mRvTypeList), "起重机");
        waitUntil("all devices again", () -> lists(list, "出售小型挖掘机"));
    }

    /** The page lists the goods within the chosen city, a municipality's by its province-level code too. */
    @Test
    public void categoryPageOfTheChosenCity() {
        loggedInUser();
        Map<String, Object> seller = seller();
        publish(seller, 4, "广州出租的汽车吊", 21, "汽车吊");
        inShanghai(publish(seller, 4, "上海出租的汽车吊", 21, "汽车吊"));
        MMKVTools.getInstance().putString("OBTAIN_CITY_CODE", "440100");
        RecyclerView guangzhou = openCategory(4);
        waitUntil("广州's goods", () -> lists(guangzhou, "广州出租的汽车吊"));
        assertFalse(lists(guangzhou, "上海出租的汽车吊"));

        MMKVTools.getInstance().putString("OBTAIN_CITY_CODE", "310000");  // 上海 among the city screen's hot cities
        RecyclerView shanghai = openCategory(4);
        waitUntil("上海's goods", () -> lists(shanghai, "上海出租的汽车吊"));
        assertFalse(lists(shanghai, "广州出租的汽车吊"));
    }

    /** 回到顶部 slides 客服 away, a drag of the list brings it back, and it opens the chat with customer service. */
    @Test
    public void customerServiceComesBackOnScroll() {
        loggedInUser();
        Map<String, Object> seller = seller();
        for (int i = 0; i < 8; i++) {
            publish(seller, 2, "出售挖掘机" + i);
        }
        ARouter.getInstance().build("/home_query/home_query_by_good_type").withInt("goodType", 2).navigation();
        TypeSearchActivity page = next(TypeSearchActivity.class);
        RecyclerView list = page.findViewById(R.id.mRecycleView);
        waitUntil("the devices", () -> lists(list, "出售挖掘机"));
        View kefu = page.findViewById(R.id.ivKeFu);
        click(page, R.id.ivJumpTop);
        settle();
        assertEquals(kefu.getWidth(), kefu.getTranslationX(), 0);

        dragUp(page, list);
        assertEquals(0, kefu.getTranslationX(), 0);
        kefu.performClick();
        started(ChatActivity.class.getName());
    }

    /** A finger drawn up over the list, as a user scrolls it. */
    private static void dragUp(Activity page, View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() * 0.8f;
        long t = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 15, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 150, 0));
        settle();
    }

    private RecyclerView openCategory(int goodType) {
        ARouter.getInstance().build("/home_query/home_query_by_good_type").withInt("goodType", goodType).navigation();
        return next(TypeSearchActivity.class).findViewById(R.id.mRecycleView);
    }

    /** Whether the list holds a good of this title, its rows laid out as a tall screen shows them. */
    private static boolean lists(RecyclerView list, String title) {
        layout(list);
        return containsText(list, title);
    }
}
