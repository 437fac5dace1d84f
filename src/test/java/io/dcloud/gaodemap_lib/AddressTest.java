/*
 * Tests the delivery-address list, the editor and the map picker against the fake backend, whose
 * store keeps every user's addresses in one map keyed by id, each record carrying its userId. The
 * list is opened by route. A "from" extra makes a row tap open the editor; without it, a tap hands
 * the address back as an AddressBean result. pickOnMap (from CertMapTest) places addresses by
 * delivering one fixed location and one POI. An editor's result has to be fed back to the list
 * with returnResult before the list reloads.
 */
package io.dcloud.gaodemap_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.entity.AddressBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** My delivery addresses, listed, added on the map, edited, deleted and chosen for an order. */
public class AddressTest extends CertMapTest {

    /** An address placed on the map is saved on the backend and listed. */
    @Test
    public void addAddressPlacedOnTheMap() {
        String userId = String.valueOf(loggedInUser().get("userId"));
        // With "from" set, tapping a row edits the address instead of returning it.
        SelectAddressActivity list = openMyAddresses("from");
        click(list, R.id.tvAddressAdd);
        AddAddressActivity add = next(AddAddressActivity.class);
        // The single POI pickOnMap gives has district 余杭区. The cell shows province, city and
        // district joined by spaces, and the details field gets the POI's title and snippet joined
        // by a space.
        pickOnMap(add, R.id.viewSelectAddress);
        assertEquals("浙江省 杭州市 余杭区", cell(add, R.id.viewSelectAddress));
        assertEquals("西溪园区 文一西路969号", text(add.findViewById(R.id.edtInputAddressInfo)));
        type(add, R.id.viewInputUserName, "王五");
        type(add, R.id.viewInputPhone, "13900000001");
        ((RadioButton) add.findViewById(R.id.radioAddressJT)).setChecked(true);
        click(add, R.id.tvAddressSubmit);
        // The editor finishing is taken as the sign that the save reached the store.
        waitUntil("the address saved", add::isFinishing);

        // The user had no addresses before, so the only entry is the new one. iterator().next()
        // throws if nothing was saved.
        Map<String, Object> saved = addressesOf(userId).values().iterator().next();
        assertEquals("王五", saved.get("contactName"));
        assertEquals("13900000001", saved.get("contactPhone"));
        assertEquals("家庭", saved.get("contactLabel"));
        assertEquals("余杭区", saved.get("adname"));
        assertEquals("西溪园区 文一西路969号", saved.get("addressDesc"));
        returnResult(list, add);
        // A row's name view shows the contact name and phone joined by two spaces.
        waitUntil("the list reloaded", () -> "王五  13900000001".equals(rowText(list, 0, R.id.ivAddressName)));
    }

    /** A listed address opens in the editor, is changed, and then deleted. */
    @Test
    public void editAndDeleteAnAddress() {
        String userId = String.valueOf(loggedInUser().get("userId"));
        // storeAddress always seeds phone 13900000002, which is why the row text below expects it.
        String id = storeAddress(userId, "赵六", "文三路1号");
        SelectAddressActivity list = openMyAddresses("from");
        waitUntil("the address listed", () -> "赵六  13900000002".equals(rowText(list, 0, R.id.ivAddressName)));
        tapRow(list.findViewById(R.id.mRecycleView), 0);
        AddAddressActivity edit = next(AddAddressActivity.class);
        assertEquals("赵六", cell(edit, R.id.viewInputUserName));
        ((EditText) edit.findViewById(R.id.edtInputAddressInfo)).setText("文三路2号");
        click(edit, R.id.tvAddressSubmit);
        waitUntil("the change saved", edit::isFinishing);
        // The edit writes back under the same id, and the count check shows no second record was
        // added.
        assertEquals("文三路2号", server.store().addresses.get(id).get("addressDesc"));
        assertEquals(1, addressesOf(userId).size());
        returnResult(list, edit);
        settle();

        // The row's edit icon also opens the editor. For an existing address the delete button is
        // visible, while saveRefusesAnIncompleteAddress shows it INVISIBLE for a new one.
        row(list.findViewById(R.id.mRecycleView), 0).findViewById(R.id.ivAddressEdit).performClick();
        AddAddressActivity delete = next(AddAddressActivity.class);
        assertEquals(View.VISIBLE, delete.findViewById(R.id.tvAddressDelete).getVisibility());
        click(delete, R.id.tvAddressDelete);
        // Delete asks for confirmation in a dialog. Settling first lets the dialog show before its
        // confirm button is tapped.
        settle();
        clickInDialog(delete, R.id.tvDialogConfirm);
        waitUntil("the address deleted", delete::isFinishing);
        assertTrue(addressesOf(userId).isEmpty());
    }

