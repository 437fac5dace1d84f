/*
 * Shows a read-only summary of an inspection order received in the launching intent's "orderInfo"
 * extra: contact addresses, remark, device lists, price totals and order number. onCreate reads
 * the extra, then initData fills the views. While doing so it calls countPriceData, which writes
 * the total and discount fields that initData shows right after. setClick wires the two buttons
 * that show and hide the detail panel. The copy button puts whatever order number is displayed
 * onto the clipboard.
 */
package io.dcloud.home_module.ui.function;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.utils.AppUtils;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.common_lib.widget.layoutmanger.HorSpaceDecoration;
import io.dcloud.home_module.adapter.DetectionDeviceShowAdapter;
import io.dcloud.home_module.adapter.DetectionInnerShowAdapter;
import io.dcloud.home_module.databinding.ActivityDetectionDeviceInfoBinding;
import io.dcloud.home_module.entity.ActivityDiscountEntity;
import io.dcloud.home_module.entity.CheckDeviceReq;
import io.dcloud.home_module.entity.CheckDeviceShopOrderInfo;
import io.dcloud.home_module.entity.InspectionOrderEntity;
import io.dcloud.home_module.presenter.DetectionDeviceInfoPresenter;
import io.dcloud.home_module.view.DetectionDeviceInfoView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 描述：检测信息页面
 */
public class DetectionDeviceInfoActivity extends BaseActivity<DetectionDeviceInfoView, DetectionDeviceInfoPresenter, ActivityDetectionDeviceInfoBinding> {
    DetectionDeviceShowAdapter mAdapter;
    DetectionInnerShowAdapter mInnerAdapter;
    CheckDeviceShopOrderInfo mOrderInfo;
    /**
     * Item count and gross total, written by countPriceData from each device's count and unit
     * price; they stay 0 when no device list exists.
     */
    int mSumProductCount;
    double mSumPrice;
    /**
     * Discount copied from the order info by countPriceData; while it stays null, no member
     * discount is applied to the total.
     */
    ActivityDiscountEntity mLastDiscount;
    /**
     * Amount saved by the discount, always mSumPrice minus mLastPay, so 0 when there is no
     * discount.
     */
    double mMemberCheap;
    double mLastPay;

    @Override
    protected DetectionDeviceInfoPresenter getPresenter() {
        return new DetectionDeviceInfoPresenter();
    }

    @Override
    protected ActivityDetectionDeviceInfoBinding getViewBind() {
        return ActivityDetectionDeviceInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        Object data = bundle.get("orderInfo");

        // When the extra is absent, mOrderInfo stays null and initData skips every order field,
        // leaving only the copy button wired.
        if (data != null) {
            mOrderInfo = (CheckDeviceShopOrderInfo) data;
        }

        initData();
        setClick();
    }

