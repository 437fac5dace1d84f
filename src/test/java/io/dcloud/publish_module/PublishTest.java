/*
 * Publishes goods end to end through the UI and checks what the backend store keeps. Each test
 * signs in, writes device photos, then drives the publish screen and its picker screens: type
 * selection, count dialog, price, photo, address. onlyGoodOf finds the user's single stored good
 * for field checks. Other tests open publishing from a category page, edit a good seeded by
 * publishedMaterial, and walk the validation toasts in order. The goods and files maps of
 * server.store() are shared backend state, read after the UI flow finishes.
 */
package io.dcloud.publish_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.dialog.PublishSheetDialog;
import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.home_module.ui.function.DeviceManagerActivity;
import io.dcloud.home_module.ui.search.TypeSearchActivity;
import io.dcloud.publish_module.dialog.InputMaterialCountDialogFragment;
import io.dcloud.publish_module.fragment.ImagesFragment;
import io.dcloud.publish_module.ui.DepotActivity;
import io.dcloud.publish_module.ui.DeviceActivity;
import io.dcloud.publish_module.ui.MaterialsActivity;
import io.dcloud.publish_module.ui.PublishSuccessActivity;
import io.dcloud.publish_module.ui.depotinfo.EditDeportInfoActivity;
import io.dcloud.publish_module.ui.depotinfo.SelectDeportTypeActivity;
import io.dcloud.publish_module.ui.deviceinfo.EditDeviceInfoActivity;
import io.dcloud.publish_module.ui.deviceinfo.SelectDeviceTypeActivity;
import io.dcloud.publish_module.ui.materinfo.EditMaterialInfoActivity;
import io.dcloud.publish_module.ui.materinfo.SelectMaterialTypeActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Publishing goods: the publish screens, their pickers and the backend's stored good. */
public class PublishTest extends PublishAppTest {

    /**
     * Returns the single good owned by this user, failing when there are none or more than one.
     */
    private Map<String, Object> onlyGoodOf(Map<String, Object> user) {
        Map<String, Object> found = null;
        for (Map<String, Object> good : server.store().goods.values()) {
            if (user.get("userId").equals(good.get("userId"))) {
                // A second match fails here, so a test can't pass on a duplicate publish.
                assertTrue("one good", found == null);
                found = good;
            }
        }
        assertNotNull("a stored good", found);
        return found;
    }

    /** The main screen's publish button, then a tile of the sheet it opens. */
    private <A extends Activity> A publishFromMainScreen(String tile, Class<A> screen) {
        // Opens the main screen on its publish tab, which shows the PublishSheetDialog.
        MainActivity main = mainScreenOnTab(io.dcloud.H5ECEDBEC.R.id.navigation_publish);
        tap(dialog(main, PublishSheetDialog.class), tile);
        return next(screen);
    }

    /** Type 钢材, spec, count and price on the material pickers; they hand the info back to the publish screen. */
    private void chooseMaterial(MaterialsActivity publish) {
        // The material flow is two screens: a type/spec picker, then an info editor with a count
        // dialog and a price field.
        click(publish, R.id.viewMaterialInfo);
        SelectMaterialTypeActivity types = next(SelectMaterialTypeActivity.class);
        // The spec list fills only after a type is tapped; tap waits for each text to appear.
        tap(types.findViewById(R.id.typeContent), "钢材");
        tap(types.findViewById(R.id.typeContent), "HRB400 Φ12");
        EditMaterialInfoActivity info = next(EditMaterialInfoActivity.class);
        click(info, R.id.viewMaterialCount);
        InputMaterialCountDialogFragment count = dialog(info, InputMaterialCountDialogFragment.class);
        ((EditText) count.requireView().findViewById(R.id.edtMaterialCount)).setText("20");
        // The unit is chosen in the dialog; confirm then writes count and unit back to the info
        // editor.
        tap(count, "吨");
        count.requireView().findViewById(R.id.tvMaterialCountConfirm).performClick();
        type(info, R.id.tvMaterialMoney, "3500");
        click(info, R.id.tvMaterialInfoSubmit);
        settle();
        // The picker's result is joined as type, spec, count with unit, then price per unit, e.g.
        // 20 and 吨 give "20吨 3500元/吨".
        assertEquals("钢材 HRB400 Φ12 20吨 3500元/吨", ((LinearCellLayout) publish.findViewById(R.id.viewMaterialInfo)).getRightValue());
    }

