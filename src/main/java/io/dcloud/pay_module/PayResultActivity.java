/*
 * Shows the outcome of a payment from the isSuccess flag that ARouter injects. On success it sets
 * the success text and icon, offers a pay-password setup dialog when the stored flag is false, and
 * the action button opens the bean page. On failure the button only closes the screen so the user
 * can pay again from the page below. In both cases tapping the tips line opens the bill list and
 * closes this screen.
 */
package io.dcloud.pay_module;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.callback.SingleActionListener;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.utils.MMKVTools;

/**
 * 支付结果页面
 */
@Route(path = "/pay/pay_result_act")
public class PayResultActivity extends CommonActivity {

    private ImageView tvLogo;
    private TextView tvPayResult;
    private TextView tvLookTips;
    private TextView tvLookMoney;

    /**
     * Filled by inject in onCreate; a boolean field defaults to false, so a missing extra shows
     * the failure state.
     */
    @Autowired(name = "isSuccess")
    boolean isSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        // Injection has to run before isSuccess is read below, or the success branch would never
        // be taken.
        ARouter.getInstance().inject(this);

        tvLogo = findViewById(R.id.tvLogo);
        tvPayResult = findViewById(R.id.tvPayResult);
        tvLookTips = findViewById(R.id.tvLookTips);
        tvLookMoney = findViewById(R.id.tvLookMoney);

        if (isSuccess) {
            tvPayResult.setText("支付成功");
            // Html.fromHtml renders the font tags so the middle phrase shows in a second color.
            tvLookTips.setText(Html.fromHtml("<font color='#000000'>可在「</font><font color='#0C5BE5'>猪灵豆账单</font><font color='#000000'>」中查看交易详情</font>"));
            tvLogo.setBackgroundResource(R.drawable.ic_tips_success);
            if (!MMKVTools.getInstance().getBoolean("IS_PAY_PWD_FLAG")) {
                SingleActionTitleDialog
                        .newInstance("提示", "充值成功,去设置支付密码吧")
                        .setSingleActionListener(new SingleActionListener() {
                            @Override
                            public void action() {
                                ARouter.getInstance().build("/setting_change_pass_word/pass_word")
                                        .withInt("changeType", 3)
                                        .navigation();
                            }
                        })
                        .show(getSupportFragmentManager(), "1");

            }
            tvLookMoney.setOnClickListener(view -> {
                // Navigating with this activity as context and then finishing removes the result
                // page from the back stack.
                ARouter.getInstance().build("/mine/system_bean")
                        .navigation(this);
                finish();
            });
        } else {
            tvPayResult.setText("支付失败");
            tvLookTips.setText("支付未成功，请重新支付");
            tvLogo.setBackgroundResource(R.drawable.ic_tips_error);
            tvLookMoney.setText("重新支付");
            tvLookMoney.setOnClickListener(view -> {
                finish();
            });
        }

        // Bound in both branches, so even after a failure the tips line leads to the bill list.
        tvLookTips.setOnClickListener(view -> {
            ARouter.getInstance().build("/home_bill_list_act/bill_list")
                    .navigation();
            finish();
        });
    }
}