    /** Opened as a picker (no "from", as an order screen opens it), a tapped address is handed back. */
    @Test
    public void chooseAnAddressForAnOrder() {
        String userId = String.valueOf(loggedInUser().get("userId"));
        String id = storeAddress(userId, "孙七", "莫干山路8号");
        // A null "from" makes the list a picker, as an order screen opens it.
        SelectAddressActivity picker = openMyAddresses(null);
        waitUntil("the address listed", () -> rowText(picker, 0, R.id.ivAddressName) != null);
        tapRow(picker.findViewById(R.id.mRecycleView), 0);
        // No waiting is needed here: the tap sets the result and finishes the picker within the
        // click.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        AddressBean chosen = shadowOf(picker).getResultIntent().getParcelableExtra("AddressBean");
        // Store ids are Strings, while AddressBean's id is an int.
        assertEquals(Integer.parseInt(id), chosen.getId());
        assertEquals("莫干山路8号", chosen.getAddressDesc());
    }

    /** The editor refuses to save until place, details, name, phone and label are all given. */
    @Test
    public void saveRefusesAnIncompleteAddress() {
        String userId = String.valueOf(loggedInUser().get("userId"));
        SelectAddressActivity list = openMyAddresses("from");
        click(list, R.id.tvAddressAdd);
        AddAddressActivity add = next(AddAddressActivity.class);
        assertEquals(View.INVISIBLE, add.findViewById(R.id.tvAddressDelete).getVisibility());
        // Checks follow a fixed order: place, details, name, phone, label. Each toast names the
        // first missing field. pickOnMap fills the details, so they are cleared to reach that
        // check, and the label is never chosen, so it is the last refusal.
        click(add, R.id.tvAddressSubmit);
        assertEquals("请选择地址", lastToast());
        pickOnMap(add, R.id.viewSelectAddress);
        ((EditText) add.findViewById(R.id.edtInputAddressInfo)).setText("");
        click(add, R.id.tvAddressSubmit);
        assertEquals("请填写你的详细地址", lastToast());
        ((EditText) add.findViewById(R.id.edtInputAddressInfo)).setText("3号楼");
        click(add, R.id.tvAddressSubmit);
        assertEquals("请输入你的姓名", lastToast());
        type(add, R.id.viewInputUserName, "王五");
        type(add, R.id.viewInputPhone, "");
        click(add, R.id.tvAddressSubmit);
        assertEquals("请输入你的电话号码", lastToast());
        type(add, R.id.viewInputPhone, "13900000001");
        click(add, R.id.tvAddressSubmit);
        assertEquals("请添加标签", lastToast());
        settle();
        assertFalse(add.isFinishing());
        // No refused save leaves anything in the store.
        assertTrue(addressesOf(userId).isEmpty());
    }

