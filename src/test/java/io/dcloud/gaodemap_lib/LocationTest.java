/*
 * Checks the phone's location as the app gets it from the location provider.
 * ShadowAMapLocationClient hands each fix to every client that has started and not stopped. The
 * first test goes from the splash screen to the main screen, which requests a fix. The fix ends up
 * as strings in MMKV and as a true location flag in MainViewModel, and the client stops
 * afterwards. The second test calls the provider directly: a failed fix reaches the callback as
 * seven nulls, and a later look-up answers only its own callback.
 */
package io.dcloud.gaodemap_lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;

import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.iprovide.AddressServiceProvide;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.home_module.viewmodel.MainViewModel;
import io.dcloud.login_module.SplashActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The phone's location, looked up through AMap by the provider /address_provide/getlocation. */
public class LocationTest extends CertMapTest {

    /** The main screen locates the phone through the provider and keeps the fix. */
    @Test
    public void mainScreenKeepsTheLocationFix() {
        loggedInUser().put("isUserRegion", true);
        launch(SplashActivity.class);
        MainActivity main = next(MainActivity.class);
        // The fix can only be delivered once some client has started locating.
        waitUntil("a location request", ShadowAMapLocationClient::locating);
        ShadowAMapLocationClient.deliver(ShadowAMapLocationClient.fix("浙江省", "杭州市", "0571", "余杭区", "330110", 30.28, 120.02));
        settle();
        assertEquals("30.28", MMKVTools.getInstance().getString("latitude"));
        assertEquals("120.02", MMKVTools.getInstance().getString("longitude"));
        assertEquals(Boolean.TRUE, new ViewModelProvider(main).get(MainViewModel.class).getLocation().getValue());
        // No client is still running after the fix, so the client was stopped once it answered.
        assertFalse("the client keeps locating", ShadowAMapLocationClient.locating());
    }

    /** A failed fix reaches the caller as empty values; the next look-up locates anew for its own caller. */
    @Test
    public void failedFixGivesEmptyValuesAndTheNextLookUpLocatesAgain() {
        AddressServiceProvide provide = (AddressServiceProvide) ARouter.getInstance().build("/address_provide/getlocation").navigation();
        List<String[]> first = new ArrayList<>(), second = new ArrayList<>();
        // The seven callback values are kept in order as one array per call.
        provide.startLocation(app, (p, c, cc, a, ac, lat, lng) -> first.add(new String[]{p, c, cc, a, ac, lat, lng}));
        AMapLocation failed = new AMapLocation("gps");
        // A non-zero error code marks the fix as failed, and the provider passes all seven values
        // as null.
        failed.setErrorCode(12);
        ShadowAMapLocationClient.deliver(failed);
        assertEquals(1, first.size());
        assertArrayEquals(new String[7], first.get(0));

        provide.startLocation(app, (p, c, cc, a, ac, lat, lng) -> second.add(new String[]{p, c, cc, a, ac, lat, lng}));
        ShadowAMapLocationClient.deliver(ShadowAMapLocationClient.fix("浙江省", "杭州市", "0571", "余杭区", "330110", 30.28, 120.02));
        // The first callback is not called again, so each look-up answers only its own caller.
        assertEquals(1, first.size());
        assertArrayEquals(new String[]{"浙江省", "杭州市", "0571", "余杭区", "330110", "30.28", "120.02"}, second.get(0));
    }
}
