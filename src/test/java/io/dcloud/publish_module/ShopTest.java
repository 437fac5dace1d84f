/*
 * Drives the shop screens end to end and checks both what they show and what reaches the test
 * server's store. Tests sign in as a VIP or non-VIP and may seed a finished shop with openedShop.
 * They then step through activities with next, click and done, handing each result back with
 * returnResultWhenFinished in the reverse of the order the screens were opened. Assertions on a
 * shop read the map kept in server.store().shops, so the backend's changes show up there after
 * each save. openMyShop needs a shop to exist already, while vipOpensAShop starts from none and
 * finds the new record with shopOf.
 */
package io.dcloud.publish_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.home_module.ui.web.WebViewActivity;
import io.dcloud.mine_module.main.ui.VipActivity;
import io.dcloud.publish_module.fragment.ImagesFragment;
import io.dcloud.publish_module.gallery.GalleryActivity;
import io.dcloud.publish_module.ui.shop.EditShopGoodsActivity;
import io.dcloud.publish_module.ui.shop.EditShopSuccessActivity;
import io.dcloud.publish_module.ui.shop.ShopActivity;
import io.dcloud.publish_module.ui.shop.ShopBusinessActivity;
import io.dcloud.publish_module.ui.shop.UploadShopImageActivity;
import io.dcloud.publish_module.ui.shop.fragment.ShopDefaultFragment;
import io.dcloud.publish_module.ui.shop.fragment.ShopFragment;
import io.dcloud.publish_module.ui.shop.function.SelectProductActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** My shop: opening it, its images, info and business scope, and who viewed its contact. */
public class ShopTest extends PublishAppTest {

    /**
     * Taps the right-hand button of the screen's mCommonTitle bar, which these screens use as
     * their confirm or next step. It then settles so that a following next, lastToast or store
     * check sees the effect.
     */
    private static void done(android.app.Activity activity) {
        CommonTitleView title = activity.findViewById(R.id.mCommonTitle);
        title.getBtnTitleRight().performClick();
        settle();
    }

    /** Single-pick gallery: taps the newest media and returns its file to the screen that asked. */
    private void pickOne(UploadShopImageActivity upload, int id) {
        click(upload, id);
        GalleryActivity gallery = next(GalleryActivity.class);
        // The click below targets the grid's second child, so the wait needs more than one item
        // loaded first.
        waitUntil("the device's photos", () -> grid(gallery).getAdapter().getItemCount() > 1);
        grid(gallery).getChildAt(1).performClick();
        // Hands the gallery's result back to the upload screen that started it.
        returnResultWhenFinished(upload, gallery);
    }

    /**
     * Scans every stored shop and returns the first whose userId equals the user's, or null when
     * the user has none.
     */
    private Map<String, Object> shopOf(Map<String, Object> user) {
        for (Map<String, Object> shop : server.store().shops.values()) {
            if (user.get("userId").equals(shop.get("userId"))) {
                return shop;
            }
        }
        return null;
    }

    /** The main screen's mine tab, once it shows the user's profile. */
    private MainActivity mineTab(Map<String, Object> user) {
        MainActivity main = mainScreenOnTab(io.dcloud.H5ECEDBEC.R.id.navigation_mine);
        // Waiting for the user's nickname makes sure the profile has loaded before a test taps
        // 我的店铺 on this tab.
        waitUntil("the profile", () -> main.findViewById(io.dcloud.mine_module.R.id.tvMineUserName) != null
                && String.valueOf(user.get("userNick")).equals(text(main.findViewById(io.dcloud.mine_module.R.id.tvMineUserName))));
        return main;
    }

    /** 我的店铺 is for VIPs; anyone else is offered VIP and, on confirming, sent to mine_module's VIP page. */
    @Test
    public void nonVipIsSentToVip() {
        // false signs in without VIP.
        Map<String, Object> user = signIn(false);
        MainActivity main = mineTab(user);
        click(main, io.dcloud.mine_module.R.id.tvMineShop);
        DoubleActionTitleDialog offer = dialog(main, DoubleActionTitleDialog.class);
        assertNotNull(viewWithText(offer.requireView(), "开通VIP可免费开通店铺"));
        offer.requireView().findViewById(io.dcloud.common_lib.R.id.tvDialogConfirm).performClick();
        started(VipActivity.class.getName());
        // Confirming the offer must not have created a shop for this user.
        assertTrue(server.store().shops.values().stream().noneMatch(shop -> user.get("userId").equals(shop.get("userId"))));
    }

