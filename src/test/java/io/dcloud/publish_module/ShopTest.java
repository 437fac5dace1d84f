package io.dcloud.publish_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.widget.CommonTitleView;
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

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** My shop (J38-J41, J43): opening it, its images, info and business scope, and who viewed its contact. */
public class ShopTest extends PublishAppTest {

    private static void done(android.app.Activity activity) {
        CommonTitleView title = activity.findViewById(R.id.mCommonTitle);
        title.getBtnTitleRight().performClick();
        settle();
    }

    /** Single-pick gallery: taps the newest media and returns its file to the screen that asked. */
    private void pickOne(UploadShopImageActivity upload, int id) {
        click(upload, id);
        GalleryActivity gallery = next(GalleryActivity.class);
        waitUntil("the device's photos", () -> grid(gallery).getAdapter().getItemCount() > 1);
        grid(gallery).getChildAt(1).performClick();
        deliver(upload, gallery);
    }

    private Map<String, Object> shopOf(Map<String, Object> user) {
        for (Map<String, Object> shop : server.store().shops.values()) {
            if (user.get("userId").equals(shop.get("userId"))) {
                return shop;
            }
        }
        return null;
    }

    /** J38 with J40: a VIP without a shop opens one: images and video, then name, columns, business scope and area. */
    @Test
    public void vipOpensAShop() {
        Map<String, Object> user = signIn(true);
        devicePhoto("logo.jpg");
        ARouter.getInstance().build("/shop/shop_start_act").navigation();
        ShopActivity shop = next(ShopActivity.class);
        waitUntil("the open-a-shop page", () -> fragment(shop, ShopDefaultFragment.class) != null);
        click(shop, R.id.tvOpenShop);
        UploadShopImageActivity upload = next(UploadShopImageActivity.class);
        done(upload);
        assertEquals("请上传店铺背景", lastToast());

        pickOne(upload, R.id.flSelectShopBackground);
        click(upload, R.id.flSelectShopVideo);
        GalleryActivity videos = next(GalleryActivity.class);
        recordVideo(videos, "shop.mp4");
        deliver(upload, videos);
        pickOne(upload, R.id.ivShopLogo);
        waitUntil("three uploads", () -> server.store().files.values().stream().filter(f -> user.get("userId").equals(f.get("userId"))).count() == 4);
        done(upload);
        assertEquals("请至少上传一张企业风采", lastToast());
        pickPhoto(upload, fragment(upload, ImagesFragment.class));
        done(upload);

        EditShopGoodsActivity edit = next(EditShopGoodsActivity.class);
        Map<String, Object> stored = shopOf(user);
        assertNotNull(stored);
        assertTrue(String.valueOf(stored.get("storeVideoUrl")).endsWith(".mp4"));
        assertEquals(4, ((List<?>) stored.get("fileIdList")).size());

        type(edit, R.id.tvShopName, "老王建材");
        tap(edit.findViewById(R.id.mRecycleView), "二手材料");
        click(edit, R.id.tvCellSelectBusiness);
        ShopBusinessActivity business = next(ShopBusinessActivity.class);
        tapItem(business.findViewById(R.id.mExpandListView), "材料1");
        SelectProductActivity product = next(SelectProductActivity.class);
        tap(product.findViewById(R.id.mContent), "钢材");
        tap(product.findViewById(R.id.mContent), "HRB400 Φ12");
        done(product);
        deliver(business, product);
        done(business);
        deliver(edit, business);
        assertEquals("钢材", ((io.dcloud.common_lib.widget.LinearCellLayout) edit.findViewById(R.id.tvCellSelectBusiness)).getRightValue());
        type(edit, R.id.tvShopUserName, "王工");
        type(edit, R.id.tvShopUserPhone, "13900000000");
        AddressBean area = address("文三路1号").getParcelableExtra("AddressBean");
        answer(edit, 12, new Intent().putExtra("data", area));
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
        waitUntil("the shop page", () -> fragment(shop, ShopFragment.class) != null);
    }
}