    /** Publish button → 材料出售 → type, count, photo, address → the good is stored and the success page opens. */
    @Test
    public void publishMaterialFromTheMainScreen() {
        Map<String, Object> user = signIn(false);
        // The photo is written first so the gallery lists it when pickPhoto opens it.
        devicePhoto("steel.jpg");
        MaterialsActivity publish = publishFromMainScreen("材料出售", MaterialsActivity.class);

        type(publish, R.id.edtMaterialTitle, "九成新螺纹钢");
        chooseMaterial(publish);
        pickPhoto(publish, fragment(publish, ImagesFragment.class));
        // The address screen belongs to another module, so its result is returned directly to the
        // publish screen.
        pickAddress(publish, R.id.viewMaterialAddress, address("文三路1号"));
        click(publish, R.id.tvMaterialSubmit);
        PublishSuccessActivity success = next(PublishSuccessActivity.class);

        Map<String, Object> good = onlyGoodOf(user);
        assertEquals("九成新螺纹钢", good.get("title"));
        // Material sale is good type 1, the same value the route uses.
        assertEquals(1, ((Number) good.get("goodType")).intValue());
        assertEquals("钢材", good.get("catalog"));
        assertEquals("HRB400 Φ12", good.get("model"));
        // Amount and price are stored as the strings typed, not as numbers.
        assertEquals("20", good.get("amount"));
        assertEquals("吨", good.get("amountUnit"));
        assertEquals("3500", good.get("price"));
        assertEquals("文三路1号", ((Map<?, ?>) good.get("reqAddressVO")).get("addressDesc"));
        List<?> files = (List<?>) good.get("fileIdList");
        assertEquals(1, files.size());
        // The uploaded bytes start with 0xFF 0xD8, the JPEG start-of-image marker, so the file
        // holds the compressed photo.
        byte[] photo = (byte[]) server.store().files.get(String.valueOf(files.get(0))).get("data");
        assertEquals((byte) 0xFF, photo[0]);
        assertEquals((byte) 0xD8, photo[1]);
        assertTrue(String.valueOf(good.get("mainImage")).endsWith(".jpg"));

        // The success page leads to the user's goods list; the new title must show there and in
        // the type-1 search results.
        click(success, R.id.tvTips);
        DeviceManagerActivity mine = next(DeviceManagerActivity.class);
        tap(myGoodsList(mine), "九成新螺纹钢");
        ARouter.getInstance().build("/home_query/home_query_by_good_type").withInt("goodType", 1).navigation();
        TypeSearchActivity search = next(TypeSearchActivity.class);
        tap(search.findViewById(io.dcloud.home_module.R.id.mRecycleView), "九成新螺纹钢");
    }

    /** From a category page: its publish button opens the publish screen of that type. */
    @Test
    public void publishFromACategoryPage() {
        signIn(false);
        // Good type 3 opens the category page whose publish button leads to the rental material
        // screen.
        ARouter.getInstance().build("/home_query/home_query_by_good_type").withInt("goodType", 3).navigation();
        TypeSearchActivity search = next(TypeSearchActivity.class);
        click(search, io.dcloud.home_module.R.id.tvSearchPublish);
        MaterialsActivity publish = next(MaterialsActivity.class);
        CommonTitleView title = publish.findViewById(R.id.mCommonTitle);
        // The title and hint come from the type passed along, not from the material-sale defaults.
        assertEquals("材料出租发布", text(title.tv_title));
        assertEquals("如：9成新H型钢低价出租", ((EditText) publish.findViewById(R.id.edtMaterialTitle)).getHint().toString());
    }

