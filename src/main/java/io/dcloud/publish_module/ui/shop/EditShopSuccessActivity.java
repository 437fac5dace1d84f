/*
 * Shows the success screen after a shop is saved, reading the shop title, logo URL and shop id
 * from the launching intent. The tip text gets a highlighted, clickable span that closes the
 * screen. The share button opens a share dialog built from those extras plus a shop link derived
 * from the stored user id and the shop id.
 */
package io.dcloud.publish_module.ui.shop;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.common.TextColorRegionalClickListener;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.dialog.WxShareDialog;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.publish_module.R;

/**
 * 创建店铺成功
 */
public class EditShopSuccessActivity extends CommonActivity {
    private static final String TAG = "EditShopSuccessActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_shop_success);
        String shopTitle = getIntent().getStringExtra("shopTitle");
        String storeLogoUrl = getIntent().getStringExtra("storeLogoUrl");
        String storeId = getIntent().getStringExtra("storeId");
        // Reads the same "storeId" extra as storeId, so both variables hold the same value.
        String storeIdShare = getIntent().getStringExtra("storeId");
        TextView tvShopTips = findViewById(R.id.tvShopTips);
        TextView tvShareShop = findViewById(R.id.tvShareShop);
        Log.i(TAG, "onCreate: "+storeLogoUrl);
        String string_shop_success = getString(R.string.string_shop_success);
        // 高亮并可点击“店铺”两个字，点击后关闭页面
        int i = string_shop_success.indexOf("店铺");
        tvShopTips.setText(StringUtil.getSpannable(string_shop_success, ContextCompat.getColor(this, R.color.colorPrimary), i,i+2, new TextColorRegionalClickListener() {
            @Override
            public void click(int positon) {
                finish();
            }
        }));

        tvShareShop.setOnClickListener(v -> {
            // A fresh dialog is built on each click, using the extras captured in onCreate and a
            // shop URL that combines the current user id with the shop id.
            WxShareDialog dialog = WxShareDialog.newInstance(shopTitle, storeIdShare, UrlBase.getShopUrl(MMKVTools.getInstance().getUserId(), storeId), storeLogoUrl);
            dialog.show(getSupportFragmentManager(), "1");
        });
    }
}
