/*
 * Checks the two cart-to-order flows, one for a device inspection and one for a certificate
 * service, against a test backend. Each flow adds an item through its dialog, waits for the cart
 * count, opens the confirm screen and submits. The order is then looked up in the backend store by
 * user and kind. The lookup helper scans every stored order, so each test reads back whatever
 * order its submit produced, or null if none was sent. Amounts are compared with compareTo, and
 * the certificate test also checks how the balance moves.
 */
package io.dcloud.home_module;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.home_module.dialog.AddDeviceOrderDialog;
import io.dcloud.home_module.dialog.AddDocumentTypeSchoolDialog;
import io.dcloud.home_module.ui.common.PaySuccessOkActivity;
import io.dcloud.home_module.ui.document.DocumentActivity;
import io.dcloud.home_module.ui.function.ConfirmDocumentActivity;
import io.dcloud.home_module.ui.function.ConfirmDetectionDeviceActivity;
import io.dcloud.home_module.ui.search.DetectionDeviceActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/** Booking a device inspection and ordering a certificate service. */
public class ServiceOrderTest extends HomeAppTest {

    /**
     * Returns the last order in the store's iteration order whose userId equals the user's id as a
     * string and whose kind matches. It returns null when there is none.
     */
    private static Map<String, Object> lastOrder(Map<String, Object> user, String kind) {
        Map<String, Object> found = null;
        for (Map<String, Object> o : server.store().orders.values()) {
            // The user's id is turned into a string before comparing, so an order matches only
            // when its stored userId is that same string.
            if (String.valueOf(user.get("userId")).equals(o.get("userId")) && kind.equals(o.get("kind"))) {
                found = o;
            }
        }
        return found;
    }

    /** A device model goes into the cart, the order is confirmed with the default address and stored at the activity price. */
    @Test
    public void bookAnInspection() {
        Map<String, Object> user = userWithAddress();
        // The device screen is opened by route with the goodType extra it reads.
        ARouter.getInstance().build("/home_detection/device_act").withInt("goodType", 7).navigation();
        DetectionDeviceActivity devices = next(DetectionDeviceActivity.class);
        RecyclerView list = devices.findViewById(R.id.mRecycleView);
        inRow(list, "塔式起重机检测", R.id.tvAddDevice).performClick();
        tapIn(devices, AddDeviceOrderDialog.class, R.id.tvAddDevice);
        // Adding to the cart is asynchronous, and ordering before the count reads 1 would submit
        // an empty cart.
        waitUntil("the cart count", () -> text(devices.findViewById(R.id.tvGoodCount)).equals("1"));
        click(devices, R.id.tvCreateCheckOrder);

        ConfirmDetectionDeviceActivity confirm = next(ConfirmDetectionDeviceActivity.class);
        // Submitting before the default address has loaded would send the order without a site
        // address.
        waitUntil("the default address", () -> text(confirm.findViewById(R.id.tvDetectionAddress)).equals("朝阳路8号工地"));
        click(confirm, R.id.vBtnSubmit);
        waitUntil("the order", () -> lastOrder(user, "inspection") != null);
        Map<String, Object> order = lastOrder(user, "inspection");
        // compareTo ignores scale, so 1080.0 and 1080.00 both pass, whereas BigDecimal.equals
        // would fail on the scale.
        assertEquals(0, new BigDecimal("1080.00").compareTo((BigDecimal) order.get("payAmount")));
        List<?> items = (List<?>) order.get("inspectionList");
        assertEquals("QTZ80", ((Map<?, ?>) items.get(0)).get("modelName"));
        assertEquals("朝阳路8号工地", ((Map<?, ?>) order.get("siteAddress")).get("addressDesc"));
        waitUntil("the confirm screen closed", confirm::isFinishing);
    }

    /** A certificate with its school and way goes into the cart, is ordered with beans and paid with the pay password. */
    @Test
    public void orderACertificate() {
        // This user needs both an address and a pay password, which is set on the user map just
        // below, and the balance must cover the order.
        Map<String, Object> user = withAddress(payingUser());
        user.put("payPwd", "123456");
        server.store().setBalance(String.valueOf(user.get("userId")), new BigDecimal("1000"));
        ARouter.getInstance().build("/home_document/document_act").withInt("goodType", 8).navigation();
        DocumentActivity documents = next(DocumentActivity.class);
        inRow(documents.findViewById(R.id.mRecycleView), "塔式起重机司机证", R.id.tvAddDocument).performClick();
        tapIn(documents, AddDocumentTypeSchoolDialog.class, R.id.tvAddDocument);
        waitUntil("the cart count", () -> text(documents.findViewById(R.id.tvGoodCount)).equals("1"));
        click(documents, R.id.tvCreateCheckOrder);

        ConfirmDocumentActivity confirm = next(ConfirmDocumentActivity.class);
        waitUntil("the default address", () -> text(confirm.findViewById(R.id.tvHeadAddress)).equals("朝阳路8号工地"));
        // Lets the confirm screen finish loading before submit, so the order is built from the
        // loaded data.
        settle();
        click(confirm, R.id.vBtnSubmit);
        waitUntil("the pay password", () -> fragment(confirm, PassWordPayDialog.class) != null
                && fragment(confirm, PassWordPayDialog.class).getView() != null);
        // The order is read while the pay dialog is open, that is, already created but not yet
        // paid. The later paid check reads the same map, so it relies on the store updating that
        // record in place.
        Map<String, Object> order = lastOrder(user, "certificate");
        assertEquals(0, new BigDecimal("760.00").compareTo((BigDecimal) order.get("payAmount")));
        typePassword(fragment(confirm, PassWordPayDialog.class), "123456");
        next(PaySuccessOkActivity.class);
        assertEquals(true, order.get("paid"));
        // Paying takes the order amount from the balance: 1000 minus 760.00 leaves 240.00.
        assertEquals(0, new BigDecimal("240.00").compareTo(server.store().balance(String.valueOf(user.get("userId")))));
    }

    /** Without an address the inspection order is refused before anything is sent. */
    @Test
    public void inspectionNeedsAnAddress() {
        // No address is stored for this user; only the profile is stored.
        Map<String, Object> user = loggedInUser();
        storeProfile();
        ARouter.getInstance().build("/home_detection/device_act").withInt("goodType", 7).navigation();
        DetectionDeviceActivity devices = next(DetectionDeviceActivity.class);
        // Ordering with an empty cart shows a toast and opens no confirm screen.
        click(devices, R.id.tvCreateCheckOrder);
        assertEquals("暂无检测数据", lastToast());
        inRow(devices.findViewById(R.id.mRecycleView), "施工升降机检测", R.id.tvAddDevice).performClick();
        tapIn(devices, AddDeviceOrderDialog.class, R.id.tvAddDevice);
        click(devices, R.id.tvCreateCheckOrder);
        ConfirmDetectionDeviceActivity confirm = next(ConfirmDetectionDeviceActivity.class);
        // Waits for the confirm screen's loading to finish, so the refusal comes from the missing
        // address and not from unfinished loading.
        settle();
        click(confirm, R.id.vBtnSubmit);
        assertEquals("检测工地地址不能为空！", lastToast());
        // No inspection order reached the store, so the check ran before any request.
        assertEquals(null, lastOrder(user, "inspection"));
    }
}
