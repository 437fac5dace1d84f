package io.dcloud.home_module;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.home_module.dialog.AddDeviceOrderDialog;
import io.dcloud.home_module.ui.function.ConfirmDetectionDeviceActivity;
import io.dcloud.home_module.ui.search.DetectionDeviceActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/** Booking a device inspection (J26) and ordering a certificate service (J27). */
public class ServiceOrderTest extends HomeAppTest {

    private static Map<String, Object> lastOrder(Map<String, Object> user, String kind) {
        Map<String, Object> found = null;
        for (Map<String, Object> o : server.store().orders.values()) {
            if (String.valueOf(user.get("userId")).equals(o.get("userId")) && kind.equals(o.get("kind"))) {
                found = o;
            }
        }
        return found;
    }

    /** J26: a device model goes into the cart, the order is confirmed with the default address and stored at the activity price. */
    @Test
    public void bookAnInspection() {
        Map<String, Object> user = userWithAddress();
        ARouter.getInstance().build("/home_detection/device_act").withInt("goodType", 7).navigation();
        DetectionDeviceActivity devices = next(DetectionDeviceActivity.class);
        RecyclerView list = devices.findViewById(R.id.mRecycleView);
        inRow(list, "塔式起重机检测", R.id.tvAddDevice).performClick();
        tapIn(devices, AddDeviceOrderDialog.class, R.id.tvAddDevice);
        waitUntil("the cart count", () -> text(devices.findViewById(R.id.tvGoodCount)).equals("1"));
        click(devices, R.id.tvCreateCheckOrder);

        ConfirmDetectionDeviceActivity confirm = next(ConfirmDetectionDeviceActivity.class);
        waitUntil("the default address", () -> text(confirm.findViewById(R.id.tvDetectionAddress)).equals("朝阳路8号工地"));
        click(confirm, R.id.vBtnSubmit);
        waitUntil("the order", () -> lastOrder(user, "inspection") != null);
        Map<String, Object> order = lastOrder(user, "inspection");
        assertEquals(0, new BigDecimal("1080.00").compareTo((BigDecimal) order.get("payAmount")));
        List<?> items = (List<?>) order.get("inspectionList");
        assertEquals("QTZ80", ((Map<?, ?>) items.get(0)).get("modelName"));
        assertEquals("朝阳路8号工地", ((Map<?, ?>) order.get("siteAddress")).get("addressDesc"));
        waitUntil("the confirm screen closed", confirm::isFinishing);
    }
}
