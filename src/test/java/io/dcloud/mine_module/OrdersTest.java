/*
 * Tests the order screens with orders created through the order API; their store maps are then
 * changed in place to reach states that would otherwise need a manager or the platform. The list
 * helper polls until a shown list holds real order rows, and the visible-lists helper collects
 * candidate lists only from views that are shown. One test browses the inspection and certificate
 * tabs and narrows them with a search key, and another reads an unpaid order's countdown. The last
 * confirms an order awaiting confirmation, then marks it paid and done with an uploaded image and
 * follows the report to the picture viewer.
 */
package io.dcloud.mine_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.function.PictureImageActivity;
import io.dcloud.mine_module.main.ui.order.CreImageActivity;
import io.dcloud.mine_module.main.ui.order.LookCreBookActivity;
import io.dcloud.mine_module.main.ui.order.OrderDetailActivity;
import io.dcloud.mine_module.main.ui.order.OrderDetectionDocumentActivity;
import io.dcloud.mine_module.main.ui.order.SearchOrderActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** My inspection and certificate orders: the lists and their search, an order's detail, confirming it, its certificate images. */
public class OrdersTest extends MineAppTest {

    /**
     * Returns the raw answer so callers can pull the order number out of it with outTradeNo.
     */
    private static String bookCertificate(int certificateId, int schoolId) {
        return postAsLoggedInUser("good/certificate/createCertificateOrder", "{\"selectedCertificateVOList\":[{\"certificateId\":" + certificateId
                + ",\"certificateSchoolId\":" + schoolId + ",\"certificateNumber\":1}],\"payType\":0}");
    }

    /**
     * Books one piece of equipment "1", model 1101, and returns the store's own order map so tests
     * can change its state.
     */
    private static Map<String, Object> bookInspection() {
        String answer = postAsLoggedInUser("good/equipmentInspection/createInspectionOrder",
                "{\"selectedEquipmentVOList\":[{\"equipmentId\":\"1\",\"modelId\":1101,\"equipmentNumber\":1}]}");
        String outTradeNo = outTradeNo(answer);
        return server.store().orders.get(outTradeNo);
    }

    private static RecyclerView list(Activity screen) {
        // waitFor retries until a list is found, so the returned list always has order rows.
        return waitFor("a filled order list", () -> {
            for (RecyclerView r : visibleLists(screen.getWindow().getDecorView())) {
                // The empty view counts as one item, and stays drawn until the rows are laid out and shown.
                if (r.getAdapter() != null && !r.hasPendingAdapterUpdates() && !r.isAnimating()
                        && r.getChildCount() > 0 && r.getChildAt(0).findViewById(R.id.tvOrderState) != null) {
                    // The first shown list with order rows wins, so lists on hidden tabs are never
                    // returned.
                    return r;
                }
            }
            return null;
        });
    }

