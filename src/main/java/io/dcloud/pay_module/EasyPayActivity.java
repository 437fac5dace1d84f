/*
 * Payment screen reached by router path, which needs an orderInfo extra and closes when the extra
 * is empty. A return from the external payment app arrives as a new intent whose data URI carries
 * a payCode. The progress dialog is dismissed on that return, on stop and on any activity result.
 */
package io.dcloud.pay_module;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.dcloud.common_lib.base.CommonActivity;

@Route(path = "/order_pay_act/pay_act")
public class EasyPayActivity extends CommonActivity {

    private static final String TAG = "EasyPayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_pay);
        String orderInfo = getIntent().getStringExtra("orderInfo");
        if (TextUtils.isEmpty(orderInfo)) {
            // finish only schedules closing; onCreate still returns normally after it.
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The dialog is dismissed before the URI is read, whatever it holds.
        stopProgressDialog();
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (uri != null) {
            String payCode = uri.getQueryParameter("payCode");
            Log.i(TAG, "payCode:" + payCode);
            // Only a payCode of "2" shows the success toast; other values or a missing parameter
            // are only logged.
            if (TextUtils.equals("2", payCode)) {
                showToast("支付宝支付成功");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stopProgressDialog();
    }
}
