package io.dcloud.login_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.dcloud.H5ECEDBEC.R;
import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.login_module.function.SelectDefaultCityActivity;
import io.dcloud.login_module.service.ZLbIntentService;
import io.dcloud.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** The app's start: SplashActivity sends the user to the guide, the login or the main screen. */
public class StartTest extends AppTest {

    /** The first start shows the guide, and the background service the splash starts, which keeps the home banners. */
    @Test
    public void firstStartShowsTheGuide() {
        launch(SplashActivity.class);
        next(StartupPageActivity.class);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ZLbIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ZLbIntentService.class, started).create().startCommand(0, 1);
        waitUntil("the banners kept", () -> !MMKVTools.getInstance().getString("banner").isEmpty());
        assertTrue(MMKVTools.getInstance().getString("banner").contains("topBannerData"));
    }

    @Test
    public void startAfterTheGuideWithoutTokenShowsLogin() {
        openLoginScreen();
    }

    /** A saved token is refreshed, the profile read, and the main screen opens. */
    @Test
    public void savedTokenOpensMainScreen() {
        Map<String, Object> user = loggedInUser();
        user.put("isUserRegion", true);
        String oldToken = MMKVTools.getInstance().getString("USER_TOKEN");
        MainActivity main = openMainScreen();
        BottomNavigationView nav = main.findViewById(R.id.mBottomNavigationView);
        assertNotNull(nav);
        assertEquals(4, nav.getMenu().size());
        assertEquals(String.valueOf(user.get("userId")), MMKVTools.getInstance().getUserId());
        assertEquals(String.valueOf(user.get("userPhone")), MMKVTools.getInstance().getUserPhone());
        org.junit.Assert.assertNotEquals(oldToken, MMKVTools.getInstance().getString("USER_TOKEN"));
        // The push alias is bound to the user on the main screen, and cleared on the login screen
        SharedPreferences push = app.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        assertEquals(String.valueOf(user.get("userId")), push.getString("alias", null));
        launch(LoginActivity.class);
        assertNull(push.getString("alias", null));
    }

    @Test
    public void userWithoutRegionChoosesOneFirst() {
        loggedInUser();
        launch(SplashActivity.class);
        next(SelectDefaultCityActivity.class);
    }

    @Test
    public void rejectedRefreshTokenSendsToLogin() {
        loggedInUser();
        MMKVTools.getInstance().putString("REFRESH_TOKEN", "not-a-token");
        launch(SplashActivity.class);
        next(LoginActivity.class);
        assertEquals("", MMKVTools.getInstance().getString("USER_TOKEN"));
    }
}