    private static java.util.List<RecyclerView> visibleLists(android.view.View view) {
        java.util.List<RecyclerView> out = new java.util.ArrayList<>();
        // A hidden view's whole subtree is skipped, which leaves out lists on tabs not shown.
        if (!view.isShown()) {
            return out;
        }
        // Only lists with this id are candidates; the recursion below still searches their
        // children.
        if (view instanceof RecyclerView && view.getId() == R.id.mRecycleView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(visibleLists(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Each order type lists its orders by state; a search key narrows the list shown. */
    @Test
    public void browseAndSearchOrders() {
        loggedInUser();
        bookInspection();
        bookCertificate(51, 5101);
        bookCertificate(52, 5201);
        OrderDetectionDocumentActivity orders = launch(OrderDetectionDocumentActivity.class);
        RecyclerView inspections = list(orders);
        // One inspection order, waiting to be inspected.
        assertEquals(1, inspections.getAdapter().getItemCount());
        assertEquals("待检测", text(inspections.getChildAt(0).findViewById(R.id.tvOrderState)));

        click(orders, R.id.radioBook);
        // The list is looked up again after the tab switch because the certificate tab shows a
        // different list.
        waitUntil("the certificate orders", () -> list(orders).getAdapter().getItemCount() == 2);
        assertEquals("待支付", text(list(orders).getChildAt(0).findViewById(R.id.tvOrderState)));

        click(orders, R.id.tvSearchValue);
        Intent request = started(SearchOrderActivity.class.getName());
        SearchOrderActivity search = launch(SearchOrderActivity.class, request);
        click(search, R.id.tvSearchGo);
        // An empty search key is refused with a toast.
        assertEquals("搜索关键字不能为空", lastToast());
        type(search, R.id.edtSearchValue, "升降机");
        click(search, R.id.tvSearchGo);
        // Hands the search key back to the order screen, which narrows its list with it.
        returnResult(orders, search);
        waitUntil("the search result", () -> list(orders).getAdapter().getItemCount() == 1);
        assertEquals("升降机", textOf(orders, R.id.tvSearchValue));
    }

    /** An unpaid certificate order tells the days left to pay it. */
    @Test
    public void unpaidOrderCountsDownDays() {
        loggedInUser();
        String outTradeNo = outTradeNo(bookCertificate(51, 5101));
        // Order type 5 opens a certificate order; the inspection order below uses 4.
        OrderDetailActivity detail = launch(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("orderType", 5).putExtra("orderNo", outTradeNo));
        waitUntil("the unpaid order", () -> textOf(detail, R.id.tvOrderDetailState).startsWith("待支付"));
        // A freshly booked, unpaid order shows 7 days left before it closes.
        assertEquals("待支付！剩余7天订单自动关闭", textOf(detail, R.id.tvOrderDetailState));
    }

    /** An order a manager made waits for my confirmation; once checked, its report images open. */
    @Test
    public void confirmOrderAndSeeItsCertificates() {
        loggedInUser();
        Map<String, Object> order = bookInspection();
        // Status 0 puts the order into the awaiting-confirmation state the list shows.
        order.put("status", 0);
        OrderDetectionDocumentActivity orders = launch(OrderDetectionDocumentActivity.class);
        clickItem(list(orders), "待确认");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("the order", () -> textOf(detail, R.id.tvOrderDetailState).contains("请确认订单"));
        assertEquals(order.get("outTradeNo"), textOf(detail, R.id.tvOrderDetailNo));
        click(detail, R.id.tvOrderDetailAction);
        waitUntil("the confirmed order", () -> textOf(detail, R.id.tvOrderDetailState).startsWith("预约成功"));
        // Confirming sets the stored status to 1.
        assertEquals(1, order.get("status"));

        // the inspection is paid and done; the platform uploads its report
        order.put("paid", true);
        // Status 4 together with the paid flag lets the detail offer the inspection report.
        order.put("status", 4);
        // The order's first device gets the upload flag and one report image.
        Map<String, Object> device = (Map<String, Object>) ((List<?>) order.get("inspectionList")).get(0);
        device.put("uploadStatus", 1);
        // The image URL points at the test server, so the viewer's extra can be compared exactly.
        device.put("credentials", List.of(Map.of("url", server.httpUrl() + "files/seed.png")));
        OrderDetailActivity done = launch(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("orderType", 4).putExtra("orderNo", (String) order.get("outTradeNo")));
        waitUntil("the checked order", () -> "查看检测报告".equals(textOf(done, R.id.tvOrderDetailAction)));
        click(done, R.id.tvOrderDetailAction);
        LookCreBookActivity devices = next(LookCreBookActivity.class);
        click(devices, R.id.tvLookImage);
        CreImageActivity images = next(CreImageActivity.class);
        RecyclerView grid = images.findViewById(R.id.mRecycleView);
        waitUntil("the report image", () -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        Intent picture = started(PictureImageActivity.class.getName());
        // Resolving the intent checks that the picture screen is declared, so the tap would open
        // it.
        assertNotNull("a declared screen", app.getPackageManager().resolveActivity(picture, 0));
        assertEquals(server.httpUrl() + "files/seed.png", picture.getStringExtra("imageUrl"));
    }
}
