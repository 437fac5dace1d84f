/*
 * Drives the report form on the credit hub's third tab end to end against the test backend. Each
 * test logs a user in, seeds a shop owned by another user as the company, and opens the hub. It
 * fills the form through the real picker screens and the gallery result, then reads the backend's
 * stored reports to check what was sent. openReportTab must run first, because pickCompany and
 * chooseImage act on the hub it returns.
 */
package io.dcloud.source_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.home_module.ui.report.ReportSuccessActivity;
import io.dcloud.mine_module.main.ui.MyReportFragment;
import io.dcloud.mine_module.main.ui.ReportCollectionActivity;
import io.dcloud.publish_module.gallery.entity.LocalMedia;
import io.dcloud.source_module.ui.SearchValueActivity;
import io.dcloud.source_module.ui.SourceDefaultActivity;
import io.dcloud.source_module.ui.SourceMineActivity;
import io.dcloud.source_module.ui.SourceSearchActivity;
import io.dcloud.testing.AppTest;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Reporting a company for unpaid debt from the credit hub's third tab. */
public class ReportTest extends AppTest {
    /**
     * Static across the class's tests, so each test's shop name is distinct and the search row
     * tapped by name is that test's company.
     */
    private static final AtomicInteger SHOPS = new AtomicInteger();

    /** Company picked by search, details, one image; the report is stored and listed in my reports. */
    @Test
    public void reportACompanyWithAnImage() throws Exception {
        Map<String, Object> me = loggedInUser();
        Map<String, Object> shop = shop("欠款公司" + SHOPS.incrementAndGet());
        String name = String.valueOf(shop.get("storeName"));

        SourceDefaultActivity hub = openReportTab();
        pickCompany(hub, name);
        ((EditText) hub.findViewById(R.id.edtInfo)).setText("货款三万元拖欠半年");
        chooseImage(hub, new byte[]{1, 2, 3, 4});
        click(hub, R.id.tvSubmit);
        // Waiting for the success screen means the submit has finished, so the backend's store can
        // be read.
        next(ReportSuccessActivity.class);

        Map<String, Object> report = reportBy(me);
        assertEquals(shop.get("id"), report.get("objectId"));
        assertEquals(name, report.get("title"));
        assertEquals("货款三万元拖欠半年", report.get("reportDescription"));
        List<?> files = (List<?>) report.get("fileIdList");
        assertEquals(1, files.size());
        // The single file id keys into the store's files, and its 4 bytes are the 4 written by
        // chooseImage, so the upload carried the picked file's content.
        assertEquals(4, ((byte[]) server.store().files.get(String.valueOf(files.get(0))).get("data")).length);

        // my credit page leads to my reports, where it is listed
        ARouter.getInstance().build("/mine_source/history_act").navigation();
        SourceMineActivity mine = next(SourceMineActivity.class);
        click(mine, R.id.tvSourceReport);
        ReportCollectionActivity reports = next(ReportCollectionActivity.class);
        // The fragment attaches only as the looper runs, so it must exist before its list is
        // looked up.
        waitUntil("my reports", () -> fragment(reports, MyReportFragment.class) != null);
        RecyclerView list = fragment(reports, MyReportFragment.class).requireView().findViewById(R.id.rvReportList);
        // Rows appear after the list request answers, so this polls until the first row shows the
        // exact company name.
        waitUntil("the report in my reports", () -> list.getChildCount() > 0 && shows(list.getChildAt(0), name));
    }

    @Test
    public void reportNeedsACompanyAndDetails() {
        Map<String, Object> me = loggedInUser();
        String name = String.valueOf(shop("没填内容" + SHOPS.incrementAndGet()).get("storeName"));
        SourceDefaultActivity hub = openReportTab();

        // Nothing is filled in yet, so this checks that the company is validated before the
        // details.
        click(hub, R.id.tvSubmit);
        assertEquals("请填写举报公司的名称", lastToast());
        pickCompany(hub, name);
        click(hub, R.id.tvSubmit);
        assertEquals("请填写举报的详细内容", lastToast());
        // Lets any request still in flight land, so the null below is not read too early.
        settle();
        assertNull(reportBy(me));
    }

