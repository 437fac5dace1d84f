/*
 * Confirms an inspection-device order built from a cart object passed in the launching Intent
 * under "cartInfo". The user can change quantities, pick a site address and a courier address, and
 * add a remark before the order is submitted through the presenter. onCreate sets up two lists
 * over the cart's device list, the click handlers and the first presenter calls. countNewPrice
 * recomputes totals through countPriceData and writes them into the bound views, while presenter
 * callbacks fill the address, discount and VIP fields that pricing and submission read.
 * doCreateOrderData needs both addresses before it builds the request map, and createOrderOk then
 * either opens the order detail or returns a JSON summary, depending on the "fromIm" extra.
 */
package io.dcloud.home_module.ui.function;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.common.ConfigCommon;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.entity.AddressRequest;
import io.dcloud.common_lib.entity.CheckOrderBean;
import io.dcloud.common_lib.entity.PriceBean;
import io.dcloud.common_lib.utils.AppUtils;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.common_lib.widget.NumberAddSubView;
import io.dcloud.common_lib.widget.OnSmClickListener;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.layoutmanger.HorSpaceDecoration;
import io.dcloud.home_module.R;
import io.dcloud.home_module.adapter.DetectionDeviceShowAdapter;
import io.dcloud.home_module.databinding.ActivityConfirmDetectionDeviceBinding;
import io.dcloud.home_module.entity.ActivityDiscountEntity;
import io.dcloud.home_module.entity.CheckDeviceReq;
import io.dcloud.home_module.entity.CheckDeviceShopCartInfo;
import io.dcloud.home_module.entity.EquipmentEntity;
import io.dcloud.home_module.entity.InspectionOrderEntity;
import io.dcloud.home_module.presenter.ConfirmDetectionDevicePresenter;
import io.dcloud.home_module.view.ConfirmDetectionDeviceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for ConfirmDetectionDevicePresenter; the two overrides below supply the
 * presenter and the inflated binding that the rest of the class reaches through mPresenter and
 * mViewBinding.
 */