    /** Publish button → 设备出租 → device tree, brand, model, count and price → stored as a rental device. */
    @Test
    public void publishDeviceForRent() {
        Map<String, Object> user = signIn(false);
        devicePhoto("digger.jpg");
        DeviceActivity publish = publishFromMainScreen("设备出租", DeviceActivity.class);
        type(publish, R.id.edtDeviceTitle, "小挖出租");
        click(publish, R.id.viewDeviceInfo);
        SelectDeviceTypeActivity types = next(SelectDeviceTypeActivity.class);
        // The device tree expands a group before its child is listed; both are tapped as list
        // rows, and the brand and model lists fill after that.
        ExpandableListView tree = types.findViewById(R.id.mExpandListView);
        tapItem(tree, "挖掘机");
        tapItem(tree, "小型挖掘机");
        tap(types.findViewById(R.id.mDeviceContent), "三一");
        tap(types.findViewById(R.id.mDeviceContent), "SY75C");
        EditDeviceInfoActivity info = next(EditDeviceInfoActivity.class);
        click(info, R.id.viewDeviceCount);
        InputMaterialCountDialogFragment count = dialog(info, InputMaterialCountDialogFragment.class);
        ((EditText) count.requireView().findViewById(R.id.edtMaterialCount)).setText("2");
        tap(count, "台");
        count.requireView().findViewById(R.id.tvMaterialCountConfirm).performClick();
        // Price is typed into the money cell; the info cell joins catalog, count with unit and
        // price per unit.
        type(info, R.id.viewDeviceMoney, "800");
        click(info, R.id.tvDeviceSubmit);
        settle();
        assertEquals("小型挖掘机 2台 800元/台", ((LinearCellLayout) publish.findViewById(R.id.viewDeviceInfo)).getRightValue());
        pickPhoto(publish, fragment(publish, ImagesFragment.class));
        pickAddress(publish, R.id.viewDeviceAddress, address("莫干山路2号"));
        click(publish, R.id.tvDeviceSubmit);
        next(PublishSuccessActivity.class);

        Map<String, Object> good = onlyGoodOf(user);
        // Device rental is stored as good type 4.
        assertEquals(4, ((Number) good.get("goodType")).intValue());
        assertEquals("小型挖掘机", good.get("catalog"));
        assertEquals("三一", good.get("brand"));
        assertEquals("SY75C", good.get("model"));
        assertEquals("2", good.get("amount"));
        assertEquals("800", good.get("price"));
        assertEquals(1, ((List<?>) good.get("fileIdList")).size());
    }

    /** Publish button → 仓库 → warehouse type, area and rent → stored with its time unit. */
    @Test
    public void publishWarehouseForRent() {
        Map<String, Object> user = signIn(false);
        devicePhoto("store.jpg");
        DepotActivity publish = publishFromMainScreen("仓库", DepotActivity.class);
        type(publish, R.id.edtMaterialTitle, "城西平库出租");
        click(publish, R.id.viewDeportInfo);
        SelectDeportTypeActivity types = next(SelectDeportTypeActivity.class);
        tap(types.findViewById(R.id.deportContent), "平库");
        EditDeportInfoActivity info = next(EditDeportInfoActivity.class);
        // Rent can't be entered before the area: the editor refuses with a toast until a size is
        // set.
        click(info, R.id.viewDeportMoney);
        assertEquals("请先选择可租面积", lastToast());
        click(info, R.id.viewDeportSize);
        InputMaterialCountDialogFragment size = dialog(info, InputMaterialCountDialogFragment.class);
        ((EditText) size.requireView().findViewById(R.id.edtMaterialCount)).setText("500");
        tap(size, "平方米");
        size.requireView().findViewById(R.id.tvMaterialCountConfirm).performClick();
        settle();
        // With the area set, the rent dialog opens; its unit is a time unit.
        click(info, R.id.viewDeportMoney);
        InputMaterialCountDialogFragment rent = dialog(info, InputMaterialCountDialogFragment.class);
        ((EditText) rent.requireView().findViewById(R.id.edtMaterialCount)).setText("12");
        tap(rent, "月");
        rent.requireView().findViewById(R.id.tvMaterialCountConfirm).performClick();
        click(info, R.id.tvDeportInfoSubmit);
        settle();
        // Rent is per time unit per area unit: 12 with 月 and 平方米 gives "12元/月/平方米".
        assertEquals("平库 500平方米 12元/月/平方米", ((LinearCellLayout) publish.findViewById(R.id.viewDeportInfo)).getRightValue());
        pickPhoto(publish, fragment(publish, ImagesFragment.class));
        pickAddress(publish, R.id.viewDeportAddress, address("余杭塘路3号"));
        click(publish, R.id.tvDeportSubmit);
        next(PublishSuccessActivity.class);

        Map<String, Object> good = onlyGoodOf(user);
        // Warehouse is good type 5; the rent's time unit is stored apart from the area unit.
        assertEquals(5, ((Number) good.get("goodType")).intValue());
        assertEquals("平库", good.get("catalog"));
        assertEquals("500", good.get("amount"));
        assertEquals("平方米", good.get("amountUnit"));
        assertEquals("12", good.get("price"));
        assertEquals("月", good.get("timeUnit"));
    }