    /** The map picker's keyword search lists places; one the map returns without a district is refused. */
    @Test
    public void keywordSearchOnTheMap() {
        loggedInUser();
        SelectMapAddressActivity picker = launch(SelectMapAddressActivity.class);
        searchFor(picker, "西溪");
        RecyclerView results = picker.findViewById(R.id.rvSearch);
        assertEquals(View.VISIBLE, results.getVisibility());
        // The first place has an empty district, which the picker refuses. The second has one.
        answer(picker, poi("西溪湿地", "天目山路518号", "浙江省", "杭州市", "", 30.27, 120.06),
                poi("西溪印象城", "五常大道1号", "浙江省", "杭州市", "余杭区", 30.28, 120.03));
        tapRow(results, 0);
        assertEquals("地图返回数据异常，请选择其他地址重试，谢谢！", lastToast());
        assertFalse(picker.isFinishing());
        tapRow(results, 1);
        assertTrue(picker.isFinishing());
        // The map picker returns its place under the extra "data", while the address list uses
        // "AddressBean".
        AddressBean place = shadowOf(picker).getResultIntent().getParcelableExtra("data");
        assertEquals("余杭区", place.getAdname());
        assertEquals("西溪印象城 五常大道1号", place.getAddressDesc());
    }

    /** A keyword with no places, searched after one with places, shows the empty tip. */
    @Test
    public void keywordWithoutPlacesShowsTheTip() {
        loggedInUser();
        SelectMapAddressActivity picker = launch(SelectMapAddressActivity.class);
        searchFor(picker, "西溪");
        answer(picker, poi("西溪印象城", "五常大道1号", "浙江省", "杭州市", "余杭区", 30.28, 120.03));
        // The second search is answered with no items, so the earlier rows must be replaced by the
        // tip row.
        searchFor(picker, "无此地名");
        answer(picker);
        RecyclerView results = picker.findViewById(R.id.rvSearch);
        assertTrue(containsText(row(results, 0), "试一下其他关键字看看～～"));
        assertFalse(containsText(results, "西溪印象城"));
    }

    /** Types the keyword into the picker's search field and waits for the map search it starts. */
    private static void searchFor(SelectMapAddressActivity picker, String keyword) {
        EditText search = picker.findViewById(R.id.edtSearchValue);
        search.performClick();
        search.setText(keyword);
        // The wait checks the picker's current query string, so answer() replies to this keyword's
        // search and not an earlier one.
        waitUntil("the search for " + keyword, () -> picker.getQuery() != null && keyword.equals(picker.getQuery().getQueryString()));
    }

    /** Opens my addresses by route, as the mine tab ("from") or an order screen (none) does. */
    private SelectAddressActivity openMyAddresses(String from) {
        // In the picker case the route carries a null "from".
        ARouter.getInstance().build(MapModuleConfig.PATH.SELECT_ADDRESS).withString("from", from).navigation();
        return next(SelectAddressActivity.class);
    }

    /**
     * Builds a fresh map holding the store's own record maps for this user, whichever user the
     * other records belong to.
     */
    private Map<String, Map<String, Object>> addressesOf(String userId) {
        Map<String, Map<String, Object>> mine = new HashMap<>();
        server.store().addresses.forEach((id, a) -> {
            if (userId.equals(a.get("userId"))) {
                mine.put(id, a);
            }
        });
        return mine;
    }

    /** An address the user saved before. */
    private String storeAddress(String userId, String name, String details) {
        // The id comes from the store's nextId and is also written inside the record, as the
        // store's other entries carry it.
        String id = server.store().nextId();
        Map<String, Object> a = new HashMap<>();
        a.put("id", id);
        a.put("userId", userId);
        a.put("contactName", name);
        a.put("contactPhone", "13900000002");
        a.put("contactSex", "先生");
        a.put("contactLabel", "公司");
        a.put("pcode", "330000");
        a.put("pname", "浙江省");
        a.put("citycode", "0571");
        a.put("cityname", "杭州市");
        a.put("adcode", "330106");
        a.put("adname", "西湖区");
        a.put("addressDesc", details);
        a.put("state", 0);
        a.put("lng", 120.1);
        a.put("lat", 30.3);
        a.put("gmtCreate", System.currentTimeMillis());
        server.store().addresses.put(id, a);
        return id;
    }

    /**
     * Returns null while the row or its view is not laid out yet, so it can be polled before the
     * list has loaded.
     */
    private static String rowText(Activity activity, int position, int id) {
        View row = row(activity.findViewById(R.id.mRecycleView), position);
        View view = row == null ? null : row.findViewById(id);
        return view == null ? null : text(view);
    }
}