    /** An empty image is refused by the upload (G0027); the report still goes, with an empty file id. */
    @Test
    public void anImageRefusedAsEmptyStillLetsTheReportGo() throws Exception {
        Map<String, Object> me = loggedInUser();
        String name = String.valueOf(shop("空图片" + SHOPS.incrementAndGet()).get("storeName"));
        SourceDefaultActivity hub = openReportTab();
        pickCompany(hub, name);
        ((EditText) hub.findViewById(R.id.edtInfo)).setText("欠款不还");
        chooseImage(hub, new byte[0]);
        click(hub, R.id.tvSubmit);
        next(ReportSuccessActivity.class);
        // The refused upload still leaves one slot in the list, holding an empty id.
        assertEquals(List.of(""), reportBy(me).get("fileIdList"));
    }

    private SourceDefaultActivity openReportTab() {
        ARouter.getInstance().build("/source_default_act/source_act").navigation();
        SourceDefaultActivity hub = next(SourceDefaultActivity.class);
        ((TabLayout) hub.findViewById(R.id.mTabLayout)).getTabAt(2).select();
        settle();
        return hub;
    }

    /** The company cell opens the search as a picker; the tapped company comes back to the form. */
    private void pickCompany(SourceDefaultActivity hub, String name) {
        click(hub, R.id.celCompany);
        SourceSearchActivity picker = next(SourceSearchActivity.class);
        // The picker's search field opens a separate search screen, which returns the tapped
        // company.
        click(picker, R.id.tvSearchValue);
        SearchValueActivity search = next(SearchValueActivity.class);
        ((EditText) search.findViewById(R.id.edtSearchValue)).setText(name);
        click(search, R.id.tvSearchGo);
        clickItem(search.findViewById(R.id.mRecycleView), name);
        // Results go back in reverse order of opening: first search to picker, then picker to hub.
        // returnResult asserts that each screen is finishing, so each tap must have closed its
        // screen.
        returnResult(picker, search);
        returnResult(hub, picker);
        settle();
    }

    /** Taps the image grid's add cell and answers as the gallery does with one picked file. */
    private void chooseImage(SourceDefaultActivity hub, byte[] bytes) throws Exception {
        // A real file gives LocalMedia a path the app can read and upload, including the empty
        // case.
        File file = File.createTempFile("debt", ".jpg");
        Files.write(file.toPath(), bytes);
        RecyclerView grid = hub.findViewById(R.id.rvUploadImageView);
        // The grid's rows exist only after layout; its first child is the add cell that opens the
        // gallery.
        waitUntil("the image grid", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // The captured launch intent is passed back with the result, so the hub handles it as the
        // answer to its own request.
        Intent gallery = shadowOf(hub).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(file.getPath(), 0, 0));
        shadowOf(hub).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
    }

    /** A user's shop: the company reported (shops are opened in the publish module). */
    private static Map<String, Object> shop(String storeName) {
        // The shop belongs to a fresh user, not to the logged-in reporter.
        Map<String, Object> owner = server.store().createUser(newPhone(), "123456");
        String id = server.store().nextId();
        Map<String, Object> shop = new HashMap<>();
        shop.put("id", id);
        shop.put("userId", owner.get("userId"));
        shop.put("storeName", storeName);
        shop.put("storeLogoUrl", "");
        // The shop goes straight into the store's map, which is the data the company search reads
        // in these tests.
        server.store().shops.put(id, shop);
        return shop;
    }

    private static Map<String, Object> reportBy(Map<String, Object> user) {
        // Returns the first report whose userId matches, or null when the user stored none; each
        // test uses a fresh user, so reports from earlier tests do not match.
        for (Map<String, Object> r : server.store().reports.values()) {
            if (user.get("userId").equals(r.get("userId"))) {
                return r;
            }
        }
        return null;
    }
}