    /** A VIP without a shop opens one from the mine tab: images and video, then name, columns, business scope and area. */
    @Test
    public void vipOpensAShop() {
        Map<String, Object> user = signIn(true);
        // Puts a photo on the device so that each pickOne below has media to choose.
        devicePhoto("logo.jpg");
        click(mineTab(user), io.dcloud.mine_module.R.id.tvMineShop);
        ShopActivity shop = next(ShopActivity.class);
        waitUntil("the open-a-shop page", () -> fragment(shop, ShopDefaultFragment.class) != null);
        click(shop, R.id.tvOpenShop);
        UploadShopImageActivity upload = next(UploadShopImageActivity.class);
        // Saving before any upload is refused, and the background message comes first.
        done(upload);
        assertEquals("请上传店铺背景", lastToast());

        pickOne(upload, R.id.flSelectShopBackground);
        click(upload, R.id.flSelectShopVideo);
        GalleryActivity videos = next(GalleryActivity.class);
        recordVideo(videos, "shop.mp4");
        returnResultWhenFinished(upload, videos);
        pickOne(upload, R.id.ivShopLogo);
        // Waits until exactly four of the user's files are stored after the background, video and
        // logo picks, so the next check runs only once those uploads have landed.
        waitUntil("three uploads", () -> server.store().files.values().stream().filter(f -> user.get("userId").equals(f.get("userId"))).count() == 4);
        done(upload);
        // With those uploads present, the missing gallery image is the next refusal.
        assertEquals("请至少上传一张企业风采", lastToast());
        pickPhoto(upload, fragment(upload, ImagesFragment.class));
        done(upload);

        EditShopGoodsActivity edit = next(EditShopGoodsActivity.class);
        // This is the live record in the store. The assertions further down read it again after
        // the edit screen saves, so they rely on that save updating this same map.
        Map<String, Object> stored = shopOf(user);
        assertNotNull(stored);
        assertTrue(String.valueOf(stored.get("storeVideoUrl")).endsWith(".mp4"));
        // Four uploaded file ids are linked to the shop, matching the four files waited for above.
        assertEquals(4, ((List<?>) stored.get("fileIdList")).size());

        type(edit, R.id.tvShopName, "老王建材");
        // The column chosen here is the one expected as id 1 in the stored columns.
        tap(edit.findViewById(R.id.mRecycleView), "二手材料");
        click(edit, R.id.tvCellSelectBusiness);
        ShopBusinessActivity business = next(ShopBusinessActivity.class);
        // Choosing a category opens the product picker. Results flow back from product to business
        // to edit, each forwarded after its screen finishes, and the edit cell then shows the
        // catalog 钢材.
        tapItem(business.findViewById(R.id.mExpandListView), "材料1");
        SelectProductActivity product = next(SelectProductActivity.class);
        tap(product.findViewById(R.id.mContent), "钢材");
        tap(product.findViewById(R.id.mContent), "HRB400 Φ12");
        done(product);
        returnResultWhenFinished(business, product);
        done(business);
        returnResultWhenFinished(edit, business);
        assertEquals("钢材", ((LinearCellLayout) edit.findViewById(R.id.tvCellSelectBusiness)).getRightValue());
        type(edit, R.id.tvShopUserName, "王工");
        type(edit, R.id.tvShopUserPhone, "13900000000");
        // The AddressBean built for 文三路1号 is resent under the data key the edit screen reads; the
        // stored areaName 西湖区 is expected from it.
        AddressBean area = address("文三路1号").getParcelableExtra("AddressBean");
        pickAddress(edit, R.id.tvShopAddress, new Intent().putExtra("data", area));
        done(edit);
        EditShopSuccessActivity success = next(EditShopSuccessActivity.class);
        assertTrue(text(success.findViewById(R.id.tvShopTips)).contains("店铺创建成功"));

        assertEquals("老王建材", stored.get("storeName"));
        assertEquals("王工", stored.get("contactPerson"));
        assertEquals("西湖区", stored.get("areaName"));
        assertEquals(1, ((Number) ((List<?>) stored.get("columns")).get(0)).intValue());
        Map<?, ?> scope = (Map<?, ?>) ((List<?>) stored.get("businessList")).get(0);
        assertEquals("钢材", scope.get("catalog"));
        assertEquals(List.of("HRB400 Φ12"), scope.get("modelList"));
        // After success, the ShopActivity opened earlier swaps its open-a-shop fragment for the
        // shop page.
        waitUntil("the shop page", () -> fragment(shop, ShopFragment.class) != null);
    }