    /** A material good the user published earlier: one photo on the backend. */
    private String publishedMaterial(Map<String, Object> user) {
        // Both ids come from the store's counter, so they don't collide with goods the app
        // creates.
        String fileId = server.store().nextId(), id = server.store().nextId();
        Map<String, Object> file = new HashMap<>();
        file.put("fileId", fileId);
        file.put("id", fileId);
        file.put("url", server.httpUrl() + "files/" + fileId + ".jpg");
        file.put("fileType", 1);
        file.put("videoCoverUrl", "");
        file.put("businessType", 1);
        file.put("userId", user.get("userId"));
        file.put("data", new byte[]{(byte) 0xFF, (byte) 0xD8});
        server.store().files.put(fileId, file);
        Map<String, Object> good = new HashMap<>();
        // Alternating key and value pairs, filled into the map by the loop below; the array must
        // have even length.
        Object[] fields = {"id", id, "userId", user.get("userId"), "title", "旧钢管", "goodType", 1, "catalogId", "1", "catalog", "钢材",
                "brand", "无", "brandId", "0", "model", "HRB400 Φ12", "modelId", "201", "amount", "10", "amountUnit", "吨",
                "amountUnitId", "302", "price", "3000", "mainImage", file.get("url"), "goodDesc", "", "state", 1, "isDelete", 0,
                "verifyState", 1, "pageView", 0L, "gmtCreate", System.currentTimeMillis(), "fileIdList", new ArrayList<>(List.of(fileId)),
                "reqAddressVO", new HashMap<>(Map.of("addressDesc", "文三路1号", "adname", "西湖区", "cityname", "杭州市", "contactName", "王工"))};
        for (int i = 0; i < fields.length; i += 2) {
            good.put((String) fields[i], fields[i + 1]);
        }
        server.store().goods.put(id, good);
        return id;
    }

