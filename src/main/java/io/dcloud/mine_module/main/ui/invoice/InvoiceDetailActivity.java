/*
 * Fills a detail screen for one invoice record received as the InvoiceHistory "data" extra,
 * closing at once when the extra is missing. Which rows appear depends on three flags of the
 * record: isSuccess wires a tap that opens the invoice image, isDZFP chooses between email and
 * phone rows or a postal address block, and isCompany decides whether the VAT number row stays
 * visible. Tapping the order count row hands invoiceNo and businessType on to
 * InvoiceOrderActivity.
 */
package io.dcloud.mine_module.main.ui.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.function.PictureImageActivity;
import io.dcloud.mine_module.databinding.ActivityInvoiceDetail2Binding;
import io.dcloud.mine_module.main.entity.InvoiceHistory;

public class InvoiceDetailActivity extends CommonActivity {


    private static final String TAG = "InvoiceDetailActivity";
    private ActivityInvoiceDetail2Binding mViewBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = ActivityInvoiceDetail2Binding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());
        InvoiceHistory item = getIntent().getParcelableExtra("data");
        if (item == null) {
            finish();
            return;
        }

        // The tap handler is attached only for successful invoices, so in other states the state
        // cell has no click action.
        if (item.isSuccess()) {
            //成功之后发票开具单点击事件
            mViewBind.celInvoiceState.setOnClickListener(view -> {
                // A null or blank invoice URL makes the tap do nothing instead of opening the
                // image viewer.
                if (TextUtils.isEmpty(item.getInvoiceUrl())) {
                    return;
                }
                PictureImageActivity.startAct(mContext, item.getInvoiceUrl());
            });
        }
        mViewBind.celInvoiceState.setTitle(item.getInvoiceTypName());
        mViewBind.celInvoiceState.setValue(item.getStateTitle());

        if (item.isDZFP()) {
            //电子发票邮箱
            mViewBind.celInvoiceEmail.setValue(item.getUserEmail());
            //手机号
            mViewBind.celInvoicePhone.setValue(item.getEnterprisePhone());
        } else {
            //纸质发票
            mViewBind.celInvoiceEmail.setVisibility(View.GONE);
            mViewBind.celInvoicePhone.setVisibility(View.GONE);
            mViewBind.llAddressRoot.setVisibility(View.VISIBLE);
            // Contact name and phone share one line, separated by two spaces.
            mViewBind.tvAddressUserPhone.setText(item.getContactName() + "  " + item.getContactPhone());
            String pname = item.getPname();
            String cityname = item.getCityname();
            String adname = item.getAdname();
            String addressDesc = item.getAddressDesc();

            // The four address parts are joined with no separator, in the order pname, cityname,
            // adname, addressDesc.
            mViewBind.tvAddressInfo.setContentAndTag(pname + cityname + adname + addressDesc);
        }
        mViewBind.celInvoicePayable.setValue(item.getTitleName());
        // The amount is followed by the unit 元.
        mViewBind.celInvoiceMoney.setValue(item.getInvoiceAmount() + "元");
        mViewBind.celInvoiceCreateTime.setValue(item.getGmtCreate());
        // The title reads 包含N个订单 ("contains N orders"), with N taken from getOrderCount.
        mViewBind.celInvoiceOrderCount.setTitle("包含" + item.getOrderCount() + "个订单");


        if (item.isCompany()) {
            mViewBind.celInvoiceCid.setValue(item.getVatNo());
        } else {
            mViewBind.celInvoiceCid.setVisibility(View.GONE);
        }


        // InvoiceOrderActivity reads these two extras and sends businessType to its presenter
        // under the key invoiceType.
        mViewBind.celInvoiceOrderCount.setOnClickListener(view -> {
                    startActivity(new Intent(mContext, InvoiceOrderActivity.class)
                            .putExtra("invoiceNo", item.getInvoiceNo())
                            .putExtra("businessType", item.getBusinessType())
                    );
                }
        );


    }
}