    /**
     * 初始化页面的数据
     */
    private void initData() {
        if (mOrderInfo != null) {
            if (mOrderInfo.getDetectionAddress() != null) {
                mViewBinding.tvBuildSiteName.setText(mOrderInfo.getDetectionAddress().getContactName() + " " + mOrderInfo.getDetectionAddress().getContactPhone());
                mViewBinding.tvBuildSiteAddress.setText(mOrderInfo.getDetectionAddress().getAddressDesc());
            }

            if (mOrderInfo.getCourierAddress() != null) {
                mViewBinding.tvFastMailName.setText(mOrderInfo.getCourierAddress().getContactName() + " " + mOrderInfo.getCourierAddress().getContactPhone());
                mViewBinding.tvFastMailAddress.setText(mOrderInfo.getCourierAddress().getAddressDesc());
            }

            // An empty or null remark is shown as "无" so the field never appears blank.
            if(TextUtils.isEmpty(mOrderInfo.getRemarkContent())){
                mViewBinding.tvRemark.setText("无");
            }
            else{
                mViewBinding.tvRemark.setText(mOrderInfo.getRemarkContent());
            }
            ArrayList<CheckDeviceReq> checkDeviceList = mOrderInfo.getCheckDeviceList();

            // Both lists are fed the same device list: a horizontal strip with 10dp gaps between
            // items, and a vertical list in the detail panel.
            if (checkDeviceList != null) {
                mAdapter = new DetectionDeviceShowAdapter(this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                mViewBinding.listDetection.setLayoutManager(linearLayoutManager);
                mViewBinding.listDetection.setHasFixedSize(true);
                mViewBinding.listDetection.setAdapter(mAdapter);
                mViewBinding.listDetection.addItemDecoration(new HorSpaceDecoration(AppUtils.dp2px(10, this)));

                mAdapter.setData(checkDeviceList);

                mInnerAdapter = new DetectionInnerShowAdapter(this);
                LinearLayoutManager lm = new LinearLayoutManager(this);
                lm.setOrientation(RecyclerView.VERTICAL);
                mViewBinding.innerDetetionList.setAdapter(mInnerAdapter);
                mViewBinding.innerDetetionList.setLayoutManager(lm);
                mViewBinding.innerDetetionList.setHasFixedSize(true);

                mInnerAdapter.setData(checkDeviceList);
            }

            // Totals are computed only when a device list exists; otherwise every amount shows
            // zero.
            if (checkDeviceList != null) {
                countPriceData();

                mViewBinding.tvSumCount.setText("共" + mSumProductCount + "件");
                mViewBinding.tvSumPrice.setText("¥" + StringUtil.getShowBean(mSumPrice));

                // With a discount, the values countPriceData derived are shown; without one, the
                // saving is shown as 0 and the amount to pay equals the gross total.
                if (mOrderInfo.getDiscountInfo() != null) {
                    mViewBinding.tvMemberCheap.setText("-¥" + StringUtil.getShowBean(mMemberCheap));
                    mViewBinding.tvLastPay.setText("¥" + StringUtil.getShowBean(mLastPay));
                }
                else{
                    mViewBinding.tvMemberCheap.setText("-¥" + StringUtil.getShowBean(0.0f));
                    mViewBinding.tvLastPay.setText("¥" + StringUtil.getShowBean(mSumPrice));
                }
            } else {
                mViewBinding.tvSumCount.setText("共0件");
                mViewBinding.tvSumPrice.setText("¥" + StringUtil.getShowBean(0.0f));
                mViewBinding.tvMemberCheap.setText("-¥" + StringUtil.getShowBean(0.0f));
                mViewBinding.tvLastPay.setText("¥" + StringUtil.getShowBean(0.0f));
            }

            InspectionOrderEntity orderEntity = mOrderInfo.getOrderEntity();

            if (orderEntity != null) {
                mViewBinding.tvOrderNo.setText(orderEntity.getOutTradeNo());
                // The order time shown is the device's current time when the page opens, not a
                // time read from the order entity; the pattern uses dots in the time part too,
                // e.g. 14.05.09.
                SimpleDateFormat dateFromat = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
                mViewBinding.tvOrderTime.setText(dateFromat.format(new Date()));
            }
        }

        // Wired even when there is no order info, in which case the copy takes whatever text the
        // order-number view holds.
        mViewBinding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy();
            }
        });
    }

    /**
     * Copies the text currently displayed in the order-number view, not a value read from
     * mOrderInfo, then confirms with a short toast.
     */
    private void copy() {
        ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", mViewBinding.tvOrderNo.getText());
        cmb.setPrimaryClip(clip);
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    /**
     * 统计订单价格 数量
     */
    private void countPriceData(){
        // Needs a non-null mOrderInfo, because the device list is read from it below; initData
        // only calls this after that check.
        if(mOrderInfo != null && mOrderInfo.getDiscountInfo() != null){
            mLastDiscount = mOrderInfo.getDiscountInfo();
        }

        int countProduct = 0;
        double countPrice = 0.0;
        ArrayList<CheckDeviceReq> checkList = mOrderInfo.getCheckDeviceList();

        if(checkList != null){
            for (int i = 0; i < checkList.size(); i++) {
                CheckDeviceReq checkDeviceReq = checkList.get(i);
                // Lines with a count of zero or less are skipped, so they add neither items nor
                // price. Example: 2 units at 50 plus 0 units at 30 gives a count of 2 and a total
                // of 100.
                if(checkDeviceReq.getModelCount() > 0){
                    countProduct += checkDeviceReq.getModelCount();
                    countPrice += checkDeviceReq.getModelPrice() * checkDeviceReq.getModelCount();
                }
            }
        }

        mSumProductCount = countProduct;
        mSumPrice = countPrice;

        if(mLastDiscount == null){
            mMemberCheap = 0.0;
            mLastPay = mSumPrice - mMemberCheap;
        }
        else{
            // The discount acts as a multiplier on the gross total. Example: a total of 100 with a
            // discount of 0.8 gives 80 to pay and a member saving of 20.
            mLastPay = mSumPrice * mLastDiscount.getDiscount();
            mMemberCheap = mSumPrice - mLastPay;
        }
    }

    /**
     * The detail panel is toggled between visible and gone; its content was already filled by
     * initData.
     */
    private void setClick(){
        mViewBinding.vBtnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vDetail.setVisibility(View.VISIBLE);
            }
        });

        mViewBinding.vBtnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vDetail.setVisibility(View.GONE);
            }
        });
    }
}