    /** My goods → edit: the publish screen shows the good's data; a changed title and photo are saved and listed. */
    @Test
    public void editPublishedGood() {
        Map<String, Object> user = signIn(false);
        devicePhoto("new.jpg");
        String id = publishedMaterial(user);
        // Kept to prove that the edit replaced the photo rather than keeping it.
        String oldFile = String.valueOf(((List<?>) server.store().goods.get(id).get("fileIdList")).get(0));
        // Position 0 opens the goods manager on its first tab.
        ARouter.getInstance().build("/manager_publish/device_act").withInt("position", 0).navigation();
        DeviceManagerActivity mine = next(DeviceManagerActivity.class);
        RecyclerView goods = myGoodsList(mine);
        tap(goods, "旧钢管");
        // Climbs from the title text to the row that is a direct child of the list, where the edit
        // button lives.
        View row = viewWithText(goods, "旧钢管");
        while (row.getParent() != goods) {
            row = (View) row.getParent();
        }
        row.findViewById(io.dcloud.home_module.R.id.ivActionEdit).performClick();
        settle();
        // Editing asks for confirmation first; only the confirm button opens the publish screen.
        dialog(mine, DoubleActionTitleDialog.class).requireView().findViewById(io.dcloud.common_lib.R.id.tvDialogConfirm).performClick();
        MaterialsActivity edit = next(MaterialsActivity.class);
        EditText title = edit.findViewById(R.id.edtMaterialTitle);
        // The screen fills its fields after the good's data arrives, so the test waits for the
        // title.
        waitUntil("the good's data", () -> "旧钢管".equals(title.getText().toString()));
        assertEquals("钢材 HRB400 Φ12 10吨 3000元/吨", ((LinearCellLayout) edit.findViewById(R.id.viewMaterialInfo)).getRightValue());
        ImagesFragment images = fragment(edit, ImagesFragment.class);
        RecyclerView grid = images.requireView().findViewById(R.id.rvUploadImageView);
        layout(grid);
        // Removes the existing photo before a new one is picked, so one file is left.
        grid.getChildAt(0).findViewById(R.id.myImage_close).performClick();
        pickPhoto(edit, images);
        title.setText("新钢管");
        click(edit, R.id.tvMaterialSubmit);
        next(PublishSuccessActivity.class);
        // The finished edit screen's result returns to the goods manager, which then lists the new
        // title.
        returnResultWhenFinished(mine, edit);
        tap(goods, "新钢管");

        Map<String, Object> good = server.store().goods.get(id);
        assertEquals("新钢管", good.get("title"));
        assertEquals("10", good.get("amount"));
        List<?> files = (List<?>) good.get("fileIdList");
        assertEquals(1, files.size());
        // Amount is kept and one file remains, but it is the new upload.
        assertNotEquals(oldFile, String.valueOf(files.get(0)));
    }

    /** The publish checks: each missing field is refused in the code's order, and nothing reaches the backend. */
    @Test
    public void publishRefusesMissingFields() {
        Map<String, Object> user = signIn(false);
        devicePhoto("a.jpg");
        route("/publish_old_material/material", "材料出售", 1);
        MaterialsActivity publish = next(MaterialsActivity.class);
        // With nothing filled, the first check is for photos, then title, then material info, one
        // toast per submit.
        submit(publish, R.id.tvMaterialSubmit);
        assertEquals("图片不能为空", lastToast());
        pickPhoto(publish, fragment(publish, ImagesFragment.class));
        submit(publish, R.id.tvMaterialSubmit);
        assertEquals("请填写标题", lastToast());
        type(publish, R.id.edtMaterialTitle, "钢管");
        submit(publish, R.id.tvMaterialSubmit);
        assertEquals("请选择材料信息", lastToast());

        click(publish, R.id.viewMaterialInfo);
        SelectMaterialTypeActivity types = next(SelectMaterialTypeActivity.class);
        tap(types.findViewById(R.id.typeContent), "钢材");
        tap(types.findViewById(R.id.typeContent), "HRB400 Φ12");
        EditMaterialInfoActivity info = next(EditMaterialInfoActivity.class);
        // Submitting the info editor with no count or price is refused.
        click(info, R.id.tvMaterialInfoSubmit);
        assertEquals("数据不完整", lastToast());
        click(info, R.id.viewMaterialCount);
        InputMaterialCountDialogFragment count = dialog(info, InputMaterialCountDialogFragment.class);
        // Confirming the count dialog with an empty count is refused with its own toast.
        count.requireView().findViewById(R.id.tvMaterialCountConfirm).performClick();
        assertEquals("请填写商品的数量", lastToast());
        // No good of this user reached the store during any refused submit.
        for (Map<String, Object> good : server.store().goods.values()) {
            assertNotEquals(user.get("userId"), good.get("userId"));
        }
    }

    /** Taps a submit button that drops taps closer than 1.2 s (of the device's wall clock) to the last one. */
    private static void submit(Activity activity, int id) {
        try {
            // Waits a little over the submit button's 1.2 s tap guard, so the tap is not dropped
            // as a repeat of the previous one.
            Thread.sleep(1250);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(activity, id);
        settle();
    }
}
