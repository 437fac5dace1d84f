/*
 * Runs the confirm-order screen for a cart of certificate/document items, from price breakdown
 * through order creation and payment. Items in the cart arrive as an intent extra. countPriceData
 * turns the item counts and the cart or VIP discount into totals, and countNewPrice shows them.
 * The user picks a mailing address, a remark and a payment method, and doCreateOrderData sends
 * them with the items to the presenter. The presenter calls back into createOrderOk (password
 * payment) or resultWXPayInfo (WeChat payment), and both end in setResultData, which returns a
 * JSON order summary and closes the screen.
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
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.callback.PayResultCallback;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.dialog.FirstGetPhoneDialog;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.entity.AddressRequest;
import io.dcloud.common_lib.entity.CheckOrderBean;
import io.dcloud.common_lib.entity.PaymentBean;
import io.dcloud.common_lib.entity.PriceBean;
import io.dcloud.common_lib.fragment.SelectPaymentFragment;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.net.entity.ApiResponse;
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
import io.dcloud.home_module.adapter.DocumentShowAdapter;
import io.dcloud.home_module.databinding.ActivityConfirmDocumentBinding;
import io.dcloud.home_module.entity.ActivityDiscountEntity;
import io.dcloud.home_module.entity.DocumentCartInfo;
import io.dcloud.home_module.entity.DocumentSubmitEntity;
import io.dcloud.home_module.entity.DocumentTypeChooseBean;
import io.dcloud.home_module.entity.InspectionOrderEntity;
import io.dcloud.home_module.presenter.ConfirmDocumentPresenter;
import io.dcloud.home_module.view.ConfirmDocumentView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfirmDocumentActivity extends BaseActivity<ConfirmDocumentView, ConfirmDocumentPresenter, ActivityConfirmDocumentBinding> implements ConfirmDocumentView {

    public final static int ORDER_CHECK = 4;
    /**
     * Sent as "orderType" to the order-detail and pay-success routes, and stored in the
     * CheckOrderBean returned to the caller.
     */
    public final static int ORDER_BOOK = 5;
    /**
     * Request code for the address picker; onActivityResult only handles results that carry this
     * code.
     */
    public final static int REQUEST_CODE_HEAD_ADDRESS = 1;

    /**
     * Pre-discount total, the sum of count times unit price over every item whose count is above
     * zero; it is sent as "orderAmount".
     */
    double mSumPrice;
    int mSumProductCount;
    double mMemberCheap;
    /**
     * Amount left to pay after the cart discount; it also seeds the payment fragment in onCreate.
     */
    double mLastPay;
    double mVipCheap;
    /**
     * VIP discount as a multiplier on the total, set by showVipDistinct; 0 means no multiplier is
     * known, and the per-unit reduction in mVipSubCount is used instead.
     */
    double mVipDistinct = 0;
    double mVipSubCount = 0;

    DocumentShowAdapter mAdapter;
    AddressBean mHeadAddress;
    DocumentCartInfo mCartInfo;

    private CommonAdapter mInnerAdapter;
    /**
     * Once set from the cart's discount info it is never cleared, so a later recount keeps using
     * it.
     */
    ActivityDiscountEntity mLastDiscount;
    /**
     * Non-empty when the screen is opened with a "fromIm" extra; it switches the post-payment flow
     * from navigating to another screen to returning a result via setResultData.
     */
    private String fromIm;
    private String mRemarkContent;
    PassWordPayDialog wordPayDialog;

    private SelectPaymentFragment mSelectPaymentFragment;

    @Override
    protected ConfirmDocumentPresenter getPresenter() {
        return new ConfirmDocumentPresenter();
    }

    @Override
    protected ActivityConfirmDocumentBinding getViewBind() {
        return ActivityConfirmDocumentBinding.inflate(getLayoutInflater());
    }

    /**
     * Recomputes every price field from the current item counts. Example: items of 2×50 and 1×30
     * give a count of 3 and a total of 130. A discount of 0.9 gives a pay amount of 117 and a
     * member saving of 13. With a discount of 0, a subCount of 5 and an extraSubPrice of 1 on each
     * item, the saving is 2×6+1×6=18 and the pay amount is 112.
     */
    private void countPriceData() {
        double lastPay = 0;
        double sumPrice = 0;
        double memberCheap = 0;
        double vipCheap = 0;
        int sumCount = 0;
        ArrayList<DocumentTypeChooseBean> list = mCartInfo.getDocumentList();
        if (mCartInfo != null && mCartInfo.getDiscountInfo() != null) {
            mLastDiscount = mCartInfo.getDiscountInfo();
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DocumentTypeChooseBean part = list.get(i);
                if (part.getCount() > 0) {
                    sumCount += part.getCount();
                    sumPrice += part.getCount() * part.getPrice();
                }
            }
        }
        mSumProductCount = sumCount;
        mSumPrice = sumPrice;
        // A non-zero discount is treated as a multiplier on the whole total; otherwise a fixed
        // amount per unit is subtracted.
        if (mLastDiscount != null) {
            if (mLastDiscount.getDiscount() != 0D) {
                lastPay = mLastDiscount.getDiscount() * sumPrice;
                memberCheap = sumPrice - lastPay;
            } else {
                double price2 = 0;
                for (int i = 0; i < list.size(); ++i) {
                    DocumentTypeChooseBean part = list.get(i);
                    if (part.getCount() > 0) {
                        price2 += (part.getCount()) * (part.getExtraSubPrice() + mLastDiscount.getSubCount());
                    }
                }
                lastPay = sumPrice - price2;
                memberCheap = price2;
            }
        } else {
            lastPay = sumPrice;
        }
        mMemberCheap = memberCheap;
        mLastPay = lastPay;
        // Computes the saving the user would get as a VIP, using the same two modes. For example,
        // a multiplier of 0.8 on 130 gives 130−104=26. The result is shown only in tvOpenVipCheap
        // and never changes mLastPay.
        if (mVipDistinct != 0) {
            vipCheap = sumPrice - mVipDistinct * sumPrice;
        } else if (mVipSubCount != 0) {
            double price2 = 0;
            for (int i = 0; i < list.size(); ++i) {
                DocumentTypeChooseBean part = list.get(i);
                if (part.getCount() > 0) {
                    price2 += (part.getCount()) * (part.getExtraSubPrice() + mVipSubCount);
                }
            }
            vipCheap = price2;
        }
        mVipCheap = vipCheap;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the launch extras. "cartInfo" must be a DocumentCartInfo, and without it both item
        // lists stay empty and no prices are shown.
        fromIm = getIntent().getStringExtra("fromIm");
        mRemarkContent = "";
        Object obj = getIntent().getExtras().get("cartInfo");
        if (obj != null) {
            mCartInfo = (DocumentCartInfo) obj;
        }
        mAdapter = new DocumentShowAdapter(this);
        if (mCartInfo != null) {
            ArrayList<DocumentTypeChooseBean> list = mCartInfo.getDocumentList();
            if (list != null) {
                // Prices are computed before the payment fragment is created below, so the
                // fragment receives the discounted amount.
                countNewPrice();
                mAdapter.setData(list);
                // Vertical list where each item's quantity can be edited.
                mInnerAdapter = new CommonAdapter<DocumentTypeChooseBean>(this, R.layout.item_add_sub_detection, list) {
                    @Override
                    public void convert(CommViewHolder holder, DocumentTypeChooseBean o) {
                        GlideUtil.getInstance().loadImage(holder.getView(R.id.ivProduct), o.getMainThumImage());
                        holder.setText(R.id.tvProductName, o.getName());
                        holder.setText(R.id.tvProductPrice, StringUtil.getShowBean(o.getPrice()));
                        holder.setText(R.id.tvModelName, o.getTrainSchoolName() + " " + o.getHandleType());

                        NumberAddSubView numberAddSubView = holder.getView(R.id.numberAddSub);
                        numberAddSubView.setValue(o.getCount());
                        // A count of zero or less asks before removing the item. Any other count
                        // is written straight into the shared item bean, and prices are recomputed
                        // only when the detail panel is closed or the order is submitted.
                        numberAddSubView.setObServerListener(count -> {
                            if (count <= 0) {
                                removeConfirm(holder.getAdapterPosition(), numberAddSubView);
                            } else {
                                o.setCount(count);
                                notifyItemChanged(holder.getAdapterPosition());
                            }
                        });
                    }
                };
                mViewBinding.innerDetetionList.setAdapter(mInnerAdapter);
                mViewBinding.innerDetetionList.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        // Horizontal summary strip of the same items, with a 10dp gap between entries.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mViewBinding.listDocument.setLayoutManager(manager);
        mViewBinding.listDocument.setHasFixedSize(true);
        mViewBinding.listDocument.setAdapter(mAdapter);
        mViewBinding.listDocument.addItemDecoration(new HorSpaceDecoration(AppUtils.dp2px(10, this)));
        mAdapter.notifyDataSetChanged();

        mViewBinding.vBtnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vDetail.setVisibility(View.VISIBLE);
            }
        });

        // Opens the address picker for a result; the chosen address comes back through
        // onActivityResult.
        mViewBinding.vBtnHead.setOnClickListener(v -> ARouter.getInstance()
                .build("/my_address/select_my_address")
                .navigation(ConfirmDocumentActivity.this, REQUEST_CODE_HEAD_ADDRESS));

        mViewBinding.vBtnClickRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vRemark.setVisibility(View.VISIBLE);
            }
        });

        // OnSmClickListener is used here instead of a plain View.OnClickListener on the submit
        // button.
        mViewBinding.vBtnSubmit.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                doCreateOrderData();
            }
        });

        // Closing the detail panel is the point where quantity edits made in it are reflected in
        // the displayed prices.
        mViewBinding.vBtnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vDetail.setVisibility(View.GONE);
                countNewPrice();
            }
        });

        mViewBinding.vBtnRemarkBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.vRemark.setVisibility(View.GONE);
            }
        });

        mViewBinding.vBtnRemarkFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is stored only when Finish is pressed; Back hides the panel without
                // keeping the edited text.
                mRemarkContent = mViewBinding.itRemark.getText().toString();
                mViewBinding.vRemark.setVisibility(View.GONE);
                mViewBinding.tvRemark.setText(mRemarkContent);
            }
        });

        // Users whose role id is 3 never request member discount info. For everyone else the
        // request is made only when the cart has discount info, and the reply arrives in
        // showVipDistinct.
        if (MMKVTools.getInstance().getUserInfo().getUserRoleId() != 3) {
            if (mCartInfo != null && mCartInfo.getDiscountInfo() != null) {
                mPresenter.clientQueryMemberActivityDiscountInfo(mCartInfo.getDiscountInfo().getActivityId());
            }
        }

        mViewBinding.btnOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getOpenVipPrice();
            }
        });

        // The pay amount is passed as a string built from mLastPay as it stands now. When the cart
        // had no item list, that value is still 0.
        mSelectPaymentFragment = SelectPaymentFragment.newInstance("CERTIFICATE", String.valueOf(mLastPay));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.mPayTypeContent, mSelectPaymentFragment)
                .commitAllowingStateLoss();

        //默认地址
        mPresenter.getDefault();
    }

    /**
     * Refreshes the price labels from countPriceData. It does nothing when there is no cart or
     * item list. The member-saving label shows 0 whenever the cart has no discount info.
     */
    private void countNewPrice() {
        if (mCartInfo == null || mCartInfo.getDocumentList() == null) return;
        if (mCartInfo.getDocumentList() != null) {
            countPriceData();
            mViewBinding.tvSumCount.setText("共" + mSumProductCount + "件");
            mViewBinding.tvSumPrice.setText("¥" + StringUtil.getShowBean(mSumPrice));
            if (mCartInfo.getDiscountInfo() != null) {
                mViewBinding.tvMemberCheapTag.setText(mCartInfo.getDiscountInfo().getDiscountSummary());
                mViewBinding.tvMemberCheap.setText("-¥" + StringUtil.getShowBean(mMemberCheap));
                mViewBinding.tvLastPay.setText("¥" + StringUtil.getShowBean(mLastPay));
            } else {
                mViewBinding.tvMemberCheap.setText("-¥" + StringUtil.getShowBean(0.0F));
                mViewBinding.tvLastPay.setText("¥" + StringUtil.getShowBean(mSumPrice));
            }
            mViewBinding.tvOpenVipCheap.setText("¥" + StringUtil.getShowBean(mVipCheap));
        } else {
            mViewBinding.tvSumCount.setText("共0件");
            mViewBinding.tvSumPrice.setText("¥" + StringUtil.getShowBean(0.0F));
            mViewBinding.tvMemberCheap.setText("-¥" + StringUtil.getShowBean(0.0F));
            mViewBinding.tvLastPay.setText("¥" + StringUtil.getShowBean(0.0F));
            mViewBinding.tvOpenVipCheap.setText("¥" + StringUtil.getShowBean(0.0F));
        }
    }

    /**
     * Asks before removing an item whose count was reduced to zero. Confirm removes position pos
     * from both the inner adapter and the cart's item list. Cancel puts the quantity back to 1 and
     * refreshes that position in the horizontal strip.
     */
    private void removeConfirm(int pos, NumberAddSubView numberAddSubView) {
        DoubleActionTitleDialog
                .newInstance("是否要移除该条数据")
                .setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        mInnerAdapter.remove(pos);
                        mCartInfo.getDocumentList().remove(pos);
                    }

                    @Override
                    public void onCancel() {
                        numberAddSubView.setValue(1);
                        mAdapter.notifyItemChanged(pos);
                    }
                })
                .show(getSupportFragmentManager(), "2");
    }


    /**
     * Cancelled or failed results are ignored, so the existing address is kept.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_HEAD_ADDRESS:
                AddressBean addressBean = data.getParcelableExtra("AddressBean");
                resultAddressBean(addressBean);
                break;
        }
    }

    /**
     * Stores the address used for the order and fills the address card. A null bean leaves the
     * previous selection in place. A state of 0 shows the "default" tag.
     */
    @Override
    public void resultAddressBean(AddressBean bean) {
        if (bean == null) return;
        mHeadAddress = bean;
        mViewBinding.tvHeadAddressAdd.setText("");
        mViewBinding.vHiddenHeadAddress.setVisibility(View.VISIBLE);
        mViewBinding.tvHeadUserName.setText(bean.getContactName());
        mViewBinding.tvHeadUserPhone.setText(bean.getContactPhone());
        mViewBinding.tvHeadAddress.setText(bean.getAddressDesc());
        if (bean.getState() == 0) {
            mViewBinding.vTagHeadDefault.setVisibility(View.VISIBLE);
            mViewBinding.vTagHeadDefaultSpace.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.vTagHeadDefault.setVisibility(View.GONE);
            mViewBinding.vTagHeadDefaultSpace.setVisibility(View.GONE);
        }

        mViewBinding.tvHeadTypeAddress.setText(bean.getContactLabel());
    }

    /**
     * Called after the order is created for password payment. The result is set to OK with empty
     * data up front, so the caller gets OK even if this screen closes without paying. Entering a
     * password calls pay. The back button either opens the order detail or, in the fromIm case,
     * returns a result with status 1 before finishing.
     */
    @Override
    public void createOrderOk(InspectionOrderEntity getOrder) {
        setResult(RESULT_OK, new Intent().putExtra("data", ""));
        wordPayDialog = PassWordPayDialog.newInstance(String.valueOf(getOrder.getPayAmount()));
        wordPayDialog.setCallBackPassWordListener(password -> pay(getOrder, password));
        wordPayDialog.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(fromIm)) {
                    ARouter.getInstance()
                            .build("/mine/order/detection_document_detail")
                            .withInt("orderType", ORDER_BOOK)
                            .withString("orderNo", getOrder.getOutTradeNo())
                            .navigation();

                    setResult(RESULT_OK, new Intent().putExtra("data", ""));
                } else {
                    setResultData(getOrder, 1);
                }
                finish();
            }
        });
        wordPayDialog.show(getSupportFragmentManager(), PassWordPayDialog.class.getSimpleName());
    }

    @Override
    public void resultWXPayInfo(final InspectionOrderEntity order) {
        // Without prepay data from the server, WeChat payment is not started and no feedback is
        // shown.
        Map<String, String> data = order.getPrePayResponse();
        if (data == null) return;
        startProgressDialog();
        EasyPayServiceProvide easyPayServiceProvide = (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        // The pay service is looked up through the ARouter path. On success the screen opens the
        // pay-success page only when it was not started with fromIm, then returns status 3. On
        // failure it stops the progress dialog and shows the message only if one was given.
        easyPayServiceProvide.wxPay(order.getOutTradeNo(), data, new PayResultCallback() {
            @Override
            public void paySuccess(int type) {
                stopProgressDialog();
                if (TextUtils.isEmpty(fromIm)) {
                    showMessage("提交订单成功");
                    ARouter.getInstance()
                            .build("/pay_test/success")
                            .withInt("orderType", ORDER_BOOK)
                            .withString("orderNo", order.getOutTradeNo())
                            .navigation();
                }
                setResultData(order, 3);
            }

            @Override
            public void payError(int type, String message) {
                stopProgressDialog();
                if (!TextUtils.isEmpty(message)) {
                    showMessage(message);
                }
            }
        });
    }

    /**
     * Builds the result sent back to the caller and finishes the screen. The thumbnail list has
     * one entry per unit, so an item with count 2 adds its image twice. The CheckOrderBean is
     * serialized with fastjson into the "data" extra.
     */
    private void setResultData(InspectionOrderEntity order, int status) {
        ArrayList<DocumentTypeChooseBean> list = mCartInfo.getDocumentList();
        List<String> orderImages = new ArrayList<>();
        if (list != null) {
            for (DocumentTypeChooseBean bean : list) {
                for (int i = 0; i < bean.getCount(); i++) {
                    orderImages.add(bean.getMainThumImage());
                }
            }
        }

        CheckOrderBean bean = new CheckOrderBean("证书证件检测单", order.getOutTradeNo(), order.getPayAmount(), orderImages, ORDER_BOOK, status);
        String result = JSON.toJSONString(bean);
        setResult(RESULT_OK, new Intent().putExtra("data", result));
        finish();
    }

    /**
     * Pays with the password entered in PassWordPayDialog, through the pay service, using the
     * order's trade numbers and pay amount.
     */
    private void pay(final InspectionOrderEntity getOrder, String password) {
        EasyPayServiceProvide easyPayServiceProvide = (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        easyPayServiceProvide.pwdPay(this, 0, getOrder.getOutTradeNo(), String.valueOf(getOrder.getPayAmount()), password, getOrder.getTradeNo(), new HttpRequestEndCallBack() {
            @Override
            public void onStartRequest() {
                startProgressDialog();
            }

            @Override
            public void onDismissLoading() {
                stopProgressDialog();
            }

            @Override
            public void onRequestFinal(ApiResponse apiResponse) {
                stopProgressDialog();
                if (wordPayDialog != null) {
                    // Error codes A0093 and A0090 close the password dialog. Any other failure
                    // keeps it open with the server message so the user can re-enter the password.
                    // showError runs in both cases.
                    if (TextUtils.equals(apiResponse.errorCode, "A0093") || TextUtils.equals(apiResponse.errorCode, "A0090")) {
                        wordPayDialog.dismiss();
                    } else {
                        wordPayDialog.setErrorPwd(apiResponse.msg);
                    }
                }
                showError(apiResponse);
            }

            // Same completion path as WeChat payment: close the dialog, open the success page
            // unless fromIm is set, then return status 3 and finish.
            @Override
            public void onResponseSuccess(String data) {
                stopProgressDialog();
                if (wordPayDialog != null) {
                    wordPayDialog.dismiss();
                }
                if (TextUtils.isEmpty(fromIm)) {
                    showMessage("提交订单成功");
                    ARouter.getInstance()
                            .build("/pay_test/success")
                            .withInt("orderType", ORDER_BOOK)
                            .withString("orderNo", getOrder.getOutTradeNo())
                            .navigation();
                }
                setResultData(getOrder, 3);
            }
        });
    }

    @Override
    public void showVipDistinct(ActivityDiscountEntity vipBean) {
        if (vipBean != null && vipBean.getDiscount() != null) {
            mVipDistinct = vipBean.getDiscount();
        }
        if (vipBean != null && vipBean.getSubCount() != 0) {
            mVipSubCount = vipBean.getSubCount();
        }
        if (mCartInfo == null || mCartInfo.getDiscountInfo() == null) return;
        if (vipBean != null && vipBean.getDiscount() != null) {
            if (vipBean.getDiscount() < mCartInfo.getDiscountInfo().getDiscount()) {
                mViewBinding.vOpenVipDistinct.setVisibility(View.VISIBLE);
                countNewPrice();
            } else {
                if (vipBean.getSubCount() != 0) {
                    mViewBinding.vOpenVipDistinct.setVisibility(View.VISIBLE);
                    countNewPrice();
                }
            }
        }
    }

    /**
     * Closes this screen before opening the VIP purchase page, so the user does not return here
     * afterwards.
     */
    @Override
    public void resultOpenVipPrice(PriceBean bean) {
        finish();
        ARouter.getInstance()
                .build("/mine/vip/open")
                .withInt("priceId", bean.getId())
                .withString("price", bean.getPrice())
                .withString("systemBean", MMKVTools.getInstance().getUserInfo().getFormatMoney())
                .navigation(this);
    }

    /**
     * Collects the order request and hands it to the presenter. The discount and prices are
     * recomputed first, so quantity edits not yet reflected on screen are still included.
     */
    private void doCreateOrderData() {
        if (mCartInfo != null && mCartInfo.getDiscountInfo() != null) {
            mLastDiscount = mCartInfo.getDiscountInfo();
        }
        countPriceData();

        /**
         * 优惠信息
         */
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (mLastDiscount != null) {
            map.put("discountId", mLastDiscount.getDiscountId());
        }

        // Stops the order if the payment-method fragment is missing or no method is chosen.
        if (mSelectPaymentFragment == null) {
            showMessage("支付方式加载失败");
            return;
        }

        /**
         * 支付方式
         */
        PaymentBean bean = mSelectPaymentFragment.getSelectPaymentBean();
        if (bean == null) {
            showMessage("请选择支付方式");
            return;
        }
        //首充点
        if (bean.getPayType() == 0 && MMKVTools.getInstance().getBoolean("IS_FIRST_CHARGE")) {
            FirstGetPhoneDialog.newInstance().show(getSupportFragmentManager(), FirstGetPhoneDialog.class.getSimpleName());
            return;
        }
        map.put("payConfigId", bean.getPayConfigId());
        map.put("payType", bean.getPayType());
        map.put("receiveMerchant", bean.getReceiveMerchant());

        // The picked address is copied field by field into the request shape. Without a picked
        // address, "mailAddressVO" is left out of the request.
        if (mHeadAddress != null) {
            AddressRequest addressBean = new AddressRequest();
            addressBean.setAdcode(mHeadAddress.getAdcode());
            addressBean.setAddressDesc(mHeadAddress.getAddressDesc());
            addressBean.setAdname(mHeadAddress.getAdname());
            addressBean.setCitycode(mHeadAddress.getCitycode());
            addressBean.setCityname(mHeadAddress.getCityname());
            addressBean.setContactPerson(mHeadAddress.getContactName());
            addressBean.setContactPhone(mHeadAddress.getContactPhone());
            addressBean.setId(mHeadAddress.getId());
            addressBean.setLat(mHeadAddress.getLat());
            addressBean.setLng(mHeadAddress.getLng());
            addressBean.setPcode(mHeadAddress.getPcode());
            addressBean.setPname(mHeadAddress.getPname());
            map.put("mailAddressVO", addressBean);
        }
        // The amount sent is the pre-discount total. The discount is identified only by
        // "discountId".
        map.put("orderAmount", mSumPrice);
        map.put("orderRemark", mRemarkContent);

        // Each cart item becomes one entry carrying its id, count and school type id.
        ArrayList<DocumentSubmitEntity> listData = new ArrayList<>();
        ArrayList<DocumentTypeChooseBean> list = mCartInfo.getDocumentList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DocumentSubmitEntity documentSubmitEntity = new DocumentSubmitEntity();
                documentSubmitEntity.setCertificateId(list.get(i).getId());
                documentSubmitEntity.setCertificateNumber(list.get(i).getCount());
                documentSubmitEntity.setCertificateSchoolId(list.get(i).getSchoolTypeId());
                listData.add(documentSubmitEntity);
            }
            map.put("selectedCertificateVOList", listData);
        }

        map.put("userId", MMKVTools.getInstance().getUserId());

        // The pay type lets the presenter choose the follow-up callback, createOrderOk or
        // resultWXPayInfo.
        mPresenter.createInspectionOrder(map, bean.getPayType());
    }
}
