package io.dcloud.gaodemap_lib;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's location device in the tests: AMap's location client keeps the app's listener while
 * it runs, and {@link #deliver} hands a fix to it on the main thread, as the SDK does.
 */
@Implements(value = AMapLocationClient.class, isInAndroidSdk = false)
public class ShadowAMapLocationClient {
    private static final List<ShadowAMapLocationClient> RUNNING = new ArrayList<>();
    private AMapLocationListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        if (!RUNNING.contains(this)) {
            RUNNING.add(this);
        }
    }

    @Implementation
    protected void stopLocation() {
        RUNNING.remove(this);
    }

    @Implementation
    protected void onDestroy() {
        RUNNING.remove(this);
    }

    /** Whether some client is waiting for a fix. */
    public static boolean locating() {
        return !RUNNING.isEmpty();
    }

    /** Hands the fix to the listener of every running client. */
    public static void deliver(AMapLocation fix) {
        for (ShadowAMapLocationClient client : new ArrayList<>(RUNNING)) {
            if (client.listener != null) {
                client.listener.onLocationChanged(fix);
            }
        }
    }

    /** A successful fix. */
    public static AMapLocation fix(String province, String city, String cityCode, String district, String adCode,
                                   double latitude, double longitude) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setProvince(province);
        fix.setCity(city);
        fix.setCityCode(cityCode);
        fix.setDistrict(district);
        fix.setAdCode(adCode);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        return fix;
    }

    @Resetter
    public static void reset() {
        RUNNING.clear();
    }
}