public class ConfirmDetectionDeviceActivity extends
        BaseActivity<ConfirmDetectionDeviceView , ConfirmDetectionDevicePresenter, ActivityConfirmDetectionDeviceBinding>
        implements ConfirmDetectionDeviceView{


    /**
     * 检测工地选择地址
     */
    public static final int REQUEST_CODE_DETECTION_ADDRESS = 1;
    /**
     * 快递部分选择地址
     */
    public static final int REQUEST_CODE_COURIER_ADDRESS = 2;



    @Override
    protected ConfirmDetectionDevicePresenter getPresenter() {
        return new ConfirmDetectionDevicePresenter();
    }

    @Override
    protected ActivityConfirmDetectionDeviceBinding getViewBind() {
        return ActivityConfirmDetectionDeviceBinding.inflate(getLayoutInflater());
    }



    double mLastPay;//最终支付金额
    double mMemberCheap;//会员优惠金额
    double mSumPrice;//金额总如可能是旧的可能是新计算的
    double mVipCheap;//开通vip可优惠金额
    /**
     * Zero means no VIP rate has arrived from showVipDistinct, and countPriceData then reports
     * mVipCheap as 0; a rate of 0.9 on a total of 200 gives a saving of 200 - 180 = 20.
     */
    double mVipDistinct = 0;//开通会员折扣 0表示此刻为会员去不参与开通会员折扣计算

    /**
     * Recomputes count, total, payable amount, member saving and VIP saving from the cart lines.
     * For example, lines of 50 × 2 and 30 × 0 give a count of 2 and a total of 100; with a
     * discount of 0.8 the payable amount is 80 and the saving is 20, and with no discount the
     * payable amount is 100 and the saving is 0.
     */
    private void countPriceData() {
        CheckDeviceShopCartInfo bean = mCartInfo;
        ArrayList<CheckDeviceReq> checkDeviceList = bean == null ? null : bean.getCheckDeviceList();
        // Takes the discount from the cart on every run; when the cart has none, the previously
        // held mLastDiscount stays in place.
        if(mCartInfo!=null && mCartInfo.getDiscountInfo()!=null){
            mLastDiscount = mCartInfo.getDiscountInfo();
        }
        //价格发生变化的处理
        int sumProductCount = 0;
        double sumPrice = 0.0;
        if(checkDeviceList!=null){
            for (int i = 0; i < checkDeviceList.size(); i++) {
                CheckDeviceReq data = checkDeviceList.get(i);
                // Lines whose count is zero or below add nothing to either the count or the total.
                if(data.getModelCount()>0){
                    sumProductCount+=data.getModelCount();
                    double price = data.getModelPrice() * data.getModelCount();
                    sumPrice += price;
                }
            }
        }
        this.mSumProductCount = sumProductCount;
        this.mSumPrice = sumPrice;
        //最后支付金额计算 折扣活动的优惠
        if(mLastDiscount==null){
            this.mMemberCheap = 0.00f;
            this.mLastPay = sumPrice - mMemberCheap;
        }else{
            // getDiscount is used as a multiplier on the total, so a value below 1 lowers the
            // payable amount.
            this.mLastPay = sumPrice * mLastDiscount.getDiscount();
            this.mMemberCheap = sumPrice-mLastPay;
        }
        //开通vip可优惠计算
        if (mVipDistinct!=0){
            this.mVipCheap = sumPrice-(sumPrice*mVipDistinct);
        }else{
            this.mVipCheap =0;
        }
    }



    // 提交订单用到的数据
    ActivityDiscountEntity mLastDiscount;//当前选中的折扣活动
    CheckDeviceShopCartInfo mCartInfo;//从购物车来的数据
    private String mRemarkContent;//备注输入内容
    DetectionDeviceShowAdapter mAdapter;
    /**
     * Total units across all lines, set by countPriceData and shown as the item count.
     */
    int mSumProductCount;
    /**
     * When non-empty, createOrderOk returns an order summary to the caller instead of opening the
     * order detail screen.
     */
    private String fromIm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromIm = getIntent().getStringExtra("fromIm");
        mRemarkContent = "";
        // The extra must be a CheckDeviceShopCartInfo for this cast to succeed; if it is absent,
        // mCartInfo stays null and neither list is filled from a cart.
        Object o = getIntent().getExtras().get("cartInfo");
        if (o!=null){
            mCartInfo = (CheckDeviceShopCartInfo) o;
        }
        mAdapter = new DetectionDeviceShowAdapter(this);
        if(mCartInfo!=null){
            ArrayList<CheckDeviceReq> checkDeviceList = mCartInfo.getCheckDeviceList();
            if(checkDeviceList!=null){
                // Prices are computed before the lists are bound, so the totals appear as soon as
                // the page opens.
                countNewPrice();
                // The summary strip and the inner list are given the same list instance, so
                // quantity edits in the inner list change the very objects that pricing and
                // submission read.
                mAdapter.setData(checkDeviceList);
                mInnerAdapter = new CommonAdapter<CheckDeviceReq>(this,R.layout.item_add_sub_detection,checkDeviceList){
                    @Override
                    public void convert(CommViewHolder holder, CheckDeviceReq data) {
                        GlideUtil.getInstance().loadImage(holder.getView(R.id.ivProduct),data.getDeviceImage());
                        holder.setText(R.id.tvProductName,data.getDeviceName());
                        holder.setText(R.id.tvProductPrice, StringUtil.getShowBean(data.getModelPrice()));
                        holder.setText(R.id.tvModelName,data.getModelName());
                        NumberAddSubView view = holder.getView(R.id.numberAddSub);
                        view.setValue(data.getModelCount());
                        // A count at or below zero asks whether to remove the row; any other count
                        // is written back to the shared CheckDeviceReq and the row is redrawn. The
                        // price labels are not refreshed here but when the detail panel is closed.
                        view.setObServerListener(count -> {
                            if(count<=0){
                                // getAdapterPosition reads the row's position at the moment of the
                                // change, not the position it had when bound.
                                removeConfirm(holder.getAdapterPosition(),view);
                            }else{
                                data.setModelCount(count);
                                notifyItemChanged(holder.getAdapterPosition());
                            }
                        });
                    }
                };
               mViewBinding.innerDetetionList.setAdapter(mInnerAdapter);
               mViewBinding.innerDetetionList.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        // The summary strip scrolls horizontally with a 10 dp gap between items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.listDetection.setLayoutManager(layoutManager);
        mViewBinding.listDetection.setHasFixedSize(true);
        mViewBinding.listDetection.setAdapter(mAdapter);
        mViewBinding.listDetection.addItemDecoration(new HorSpaceDecoration(AppUtils.dp2px(10, this)));
        mAdapter.notifyDataSetChanged();//数据填入
        // Opens the detail panel; its back button hides the panel again and recomputes the totals,
        // which is where quantity edits reach the price labels.
        mViewBinding.vBtnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vDetail.setVisibility(View.VISIBLE);
            }
        });

        // Both address buttons open the same picker route; only the request code differs, and
        // onActivityResult uses it to tell the two results apart.
        mViewBinding.vBtnDetectionAdress.setOnClickListener(v->{
            ARouter.getInstance().build("/my_address/select_my_address")
                    .navigation(this,REQUEST_CODE_DETECTION_ADDRESS);
        });
        mViewBinding.vBtnCourierAddress.setOnClickListener(v->{
            ARouter.getInstance().build("/my_address/select_my_address")
                    .navigation(this,REQUEST_CODE_COURIER_ADDRESS);
        });
        mViewBinding.vBtnClickRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vRemark.setVisibility(View.VISIBLE);
            }
        });
        mViewBinding.vBtnSubmit.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                //发起网络把数据发送给后台
                doCreateOrderData();
            }
        });

        mViewBinding.vBtnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vDetail.setVisibility(View.GONE);
                //返回后直接计算
                countNewPrice();
            }
        });

        mViewBinding.vBtnRemarkBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vRemark.setVisibility(View.GONE);
            }
        });
        // Only this button stores the typed remark for submission; the back button hides the panel
        // and keeps the previous remark.
        mViewBinding.vBtnRemarkFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDetectionDeviceActivity.this.mRemarkContent = mViewBinding.itRemark.getText().toString();
                mViewBinding.vRemark.setVisibility(View.GONE);
                mViewBinding.tvRemark.setText(mRemarkContent);
            }
        });

        // For users whose role id is not 3 and whose cart carries a discount activity, asks the
        // presenter about that activity by its id.
        if (MMKVTools.getInstance().getUserInfo().getUserRoleId()!=3){
            if (mCartInfo!=null && mCartInfo.getDiscountInfo()!=null) mPresenter.clientQueryMemberActivityDiscount(mCartInfo.getDiscountInfo().getActivityId());
        }
        // The presenter's answer arrives in resultOpenVipPrice, which closes this page and opens
        // the VIP page.
        mViewBinding.btnOpenVip.setOnClickListener(v-> {mPresenter.getOpenVipPrice();});
        mPresenter.getDefault();
    }


    private CommonAdapter<CheckDeviceReq> mInnerAdapter;

    /**
     * Returns without touching any label when there is no cart or no device list; otherwise it
     * recomputes the figures and shows the discount summary, saving and payable amount when the
     * cart carries discount info, or a zero saving and the plain total when it does not.
     */
    private void countNewPrice(){
        if(mCartInfo==null || mCartInfo.getCheckDeviceList()==null){
            return;
        }
        if(mCartInfo.getCheckDeviceList()!=null){
            countPriceData();
            mViewBinding.tvSumCount.setText("共"+mSumProductCount+"件");
            mViewBinding.tvSumPrice.setText("¥"+StringUtil.getShowBean(mSumPrice));
            if(mCartInfo.getDiscountInfo()!=null){
                mViewBinding.tvMemberCheapTag.setText(mCartInfo.getDiscountInfo().getDiscountSummary());//优惠活动具体优惠内容
                mViewBinding.tvMemberCheap.setText("-¥"+ StringUtil.getShowBean(mMemberCheap));
                mViewBinding.tvLastPay.setText("¥"+StringUtil.getShowBean(mLastPay));
            }else{
                mViewBinding.tvMemberCheap.setText("-¥"+ StringUtil.getShowBean(0.0F));
                mViewBinding.tvLastPay.setText("¥"+StringUtil.getShowBean(mSumPrice));
            }
            // The VIP saving label is set in both cases and shows 0 until a VIP rate has been
            // received.
            mViewBinding.tvOpenVipCheap.setText("¥"+StringUtil.getShowBean(mVipCheap));
        }else{
            //没有任何选中的检测设备
            mViewBinding.tvSumCount.setText("共0件");
            mViewBinding.tvSumPrice.setText("¥"+StringUtil.getShowBean(0.0F));
            mViewBinding.tvMemberCheap.setText("-¥"+StringUtil.getShowBean(0.0F));
            mViewBinding.tvLastPay.setText("¥"+StringUtil.getShowBean(0.0F));
            mViewBinding.tvOpenVipCheap.setText("¥"+StringUtil.getShowBean(0.0F));
        }
    }


    //移除的一个处理
    private void removeConfirm(int position, NumberAddSubView numberAddSub) {
        DoubleActionTitleDialog.newInstance("是否要移除该条数据")
                .setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        //直接移除
                        mInnerAdapter.remove(position);
                        mCartInfo.getCheckDeviceList().remove(position);
                    }

                    @Override
                    public void onCancel() {
                        //右边的数量恢复 1
                        numberAddSub.setValue(1);
                        mAdapter.notifyItemChanged(position);
                    }
                })
                .show(getSupportFragmentManager(),"2");
    }



    AddressBean mDetectionAddress,mCourierAddress;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user backing out of the picker, returns
        // before the Intent data is read.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }

        switch (requestCode) {
            case REQUEST_CODE_DETECTION_ADDRESS:
                // The picker returns the chosen address as a parcelable under the key
                // "AddressBean".
                AddressBean addressBeanDetection  = data.getParcelableExtra("AddressBean");
                resultDetectionAddress(addressBeanDetection);
                break;
            case REQUEST_CODE_COURIER_ADDRESS:
                AddressBean addressBeanCourier = data.getParcelableExtra("AddressBean");
                resultCourierAddress(addressBeanCourier);
                break;
        }
    }

    @Override
    public void resultDetectionAddress(AddressBean addressBean) {
        // A null address is ignored and the previously chosen address stays in place.
        if(addressBean==null){
            return;
        }
        mDetectionAddress = addressBean;
        // Clears the prompt text and reveals the block that shows the chosen contact, phone,
        // address and label.
        mViewBinding.tvDetectionAddressAdd.setText("");
        //选择地址后的展示
        mViewBinding.vHiddenDetectionAddress.setVisibility(View.VISIBLE);
        mViewBinding.tvDetectionUserName.setText(addressBean.getContactName());
        mViewBinding.tvDetectionUserPhone.setText(addressBean.getContactPhone());
        mViewBinding.tvDetectionAddress.setText(addressBean.getAddressDesc());
        if(addressBean.getState()==0){
            //默认地址
            mViewBinding.vTagDetectionDefault.setVisibility(View.VISIBLE);
            mViewBinding.vTagDetectionDefaultSpace.setVisibility(View.VISIBLE);
        }else{
            //非默认地址
            mViewBinding.vTagDetectionDefault.setVisibility(View.GONE);
            mViewBinding.vTagDetectionDefaultSpace.setVisibility(View.GONE);
        }
        mViewBinding.tvDetectionTypeAddress.setText(addressBean.getContactLabel());
    }

    @Override
    public void resultCourierAddress(AddressBean addressBean) {
        if(addressBean==null){
            return;
        }
        // Kept for doCreateOrderData, which refuses to submit while this field is null.
        mCourierAddress = addressBean;
        mViewBinding.tvCourierAddressAdd.setText("");
        //选择地址后的展示
        mViewBinding.vHiddenCourierAddress.setVisibility(View.VISIBLE);
        mViewBinding.tvCourierUserName.setText(addressBean.getContactName());
        mViewBinding.tvCourierUserPhone.setText(addressBean.getContactPhone());
        mViewBinding.tvCourierAddress.setText(addressBean.getAddressDesc());
        if(addressBean.getState()==0){
            //默认地址
            mViewBinding.vTagCourierDefault.setVisibility(View.VISIBLE);
            mViewBinding.vTagCourierDefaultSpace.setVisibility(View.VISIBLE);
        }else{
            //非默认地址
            mViewBinding.vTagCourierDefault.setVisibility(View.GONE);
            mViewBinding.vTagCourierDefaultSpace.setVisibility(View.GONE);
        }
        mViewBinding.tvCourierTypeAddress.setText(addressBean.getContactLabel());
    }


    @Override
    public void createOrderOk(InspectionOrderEntity bean) {
        //获取订单编号用于跳转订单编号对应的订单详情界面
        if (TextUtils.isEmpty(fromIm)){
            ARouter.getInstance().build("/mine/order/detection_document_detail")
                    .withInt("orderType", ConfigCommon.ORDER_CHECK)
                    .withString("orderNo", bean.getOutTradeNo()).navigation();

            setResult(RESULT_OK,new Intent().putExtra("data",""));
        }else{
            ArrayList<CheckDeviceReq> checkDeviceList = mCartInfo.getCheckDeviceList();
            List<String> logoList = new ArrayList<>();
            if (checkDeviceList!=null){
                for (CheckDeviceReq checkDeviceReq : checkDeviceList) {
                    // Adds one image entry per unit, so a line with a count of 3 adds the same
                    // image three times.
                    for (int i = 0; i < checkDeviceReq.getModelCount(); i++) {
                        logoList.add(checkDeviceReq.getDeviceImage());
                    }
                }
            }
            // Packs the title, order number, pay amount, image list and order type into a summary
            // that is returned as a JSON string under "data".
            CheckOrderBean checkOrderBean = new CheckOrderBean("设备检测单",bean.getOutTradeNo(),bean.getPayAmount(),logoList,ConfigCommon.ORDER_CHECK,1);
            setResult(RESULT_OK,new Intent().putExtra("data", JSON.toJSONString(checkOrderBean)));
        }
        // Finishes in both branches, so the caller receives the result that was just set.
        finish();
    }

    @Override
    public void showVipDistinct(double vipDistinct) {
        // The rate is always stored, but the VIP panel is shown and the totals recomputed only
        // when it is lower than the cart discount. For example, 0.85 against 0.9 shows the panel,
        // while 0.95 leaves the stored rate to appear at the next recompute.
        this.mVipDistinct = vipDistinct;
        if (mCartInfo!=null && mCartInfo.getDiscountInfo()!=null && vipDistinct < mCartInfo.getDiscountInfo().getDiscount()) {
            mViewBinding.vOpenVipDistinct.setVisibility(View.VISIBLE);
            countNewPrice();
        }
    }

    @Override
    public void resultOpenVipPrice(PriceBean priceBean) {
        // Closes this page before routing to the VIP page with the price id, the price and the
        // user's formatted money string.
        finish();
        ARouter.getInstance().build("/mine/vip/open")
                .withInt("priceId",priceBean.getId())
                .withString("price",priceBean.getPrice())
                .withString("systemBean", MMKVTools.getInstance().getUserInfo().getFormatMoney()).navigation(this);
    }

    //实现发起订单
    private void doCreateOrderData() {
        // Checks the site address first and then the courier address; the first one missing shows
        // its message and stops the submission.
        if (mDetectionAddress==null){
            showMessage("检测工地地址不能为空！");
            return;
        }
        if (mCourierAddress==null){
            showMessage("快递地址不能为空！");
            return;
        }
        if(mCartInfo!=null && mCartInfo.getDiscountInfo()!=null){
            mLastDiscount = mCartInfo.getDiscountInfo();
        }
        // Recomputes the totals here so that the order amount reflects the current quantities even
        // if the detail panel was never closed.
        countPriceData();
        //编辑请求所需的网络请求对应的数据bean
        ArrayMap<String,Object> paramsData = new ArrayMap<>();
        if(mLastDiscount!=null){
            // The discount id is sent only when a discount is held; without one the key is absent
            // from the map.
            paramsData.put("discountId",mLastDiscount.getDiscountId());//折扣ID
        }
        if(mDetectionAddress!=null){
            AddressRequest addressRequest = new AddressRequest();
            addressRequest.setAdcode(mDetectionAddress.getAdcode());
            addressRequest.setAddressDesc(mDetectionAddress.getAddressDesc());
            addressRequest.setAdname(mDetectionAddress.getAdname());
            addressRequest.setCitycode(mDetectionAddress.getCitycode());
            addressRequest.setCityname(mDetectionAddress.getCityname());
            addressRequest.setContactPerson(mDetectionAddress.getContactName());
            addressRequest.setContactPhone(mDetectionAddress.getContactPhone());
            addressRequest.setId(mDetectionAddress.getId());
            addressRequest.setLat(mDetectionAddress.getLat());
            addressRequest.setLng(mDetectionAddress.getLng());
            addressRequest.setPcode(mDetectionAddress.getPcode());
            addressRequest.setPname(mDetectionAddress.getPname());
            // The site address chosen under REQUEST_CODE_DETECTION_ADDRESS is sent under the key
            // "mailAddressVO".
            paramsData.put("mailAddressVO",addressRequest);//检测工地地址
        }
        // Sends mSumPrice, the total before any discount, and not mLastPay.
        paramsData.put("orderAmount",mSumPrice);//总金额是多少
        paramsData.put("orderRemark", mRemarkContent);//备注信息
        List<EquipmentEntity> list = new ArrayList<>();
        ArrayList<CheckDeviceReq> checkDeviceList = mCartInfo == null ? null : mCartInfo.getCheckDeviceList();//要检测的设备
        if (checkDeviceList!=null){
            for (int i = 0; i < checkDeviceList.size(); i++) {
                // Each cart line becomes one entry carrying its device id, unit count and model
                // id.
                EquipmentEntity equipmentEntity = new EquipmentEntity();
                equipmentEntity.setEquipmentId(checkDeviceList.get(i).getDeviceId());
                equipmentEntity.setEquipmentNumber(checkDeviceList.get(i).getModelCount());
                equipmentEntity.setModelId(checkDeviceList.get(i).getModelId());
                list.add(equipmentEntity);
            }
            paramsData.put("selectedEquipmentVOList",list);
        }
        if(mCourierAddress!=null){
            AddressRequest addressRequest = new AddressRequest();
            addressRequest.setAdcode(mCourierAddress.getAdcode());
            addressRequest.setAddressDesc(mCourierAddress.getAddressDesc());
            addressRequest.setAdname(mCourierAddress.getAdname());
            addressRequest.setCitycode(mCourierAddress.getCitycode());
            addressRequest.setCityname(mCourierAddress.getCityname());
            addressRequest.setContactPerson(mCourierAddress.getContactName());
            addressRequest.setContactPhone(mCourierAddress.getContactPhone());
            addressRequest.setId(mCourierAddress.getId());
            addressRequest.setLat(mCourierAddress.getLat());
            addressRequest.setLng(mCourierAddress.getLng());
            addressRequest.setPcode(mCourierAddress.getPcode());
            addressRequest.setPname(mCourierAddress.getPname());
            // The address chosen under REQUEST_CODE_COURIER_ADDRESS is sent under the key
            // "siteAddressVO".
            paramsData.put("siteAddressVO",addressRequest);
        }
        paramsData.put("userId",MMKVTools.getInstance().getUserId());//入参加入用户的id
        // The presenter sends the map, and a successful order comes back through createOrderOk.
        mPresenter.createInspectionOrder(paramsData);
    }

}