    /** A file the user uploaded earlier for the shop (8 logo, 9 background, 15 video, 7 gallery). */
    private String uploaded(Map<String, Object> user, int businessType, String ext) {
        // Stores a file record under a fresh id, which serves as both fileId and id. An mp4 gets
        // fileType 2 and a .jpg cover URL sharing that id; anything else gets fileType 1 and an
        // empty cover. For id 42 and mp4, the URL ends in files/42.mp4 and the cover in
        // files/42.jpg.
        String id = server.store().nextId();
        Map<String, Object> file = new HashMap<>();
        file.put("fileId", id);
        file.put("id", id);
        file.put("url", server.httpUrl() + "files/" + id + "." + ext);
        file.put("fileType", ext.equals("mp4") ? 2 : 1);
        file.put("videoCoverUrl", ext.equals("mp4") ? server.httpUrl() + "files/" + id + ".jpg" : "");
        file.put("businessType", businessType);
        file.put("userId", user.get("userId"));
        file.put("data", new byte[]{1});
        server.store().files.put(id, file);
        return id;
    }

    /** The shop the user opened earlier: its images, info and one material business. */
    private Map<String, Object> openedShop(Map<String, Object> user) {
        String id = server.store().nextId();
        // Order matters: index 0 is the background, 1 the video, 2 the logo and 3 the gallery
        // image. The URL fields below and editShopImagesAndInfo's oldLogo read these positions.
        List<String> files = new ArrayList<>(List.of(uploaded(user, 9, "jpg"), uploaded(user, 15, "mp4"), uploaded(user, 8, "jpg"), uploaded(user, 7, "jpg")));
        Map<String, Object> business = new HashMap<>(Map.of("brand", "", "brandId", "", "businessType", 1, "catalog", "钢材", "catalogId", "1",
                "modelList", List.of("HRB400 Φ12"), "modelIdList", List.of("201"), "storeId", id));
        Map<String, Object> shop = new HashMap<>();
        // Alternating keys and values are copied pairwise by the loop into a mutable HashMap,
        // since Map.of takes at most ten pairs and gives an immutable map, while tests and the app
        // change this record later. The array must keep an even length.
        Object[] fields = {"id", id, "userId", user.get("userId"), "storeName", "老王建材", "contactPerson", "王工", "contactPhone", "13900000000",
                "columns", new ArrayList<>(List.of(1)), "businessList", new ArrayList<>(List.of(business)), "fileIdList", files,
                "storeBackgroundUrl", server.store().files.get(files.get(0)).get("url"), "storeVideoUrl", server.store().files.get(files.get(1)).get("url"),
                "storeLogoUrl", server.store().files.get(files.get(2)).get("url"), "provinceName", "浙江省", "cityName", "杭州市", "areaName", "西湖区",
                "address", "文三路1号", "storeDesc", "", "viewTimes", 0L, "gmtCreate", System.currentTimeMillis()};
        for (int i = 0; i < fields.length; i += 2) {
            shop.put((String) fields[i], fields[i + 1]);
        }
        server.store().shops.put(id, shop);
        return shop;
    }

    /**
     * Opens the shop entry by its route and waits for ShopFragment to have a view, so a shop must
     * be seeded first; vipOpensAShop shows that without one the page holds ShopDefaultFragment.
     */
    private ShopActivity openMyShop() {
        ARouter.getInstance().build("/shop/shop_start_act").navigation();
        ShopActivity shop = next(ShopActivity.class);
        waitUntil("the shop page", () -> fragment(shop, ShopFragment.class) != null && fragment(shop, ShopFragment.class).getView() != null);
        return shop;
    }

