/*
 * Shows one bill's detail. The bill id arrives as the "id" intent extra,
 * BillPresenter.queryBillDetail fetches it, and the resultBillDetail callback copies the returned
 * fields into the layout. A cell also opens the phone dialer with the customer service number from
 * resources.
 */
package io.dcloud.mine_module.main.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityBillDetailBinding;
import io.dcloud.mine_module.main.entity.BillDetailEntity;
import io.dcloud.mine_module.main.presenter.BillPresenter;
import io.dcloud.mine_module.main.view.BillView;

/**
 * 我的账单详情
 */

@Route(path = "/bill_detail/bill_detail_by_id_act")
public class BillDetailActivity extends BaseActivity<BillView, BillPresenter, ActivityBillDetailBinding> implements BillView {

    @Override
    protected BillPresenter getPresenter() {
        return new BillPresenter();
    }

    @Override
    protected ActivityBillDetailBinding getViewBind() {
        return ActivityBillDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        // Without an id there is nothing to query, so the screen closes; return skips the query
        // and the listener setup after finish.
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }

        mPresenter.queryBillDetail(id);

        mViewBinding.cellKeFuPhone.setOnClickListener(view -> {
            String customer_phone = getResources().getString(R.string.customer_phone);
            // ACTION_DIAL only fills in the dialer; the user still places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customer_phone)));
        });

    }

    @Override
    public void resultBillDetail(BillDetailEntity data) {
        mViewBinding.tvBillDetailTitle.setText(data.getPayeeAccountName());
        // Money and pay type come from formatting methods on the entity rather than raw fields.
        mViewBinding.tvBillDetailMoney.setText(data.showMoney());
        mViewBinding.tvBillDetailOrderState.setText(data.getOrderStatus());
        mViewBinding.tvBillDetailPayMoneyType.setValue(data.payTypeInfo());
        mViewBinding.tvBillDetailGoodName.setValue(data.getGoodTitle());
        mViewBinding.tvBillDetailTips.setValue(data.getConsumeRemark());//备注
        mViewBinding.tvBillDetailQun.setValue(data.getDiscountSummary());
        mViewBinding.tvBillDetailOrderNo.setValue(data.getOutTradeNo());
        // Creation time is formatted with the given pattern before display.
        mViewBinding.tvBillDetailOrderTime.setValue(DateUtil.ConVeraTime(data.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
    }
}
