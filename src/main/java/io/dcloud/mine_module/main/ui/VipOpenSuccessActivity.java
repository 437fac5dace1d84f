/*
 * The VIP success screen. It builds a tip text with a clickable range and relabels the buttons
 * when cached user info says the user is VIP. Every exit sets RESULT_OK with a boolean "flag",
 * which VipOpenActivity forwards to VipActivity. There, true closes the VIP page and false makes
 * it request fresh user info.
 */
package io.dcloud.mine_module.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.common.TextColorRegionalClickListener;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.mine_module.R;

/**
 * VIP 开通成功界面
 */
public class VipOpenSuccessActivity extends CommonActivity {

    private boolean vipFlag;
    private TextView tvNoOpenVip;

    private TextView tvOpenVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_open_success);
        tvNoOpenVip = findViewById(R.id.tvNoOpenVip);
        tvOpenVip = findViewById(R.id.tvOpenVip);
        int color = ContextCompat.getColor(VipOpenSuccessActivity.this, R.color.colorPrimary);

        // Colours and makes clickable the part of string_pay_tips given by 3 and 8. Tapping it
        // opens the bill list and returns flag true.
        SpannableStringBuilder spannableString = StringUtil.getSpannable(getString(R.string.string_pay_tips), color, 3, 8, new TextColorRegionalClickListener() {
            @Override
            public void click(int startIndex) {
                ARouter.getInstance().build("/home_bill_list_act/bill_list").navigation();
                Intent intent = new Intent();
                intent.putExtra("flag", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        TextView tvTips = findViewById(R.id.tvTips);
        // LinkMovementMethod is what lets clickable spans receive taps, and the transparent
        // highlight hides the press colour.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(Color.TRANSPARENT);
        tvTips.setText(spannableString);

        UserInfoBean userInfo = MMKVTools.getInstance().getUserInfo();
        // Only a cached VIP user gets this change: tvNoOpenVip is hidden and tvOpenVip reads
        // "打开店铺".
        if (userInfo != null && userInfo.userIsVip()) {
            vipFlag = true;
            tvNoOpenVip.setVisibility(View.GONE);
            tvOpenVip.setText("打开店铺");
        }

    }

    /**
     * Returns flag false, which makes VipActivity stay open and reload user info.
     */
    public void exitAvt(View view) {
        Intent intent = new Intent();
        intent.putExtra("flag", false);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void openShop(View view) {
        Intent intent = new Intent();
        intent.putExtra("flag", true);
        // The result is set before navigating to the shop screen and finishing, so VipActivity
        // receives flag true and closes.
        setResult(Activity.RESULT_OK, intent);

        ARouter.getInstance().build("/shop/shop_start_act").navigation();
        finish();
    }

}
