/*
 * Exercises the settings and version screens against the test server and MMKV. Logging out and an
 * unknown token both end on the login screen with USER_TOKEN emptied. The sound switch and the
 * cache cell write to MMKV and to the cache directory. Eleven taps on the version screen's logo
 * open a host editor that rewrites UrlBase's HTTP and socket URLs. Each test logs a user in first,
 * then checks the effects in the server store, MMKV, started intents or toasts.
 */
package io.dcloud.mine_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.CompoundButton;

import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.mine_module.main.ui.SettingActivity;
import io.dcloud.mine_module.main.ui.SwitchHostActivity;
import io.dcloud.mine_module.main.ui.SystemBeanActivity;
import io.dcloud.mine_module.main.ui.VersionActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The settings screen, logging out, the version screen and its hidden host switch. */
public class SettingsTest extends MineAppTest {

    /** Logging out ends the session on the server, wipes the device's and opens the login screen. */
    @Test
    public void logOut() {
        loggedInUser();
        // The refresh token is read before logout so that the server's token table can be checked
        // for it afterwards.
        String refresh = MMKVTools.getInstance().getString("REFRESH_TOKEN");
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.vQuitLogin);
        settle();
        // Logout first asks for confirmation in a dialog; the session ends only through its
        // confirm button.
        clickInDialog(settings, R.id.tvDialogConfirm);
        started("io.dcloud.login_module.LoginActivity");
        // Both sides are wiped: the server no longer holds the refresh token, and the device's
        // USER_TOKEN reads back empty.
        assertFalse(server.store().refreshTokens.containsKey(refresh));
        assertEquals("", MMKVTools.getInstance().getString("USER_TOKEN"));
        assertTrue(settings.isFinishing());
    }

    /** A token the server no longer knows (A0050) sends the user back to the login screen. */
    @Test
    public void expiredTokenReturnsToLogin() {
        loggedInUser();
        MMKVTools.getInstance().putString("USER_TOKEN", "expired");
        // Any screen that calls the server with the bad token serves here; SystemBeanActivity's
        // load is the one used.
        launch(SystemBeanActivity.class);
        started("io.dcloud.login_module.LoginActivity");
        assertEquals("", MMKVTools.getInstance().getString("USER_TOKEN"));
    }

    /** The message sound switch, the cache size and clearing it, the hotline. */
    @Test
    public void soundCacheAndHotline() throws IOException {
        loggedInUser();
        File cached = new File(app.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // A 4096-byte file gives the cache a size for the cell to show in KB and a file for
            // clearing to delete.
            out.write(new byte[4096]);
        }
        SettingActivity settings = launch(SettingActivity.class);
        CompoundButton sound = settings.findViewById(R.id.switchSound);
        // The switch starts on and its state is stored inverted: turning it off writes the key's
        // own name as the value, and turning it on writes an empty string.
        assertTrue(sound.isChecked());
        sound.setChecked(false);
        assertEquals("SWITCH_SOUND", MMKVTools.getInstance().getString("SWITCH_SOUND"));
        sound.setChecked(true);
        assertEquals("", MMKVTools.getInstance().getString("SWITCH_SOUND"));

        LinearCellLayout cache = settings.findViewById(R.id.relClearCache);
        waitUntil("the cache size", () -> cache.getRightValue().endsWith("KB"));
        click(settings, R.id.relClearCache);
        // After clearing, the cell reads 0K and the seeded file is gone.
        waitUntil("the cleared cache", () -> "0K".equals(cache.getRightValue()));
        assertFalse(cached.exists());

        // CALL_PHONE is granted first so that the hotline click can start an ACTION_CALL intent
        // with the number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(settings, R.id.relCustomerTel);
        assertEquals("tel://400-000-0000", startedAction(Intent.ACTION_CALL).getDataString());

        click(settings, R.id.relAboutUs);
        // About us opens the shared web view with its title and the about page's URL as extras.
        Intent about = started("io.dcloud.home_module.ui.web.WebViewActivity");
        assertEquals("关于我们", about.getStringExtra("title"));
        assertTrue(about.getStringExtra("url").endsWith("about/index.html"));
    }

    /** The installed version; with no answer from the upgrade server Bugly holds no upgrade. */
    @Test
    public void versionCheckAndRating() {
        loggedInUser();
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.relVersionUpdate);
        VersionActivity version = next(VersionActivity.class);
        assertEquals("版本号 5.0.0.8", textOf(version, R.id.tvShowVersion));
        click(version, R.id.btnUpgrade);
        // With no upgrade on offer, the info line says the app is already the latest version.
        assertEquals("已是最新版本", textOf(version, R.id.tvVersionInfo));
        click(version, R.id.btnScore);
        // Rating opens the store page for this package through a market: URI.
        assertEquals("market://details?id=" + app.getPackageName(), startedAction(Intent.ACTION_VIEW).getDataString());
    }

    /** Eleven taps on the logo open the host switch, which stores the hosts UrlBase then uses. */
    @Test
    public void switchHost() {
        loggedInUser();
        VersionActivity version = launch(VersionActivity.class);
        for (int i = 0; i < 10; i++) {
            click(version, R.id.ivLogo);
        }
        // Ten taps must start nothing yet.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        click(version, R.id.ivLogo);
        SwitchHostActivity hosts = next(SwitchHostActivity.class);
        // The host switch shows the host in use, which is the test server's.
        assertTrue(textOf(hosts, R.id.tvToken).contains(server.httpUrl()));

        click(hosts, R.id.btnSwitch);
        assertEquals("HOST不能为空", lastToast());
        // Submitting empty fields is refused with a toast and leaves UrlBase pointing at the test
        // server.
        assertEquals(server.httpUrl(), UrlBase.getHTTP_URL());

        type(hosts, R.id.edtHttp, "http://127.0.0.2:8080/");
        type(hosts, R.id.edtWebSocket, "ws://127.0.0.2:8088/ws");
        click(hosts, R.id.btnSwitch);
        assertEquals("设置成功", lastToast());
        // Filled fields are applied at once, as UrlBase's getters show.
        assertEquals("http://127.0.0.2:8080/", UrlBase.getHTTP_URL());
        assertEquals("ws://127.0.0.2:8088/ws", UrlBase.getSOCKET_URL());
    }
}
