package io.dcloud.pay_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The WeChat app on the device, played by test code (it isn't installed on this machine): it is
 * installed with the signature the served SDK checks, takes the requests the SDK sends it, and answers
 * through the app's entry activities the way WeChat does.
 */
public final class WeChat {
    public static final String PACKAGE = "com.tencent.mm";

    private WeChat() {
    }

    public static void install(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        Class<?> comm = ReflectionHelpers.loadClass(WeChat.class.getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm");
        info.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(comm, "WX_APP_SIGNATURE"))};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The next request the app's SDK sent to WeChat, or null. */
    public static Intent nextRequest(Application app) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && PACKAGE.equals(intent.getComponent().getPackageName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * WeChat's answer to the app: sent to <app package>.wxapi.<entry> as WeChat addresses it, and
     * started as the activity the app's manifest maps that name to.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A answer(Application app, String entry, BaseResp resp, Class<A> expected) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi." + entry;
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        }, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("WeChat's answer", intent);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity named " + args.targetClassName, target);
        assertEquals(expected.getName(), target.activityInfo.targetActivity);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