    /** The shop's logo is replaced and its name changed; the backend keeps the new logo in place of the old one. */
    @Test
    public void editShopImagesAndInfo() {
        Map<String, Object> user = signIn(true);
        devicePhoto("newlogo.jpg");
        Map<String, Object> stored = openedShop(user);
        // Position 2 of fileIdList is the logo, as openedShop stores it.
        String oldLogo = String.valueOf(((List<?>) stored.get("fileIdList")).get(2));
        ShopActivity shop = openMyShop();
        assertEquals("老王建材", text(shop.findViewById(R.id.tvShopName)));
        // On the shop page, the title's right button leads into editing, starting with the images.
        done(shop);
        UploadShopImageActivity upload = next(UploadShopImageActivity.class);
        pickOne(upload, R.id.ivShopLogo);
        // Waits for one of the user's files whose id is not yet in the shop's list, which is the
        // newly uploaded logo, before moving on.
        waitUntil("the new logo", () -> server.store().files.size() > 0 && server.store().files.values().stream()
                .anyMatch(f -> user.get("userId").equals(f.get("userId")) && !stored.get("fileIdList").toString().contains(String.valueOf(f.get("id")))));
        done(upload);
        EditShopGoodsActivity edit = next(EditShopGoodsActivity.class);
        // The edit screen opens prefilled from the stored shop.
        assertEquals("老王建材", ((LinearCellLayout) edit.findViewById(R.id.tvShopName)).getRightValue());
        assertEquals("钢材", ((LinearCellLayout) edit.findViewById(R.id.tvCellSelectBusiness)).getRightValue());
        type(edit, R.id.tvShopName, "老王五金");
        done(edit);
        next(EditShopSuccessActivity.class);

        assertEquals("老王五金", stored.get("storeName"));
        List<?> files = (List<?>) stored.get("fileIdList");
        // The list still holds four ids, so the new logo replaced the old one instead of being
        // appended.
        assertEquals(4, files.size());
        assertFalse(files.contains(oldLogo));
        assertNotEquals(server.store().files.get(oldLogo).get("url"), stored.get("storeLogoUrl"));
    }

    /** The shop page lists who paid to see my contact, with the good they looked at. */
    @Test
    public void seeWhoViewedMyContact() {
        Map<String, Object> user = signIn(true);
        openedShop(user);
        // Seeds a good owned by the user and a record of another user viewing its contact, linked
        // by goodId.
        String goodId = server.store().nextId(), viewId = server.store().nextId();
        server.store().goods.put(goodId, new HashMap<>(Map.of("id", goodId, "userId", user.get("userId"), "title", "九成新螺纹钢", "goodType", 1)));
        Map<String, Object> viewer = server.store().createUser(newPhone(), "123456");
        server.store().phoneViews.put(viewId, new HashMap<>(Map.of("id", viewId, "userId", viewer.get("userId"), "goodId", goodId,
                "beViewedUserId", "", "checkType", 1, "gmtCreate", System.currentTimeMillis())));
        ShopActivity shop = openMyShop();
        RecyclerView list = shop.findViewById(R.id.mRecycleView);
        // Tapping the good's row is what brings the viewer's nickname into the list.
        tap(list, "九成新螺纹钢");
        assertNotNull(viewWithText(list, String.valueOf(viewer.get("userNick"))));
    }

    /** A shop the platform disabled: the page says so and closes when the user confirms. */
    @Test
    public void disabledShopClosesThePage() {
        Map<String, Object> user = signIn(true);
        // The seeded shop is marked disabled before the page opens. openMyShop isn't used because
        // its wait for ShopFragment would never end.
        openedShop(user).put("disabled", 1);
        ARouter.getInstance().build("/shop/shop_start_act").navigation();
        ShopActivity shop = next(ShopActivity.class);
        SingleActionTitleDialog stop = dialog(shop, SingleActionTitleDialog.class);
        assertEquals("店铺已被停用", text(stop.requireView().findViewById(io.dcloud.common_lib.R.id.tvSingleInfo)));
        stop.requireView().findViewById(io.dcloud.common_lib.R.id.tvSingleAction).performClick();
        // Confirming finishes the activity, and no shop page was ever attached.
        assertTrue(shop.isFinishing());
        assertNull(fragment(shop, ShopFragment.class));
    }

    /** 预览店铺 opens my shop's H5 page in the app's web screen. */
    @Test
    public void previewMyShopPage() {
        Map<String, Object> user = signIn(true);
        Map<String, Object> stored = openedShop(user);
        ShopActivity shop = openMyShop();
        click(shop, R.id.tvJumpInfo);
        WebViewActivity web = next(WebViewActivity.class);
        // The web screen receives the URL that UrlBase.getShopUrl builds from the user and shop
        // ids, and the shop name as its title.
        assertEquals(UrlBase.getShopUrl(String.valueOf(user.get("userId")), String.valueOf(stored.get("id"))), web.getIntent().getStringExtra("url"));
        assertEquals("老王建材", web.getIntent().getStringExtra("title"));
    }
}
