/*
 * Shows the payment success screen and, when the intent carries both an order number and an order
 * type, lets the view-order link open OrderDetailActivity for that order.
 */
package io.dcloud.mine_module.main.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.mine_module.R;

public class OrderPaySuccessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_success);


        int orderType = getIntent().getIntExtra("orderType", -1);
        String orderNo = getIntent().getStringExtra("orderNo");
        // With either extra missing, the screen still shows but the link gets no click listener.
        if (TextUtils.isEmpty(orderNo) || orderType == -1) {
            return;
        }

        findViewById(R.id.tvLookOrder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderPaySuccessActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderType", orderType);
                intent.putExtra("orderNo", orderNo);
                startActivityForResult(intent, 11);
                // This screen closes as soon as the detail screen opens, so going back skips past
                // it.
                finish();
            }
        });

    }
}
