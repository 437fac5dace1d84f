/*
 * Exercises the main screen's home tab and the screens started from it. ShadowAMapLocationClient
 * replaces the location client, so the test decides where the phone is. Every test except the
 * rebuild test calls openHome first. openHome logs in, opens MainActivity, waits for HomeFragment,
 * and answers the pending location request with a Guangzhou fix. It also sets the main and home
 * fields that feed and the tests read. Goods are published on the backend, and some are moved to
 * Shanghai with inShanghai. This lets the lists that depend on city and type be checked both for
 * what they show and for what they leave out.
 */
package io.dcloud.home_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.bannerview.ViewPageAdvSlider;
import io.dcloud.gaodemap_lib.ShadowAMapLocationClient;
import io.dcloud.home_module.ui.function.ManagerVideoActivity;
import io.dcloud.home_module.ui.function.SelectCityActivity;
import io.dcloud.home_module.ui.function.VideoPlayActivity;
import io.dcloud.home_module.ui.search.DeviceDetailActivity;
import io.dcloud.home_module.ui.search.SearchActivity;
import io.dcloud.home_module.ui.search.SearchResultActivity;
import io.dcloud.home_module.ui.search.TypeSearchActivity;
import io.dcloud.home_module.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The home tab of the main screen and what starts from it: city, search, recruitment page. */
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class HomePageTest extends HomeAppTest {

    /**
     * Set by openHome. The city tests pass it to returnResultWhenFinished so the city screen's
     * result reaches the main screen.
     */
    private MainActivity main;
    /**
     * The HomeFragment instance found after the tab appears; it is null until openHome runs.
     */
    private HomeFragment home;

    /** The app started with a saved session, on the home tab, the phone located in Guangzhou. */
    private void openHome() {
        // The flag is put on the stored user before the main screen starts, so the screen's first
        // requests already see it.
        loggedInUser().put("isUserRegion", true);
        main = openMainScreen();
        waitUntil("the home tab", () -> fragment(main, HomeFragment.class) != null);
        home = fragment(main, HomeFragment.class);
        // The fix is delivered only once the shadow reports a request in progress.
        waitUntil("a location request", ShadowAMapLocationClient::locating);
        // A fix in Guangzhou's 天河区, which is why the home address later reads 广州市.
        ShadowAMapLocationClient.deliver(ShadowAMapLocationClient.fix("广东省", "广州市", "020", "天河区", "440106", 23.13, 113.33));
    }

    private static ViewPager pagerIn(ViewPageAdvSlider slider) {
        // The slider's ViewPager is looked up by its common_lib id.
        return slider.findViewById(io.dcloud.common_lib.R.id.viewPagerAdv);
    }

    private RecyclerView feed() {
        // The list is looked up afresh on each call, so it always comes from the pager's current
        // page.
        ViewPager pager = home.requireView().findViewById(R.id.homeViewPage);
        return currentPage(pager).requireView().findViewById(R.id.mHomeRecycleView);
    }

    /** The located city, banners, the category grid, the most viewed goods (sale, then rental) and the recommended feed, from what the backend holds. */
    @Test
    public void homePageShowsBackendGoods() {
        Map<String, Object> seller = seller();
        Map<String, Object> digger = publish(seller, 2, "首页二手挖掘机");
        Map<String, Object> crane = publish(seller, 4, "首页出租塔吊");
        Map<String, Object> loader = publish(seller, 2, "首页二手装载机");
        Map<String, Object> roller = publish(seller, 2, "首页二手压路机");
        // Page views are set on the live records to fix the order of the hot lists. Digger and
        // crane share the top count, but they are expected in different lists.
        digger.put("pageView", 100_000L);
        loader.put("pageView", 90_000L);
        roller.put("pageView", 80_000L);
        crane.put("pageView", 100_000L);
        openHome();
        ViewPageAdvSlider banners = home.requireView().findViewById(R.id.advViewPage);
        // The wait needs an adapter with at least one page, not just any adapter.
        waitUntil("the banners", () -> pagerIn(banners).getAdapter() != null && pagerIn(banners).getAdapter().getCount() > 0);
        RecyclerView grid = home.requireView().findViewById(R.id.homeTypeRecycleView);
        assertEquals(8, grid.getAdapter().getItemCount());

        RecyclerView hot = home.requireView().findViewById(R.id.rvHomeHotDevice);
        // Both the most viewed and the least viewed sale goods must show; the rental crane must
        // not.
        waitUntil("the hot sale goods", () -> containsText(hot, "首页二手挖掘机") && containsText(hot, "首页二手压路机"));
        assertFalse(containsText(hot, "首页出租塔吊"));
        // Switching to rental reloads the same hot list.
        home.requireView().findViewById(R.id.vBtnRental).performClick();
        waitUntil("the hot rental goods", () -> containsText(hot, "首页出租塔吊"));
        // isShown skips cells that are off screen or hidden, so only a sale title still visible
        // after the switch fails this check.
        assertNull("a cell past the rental goods shows a sale good", textView(hot, v -> v.isShown() && text(v).contains("首页二手")));

        waitUntil("the located city", () -> text(home.requireView().findViewById(R.id.tvHomeAddress)).equals("广州市"));
        // The feed shows the Guangzhou sale good and leaves out the rental one.
        waitUntil("the feed", () -> containsText(feed(), "首页二手挖掘机"));
        assertFalse(containsText(feed(), "首页出租塔吊"));
        inRow(feed(), "首页二手挖掘机", R.id.mContent).performClick();
        // Tapping the row opens the detail screen with the digger's id as goodId.
        assertEquals(digger.get("id"), next(DeviceDetailActivity.class).goodId);

        clickItem(grid, "二手设备");
        // The 二手设备 cell opens type search with goodType 2, the same type the sale goods here were
        // published with.
        assertEquals(2, next(TypeSearchActivity.class).goodType);
    }

    /** The city chosen by name becomes the home city, is kept for the next start, and feeds the home list its goods. */
    @Test
    public void chooseTheCity() {
        Map<String, Object> seller = seller();
        publish(seller, 2, "广州的二手压路机");
        // This good is moved to Shanghai, so the Guangzhou feed must not list it.
        inShanghai(publish(seller, 2, "上海的二手压路机"));
        openHome();
        waitUntil("广州's feed", () -> containsText(feed(), "广州的二手压路机"));
        assertFalse(containsText(feed(), "上海的二手压路机"));
        home.requireView().findViewById(R.id.tvHomeAddress).performClick();
        SelectCityActivity cities = next(SelectCityActivity.class);
        ((EditText) cities.findViewById(io.dcloud.common_lib.R.id.edtSearchValue)).setText("");
        // An empty city name is refused with a toast before any search runs.
        click(cities, io.dcloud.common_lib.R.id.tvSearchGo);
        assertEquals("请输入城市名字", lastToast());
        ((EditText) cities.findViewById(io.dcloud.common_lib.R.id.edtSearchValue)).setText("上海");
        click(cities, io.dcloud.common_lib.R.id.tvSearchGo);
        clickItem(cities.findViewById(R.id.rv), "上海市");
        // Hands the city screen's result to the main screen, so home receives the chosen city.
        returnResultWhenFinished(main, cities);
        assertEquals("上海市", text(home.requireView().findViewById(R.id.tvHomeAddress)));
        // The saved city code is 310100, not the 021 citycode or the 310115 adcode that inShanghai
        // writes on goods.
        assertEquals("310100", MMKVTools.getInstance().getString("OBTAIN_CITY_CODE"));
        waitUntil("上海's feed", () -> containsText(feed(), "上海的二手压路机"));
        assertFalse(containsText(feed(), "广州的二手压路机"));
    }

    /** 重新定位 on the city screen locates the phone through the map module's provider; home shows the city the backend finds. */
    @Test
    public void relocateFromTheCityScreen() {
        openHome();
        waitUntil("the located city", () -> text(home.requireView().findViewById(R.id.tvHomeAddress)).equals("广州市"));
        // Location permission is granted before the city screen asks to relocate.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        home.requireView().findViewById(R.id.tvHomeAddress).performClick();
        SelectCityActivity cities = next(SelectCityActivity.class);
        // 重新定位 is a row of the city list, and its refresh view starts a new location request.
        inRow(cities.findViewById(R.id.rv), "重新定位", R.id.tvRefreshPosition).performClick();
        waitUntil("a location request", ShadowAMapLocationClient::locating);
        ShadowAMapLocationClient.deliver(ShadowAMapLocationClient.fix("上海市", "上海市", "021", "浦东新区", "310115", 31.22, 121.54));
        returnResultWhenFinished(main, cities);
        waitUntil("the relocated city", () -> text(home.requireView().findViewById(R.id.tvHomeAddress)).equals("上海市"));
        // Relocating saves the same city code as choosing 上海 by name.
        assertEquals("310100", MMKVTools.getInstance().getString("OBTAIN_CITY_CODE"));
    }

    /**
     * Hot words from the backend, a typed keyword gives its results in the home city and is kept in the history; an empty
     * one is refused. A result's phone, bought before, is shown through the goods provider.
     */
    @Test
    public void searchGoodsByKeyword() {
        Map<String, Object> steel = publish(seller(), 1, "搜索用角钢");
        publish(seller(), 2, "搜索用挖掘机");
        inShanghai(publish(seller(), 1, "上海仓库角钢"));
        openHome();
        waitUntil("the located city", () -> text(home.requireView().findViewById(R.id.tvHomeAddress)).equals("广州市"));
        MMKVTools.getInstance().putBoolean("IS_PAY_PWD_FLAG", true);
        // The current user's record is looked up through the userId saved on the device, and the
        // phone for steel is marked as bought.
        boughtPhone(server.store().users.get(MMKVTools.getInstance().getUserId()), steel);
        home.requireView().findViewById(R.id.tvHomeSearchValue).performClick();
        SearchActivity search = next(SearchActivity.class);
        waitUntil("the hot words", () -> containsText(search.findViewById(R.id.flowHot), "挖掘机"));
        EditText keyword = search.findViewById(io.dcloud.common_lib.R.id.edtSearchValue);
        // A keyword of only spaces is refused in the same way as an empty one.
        keyword.setText("   ");
        click(search, io.dcloud.common_lib.R.id.tvSearchGo);
        assertEquals("搜索关键字不能为空", lastToast());
        keyword.setText("角钢");
        click(search, io.dcloud.common_lib.R.id.tvSearchGo);
        SearchResultActivity result = next(SearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.mRecycleView);
        waitUntil("the results", () -> containsText(list, "搜索用角钢"));
        // The keyword and the city both filter the results: the digger lacks the keyword, and the
        // Shanghai steel is in another city.
        assertFalse(containsText(list, "搜索用挖掘机"));
        assertFalse(containsText(list, "上海仓库角钢"));
        // The steel's phone was bought, so the call dialog opens without a payment.
        inRow(list, "搜索用角钢", R.id.ivHomeItemCallPhone).performClick();
        waitUntil("the call dialog", () -> fragment(result, io.dcloud.common_lib.dialog.PaySuccessCallDialog.class) != null);
        // The history appears on the search screen, which stays open under the results screen.
        waitUntil("the history", () -> containsText(search.findViewById(R.id.flowHistory), "角钢"));
    }

    /** The recruitment entry opens its H5 page. */
    @Test
    public void recruitmentPage() {
        openHome();
        home.requireView().findViewById(R.id.flyHomeThreadZaoMu).performClick();
        WebViewActivity page = next(WebViewActivity.class);
        // The WebView must have loaded exactly the recruitment URL constant.
        assertEquals(UrlBase.H5_RECRUITMENT_AGREEMENT, shadowOf((android.webkit.WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    /** The merchant videos list the shops' videos; a video plays, and its shop page opens from the player. */
    @Test
    public void watchMerchantVideos() {
        Map<String, Object> shopOwner = seller();
        // The upload with fileType 2 returns the stored file record, whose fileId and url the
        // later steps use.
        Map<String, Object> video = upload(shopOwner, "shop.mp4", 2);
        post(shopOwner, "good/goodStore/saveGoodStoreInfo", "{\"storeName\":\"示例机械店\"}");
        // The store is created with the uploaded video's fileId, which puts the video in the
        // merchant list.
        post(shopOwner, "good/goodStore/createGoodStore", "{\"fileIdList\":[\"" + video.get("fileId") + "\"]}");
        openHome();
        home.requireView().findViewById(R.id.flyHomeThreadVideo).performClick();
        ManagerVideoActivity videos = next(ManagerVideoActivity.class);
        inRow(videos.findViewById(R.id.mRecycleView), "示例机械店", R.id.ivVideoBj).performClick();
        VideoPlayActivity player = next(VideoPlayActivity.class);
        // The player receives the stored file's url in the mp4Url extra.
        assertEquals(video.get("url"), player.getIntent().getStringExtra("mp4Url"));
        click(player, R.id.tvStoreLabel);
        WebViewActivity shop = next(WebViewActivity.class);
        // The shop page opened from the player is titled with the store name.
        assertEquals("示例机械店", shop.getIntent().getStringExtra("title"));
    }

    /** The main screen rebuilt by Android shows one home tab, not a new one over the restored one. */
    @Test
    public void mainScreenRebuiltShowsOneHomeTab() {
        loggedInUser();
        // recreate rebuilds the activity as a configuration change would. The count then keeps
        // only the container's fragments that are not hidden.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == io.dcloud.H5ECEDBEC.R.id.container && !f.isHidden()).count());
    }
}
