package io.dcloud.commonpush;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import io.dcloud.H5ECEDBEC.MainApp;
import io.dcloud.huaweipush.HuaWeiHmsMessageService;
import io.dcloud.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

/** The app registers for the push service of the device's maker (vendor SDK stand-ins). */
public class PushTest extends AppTest {

    /**
     * Android names the app's main process after its package; Robolectric leaves the name unset when
     * the manifest has application meta-data, so the start's registration runs again once it is set.
     */
    @Before
    public void mainProcess() {
        app.getApplicationInfo().processName = app.getPackageName();
    }

    @Test
    public void otherMakersRegisterWithXiaomiPush() {
        ((MainApp) app).initPush();
        // the app registered with its own Xiaomi app id and key
        SharedPreferences mipush = app.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        assertEquals("YOUR_MI_APP_ID", mipush.getString("appId", null));
        assertEquals("YOUR_MI_APP_KEY", mipush.getString("appKey", null));
        assertEquals("", PushUtils.getTokenString(app, "HUAWEI"));
    }

    @Test
    public void huaweiDeviceFetchesAndKeepsItsHmsToken() {
        ShadowBuild.setManufacturer("huawei");
        ((MainApp) app).initPush();
        waitUntil("the HMS token", () -> !PushUtils.getTokenString(app, "HUAWEI").isEmpty());

        // HMS Core hands a renewed token to the app's message service, which keeps it
        Robolectric.setupService(HuaWeiHmsMessageService.class).onNewToken("renewed-token");
        assertEquals("renewed-token", PushUtils.getTokenString(app, "HUAWEI"));
    }
}
