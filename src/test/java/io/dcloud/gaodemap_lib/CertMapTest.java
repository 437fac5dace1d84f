package io.dcloud.gaodemap_lib;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;

import io.dcloud.testing.AppTest;

import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Base of the certification and address tests: AMap's location client is the phone's location
 * device ({@link ShadowAMapLocationClient}); the map's POI search and the gallery answer through
 * the app's own listeners and onActivityResult.
 */
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public abstract class CertMapTest extends AppTest {
    private static final String GALLERY = "io.dcloud.publish_module.gallery.GalleryActivity";

    /** Taps the cell that opens the map picker, locates the phone, and picks the first place near it. */
    protected void pickOnMap(Activity caller, int cellId) {
        click(caller, cellId);
        SelectMapAddressActivity picker = next(SelectMapAddressActivity.class);
        waitUntil("a location request", ShadowAMapLocationClient::locating);
        ShadowAMapLocationClient.deliver(ShadowAMapLocationClient.fix("浙江省", "杭州市", "0571", "余杭区", "330110", 30.28, 120.02));
        answer(picker, poi("西溪园区", "文一西路969号", "浙江省", "杭州市", "余杭区", 30.28, 120.02));
        tapRow(picker.findViewById(R.id.mRecycleView), 0);
        returnResult(caller, picker);
    }

    /** Taps a view that opens the gallery and hands back a picked image file with the given bytes. */
    protected void pickImage(Activity host, View opener, String name, byte[] bytes) {
        opener.performClick();
        Intent gallery = started(GALLERY);
        File image = new File(app.getCacheDir(), name);
        try {
            Files.write(image.toPath(), bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("SINGLE_RESULT_PATH", image.getPath()));
    }

    protected static byte[] jpeg() {
        return new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
    }

    protected static PoiItem poi(String title, String snippet, String province, String city, String district,
                                 double latitude, double longitude) {
        PoiItem item = new PoiItem("B0" + Math.abs(title.hashCode()), new LatLonPoint(latitude, longitude), title, snippet);
        item.setProvinceName(province);
        item.setProvinceCode("330000");
        item.setCityName(city);
        item.setCityCode("0571");
        item.setAdName(district);
        item.setAdCode("330110");
        return item;
    }

    /** Answers the picker's current POI search, as AMap's search does on success. */
    protected static void answer(SelectMapAddressActivity picker, PoiItem... items) {
        assertNotNull("the picker searched nothing", picker.getQuery());
        PoiResult result = PoiResult.createPagedResult(picker.getQuery(), null, Collections.emptyList(),
                Collections.emptyList(), 20, 1, new ArrayList<>(Arrays.asList(items)));
        picker.onPoiSearched(result, 1000);
    }

    protected static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    protected static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        assertNotNull("no row " + position, row);
        row.performClick();
    }

    /** Taps the title bar's right-hand button. */
    protected static void clickTitleButton(Activity activity) {
        click(activity, R.id.btn_title_right);
    }
}
