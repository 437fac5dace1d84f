/*
 * Shows one order's details and drives its next step: confirm it, pay for it, or view its items or
 * certificates. onCreate reads the intent extras, relabels the page for order type 5 and asks the
 * presenter to load the order; the presenter answers through resultOrderDetail, which fills every
 * section and maps the state code to a status text, a stepper stage and one action button. Paying
 * goes from a pay-type dialog to presenter.preOrderPay, whose callbacks (resultZLDPayInfo for
 * password pay, resultWXPayInfo) hand off to the pay service found through ARouter. On success the
 * order is reloaded and RESULT_OK is set. The action and pay handlers read entity and orderNo,
 * which only a finished load sets.
 */
package io.dcloud.mine_module.main.ui.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.callback.PayResultCallback;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.dialog.SelectPayTypeDialog;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.OnSmClickListener;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityOrderDetailBinding;
import io.dcloud.mine_module.databinding.LayDiscountLayoutBinding;
import io.dcloud.mine_module.main.entity.DiscountItem;
import io.dcloud.mine_module.main.entity.OrderDetailEntity;
import io.dcloud.mine_module.main.entity.OrderGoodsInterface;
import io.dcloud.mine_module.main.entity.VipOrderInfo;
import io.dcloud.mine_module.main.presenter.OrderDetectionDocumentPresenter;
import io.dcloud.mine_module.main.view.OrderDetectionDocumentView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
@Route(path = "/mine/order/detection_document_detail")
public class OrderDetailActivity extends BaseActivity<OrderDetectionDocumentView,
        OrderDetectionDocumentPresenter, ActivityOrderDetailBinding> implements OrderDetectionDocumentView {
    private static final String TAG = "OrderDetailActivity";
    /**
     * Order kind from the intent, 4 when the extra is missing; only 4 and 5 are branched on, and
     * the presenter and entity getters take it to choose the image list and state code.
     */
    private int orderType;
    private int position;
    /**
     * Starts as the intent extra but is overwritten by each loaded order's outTradeNo, so payment
     * and the reload after payment use the server value even when the page was opened by id.
     */
    private String orderNo;
    /**
     * Lookup key used only when orderNo is empty.
     */
    private String id;
    /**
     * Last loaded order; null until resultOrderDetail runs, and the action and pay handlers read
     * it, which is safe only because their listeners are attached in that same method.
     */
    private OrderDetailEntity entity;
    /**
     * Kept as a field so the asynchronous password-pay callbacks can close it or show a
     * wrong-password message after the request returns.
     */
    private PassWordPayDialog wordPayDialog;

    @Override
    protected OrderDetectionDocumentPresenter getPresenter() {
        return new OrderDetectionDocumentPresenter();
    }

    @Override
    protected ActivityOrderDetailBinding getViewBind() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderType = getIntent().getIntExtra("orderType", 4);
        position = getIntent().getIntExtra("position", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        id = getIntent().getStringExtra("id");
        // Type 5 is the certificate order: it changes the title and tip, hides the first address
        // block and relabels the address heading as the contact person.
        if (orderType == 5) {
            mViewBinding.mCommonTitle.setTitleText("证件单");
            mViewBinding.tvOrderDetailTips.setText("证件单");
            mViewBinding.flrAddress1Root.setVisibility(View.GONE);
            mViewBinding.tvOrderDetailAddressTitle.setText("负责联系人");
        }
        getOrderDetail();
        initListener();
    }

    @Override
    public void getOrderDetail() {
        // orderNo takes priority over id; with both empty only a message is shown and the page
        // stays unfilled.
        if (!TextUtils.isEmpty(orderNo)) {
            mPresenter.getOrderInfo(orderNo, orderType);
        } else {
            if (!TextUtils.isEmpty(id)) {
                mPresenter.getOrderInfoById(id, orderType);
            } else {
                showMessage("订单id不能为空");
            }
        }
    }

    private ImageView createImageView() {
        ImageView view = new ImageView(mContext);
        // Each goods thumbnail is a square whose side is the R.dimen.d50 size in pixels, with
        // LinearLayout params to match the row it is added to.
        int d = mContext.getResources().getDimensionPixelOffset(R.dimen.d50);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(d, d);
        view.setLayoutParams(params);
        return view;
    }

    private void initListener() {
        // Copies the number shown on screen rather than the orderNo field, so before the first
        // load the text is empty and nothing is copied.
        mViewBinding.tvCopyOrderNo.setOnClickListener(v -> {
            String orNo = mViewBinding.tvOrderDetailNo.getText().toString();
            if (TextUtils.isEmpty(orNo)) return;
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("订单号:", orNo);
            cm.setPrimaryClip(mClipData);
            showMessage("复制成功");
        });

    }

    @Override
    public void resultOrderDetail(OrderDetailEntity entity) {
        this.entity = entity;

        // From here on, orderNo follows the loaded order, so confirm, pay and reload all use the
        // same trade number.
        orderNo = entity.getOutTradeNo();
        //检测地址
        mViewBinding.tvOrderDetailCheckUser.setText(entity.getSiteContactPerson() + "  " + entity.getSiteContactPhone());
        mViewBinding.tvOrderDetailCheckAddress.setText(entity.getSiteAddress());
        //邮寄地址
        mViewBinding.tvOrderDetailEmailUser.setText(entity.getMailContactPerson() + "   " + entity.getMailContactPhone());
        mViewBinding.tvOrderDetailEmailAddress.setText(entity.getMailAddress());
        //商品 ogi
        List<OrderGoodsInterface> imageList = entity.getImageList(orderType);
        if (imageList != null) {
            // Type 4 counts items with 台 and every other type with 件; for example, three type-4
            // images give "共3台".
            if (orderType == 4) {
                mViewBinding.tvOrderDetailCount.setText("共" + imageList.size() + "台");
            } else {
                mViewBinding.tvOrderDetailCount.setText("共" + imageList.size() + "件");
            }

            // Clearing first matters because this method runs again after a successful payment;
            // without it the thumbnails would be added twice.
            mViewBinding.llDetailGoodsRoot.removeAllViews();
            for (OrderGoodsInterface ogi : imageList) {
                ImageView view = createImageView();
                GlideUtil.getInstance().loadThumbnailImage(view, ogi.getImage());
                mViewBinding.llDetailGoodsRoot.addView(view);
            }
        }
        //点击
        mViewBinding.tvOrderDetailCount.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LookCreBookActivity.class);
            intent.putExtra("orderType", orderType);
            intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) imageList);
            startActivity(intent);
        });

        // The cancel box appears only for a non-empty reason, with the supplementary text added on
        // its own line when present.
        if (!TextUtils.isEmpty(entity.getCancelOrderReason())) {
            mViewBinding.flCancelLY.setVisibility(View.VISIBLE);
            StringBuilder cancel = new StringBuilder(entity.getCancelOrderReason());
            if (!TextUtils.isEmpty(entity.getCancelOrderReplenish())) {
                cancel.append("\n");
                cancel.append(entity.getCancelOrderReplenish());
            }
            mViewBinding.tvCancelLy.setText(cancel);
        }
        //金额
        mViewBinding.tvOrderDetailMoney.setText("¥" + entity.getOrderAmount());
        mViewBinding.tvOrderDetailPayMoney.setText("¥" + entity.getPayAmount());
        mViewBinding.tvOrderDetailDesc.setText(entity.getOrderRemark());
        //编号
        mViewBinding.tvOrderDetailNo.setText(entity.getOutTradeNo());
        mViewBinding.tvOrderDetailTime.setText(DateUtil.ConVeraTime(entity.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
        long payTime = entity.getPayTime();
        // A pay time of 0 means unpaid, and the pay-time and pay-type rows stay hidden. Rows are
        // only ever made visible here, never hidden again on a reload.
        if (payTime != 0) {
            mViewBinding.flyPayTimeRoot.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderPayTime.setText(DateUtil.ConVeraTime(payTime, "yyyy-MM-dd HH:mm:ss"));
            mViewBinding.flyPayTypeRoot.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderPayType.setText(entity.getPayTypeLabel());
        }
        String courierNumber = entity.getCourierNumber();
        // The courier row and its copy button appear only when a tracking number exists; the
        // button copies the captured number.
        if (!TextUtils.isEmpty(courierNumber)) {
            mViewBinding.flCourierRoot.setVisibility(View.VISIBLE);
            mViewBinding.tvCourierNo.setText(courierNumber);
            mViewBinding.tvCopyCourierNo.setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("订单号:", courierNumber);
                cm.setPrimaryClip(mClipData);
                showMessage("复制成功");
            });
        }

        Long[] refundTimeList = entity.getRefundTimeList();
        // Each refund timestamp becomes one stepper label in the same order; for example, two
        // timestamps give two "MM/dd HH:mm:ss" labels.
        if (refundTimeList != null && refundTimeList.length > 0) {
            String[] times = new String[refundTimeList.length];
            for (int i = 0; i < refundTimeList.length; i++) {
                times[i] = DateUtil.ConVeraTime(refundTimeList[i], "MM/dd HH:mm:ss");
            }
            mViewBinding.mSteeper.setTime(times);
        }
        //优惠
        List<DiscountItem> discountList = entity.getDiscountList();
        if (discountList != null) {
            // Discount rows are rebuilt from scratch for the same reload reason as the goods row;
            // each row shows a description and an amount.
            mViewBinding.mDiscountRoot.removeAllViews();
            for (DiscountItem item : discountList) {
                LayDiscountLayoutBinding discountLayoutBinding = LayDiscountLayoutBinding.inflate(getLayoutInflater());
                discountLayoutBinding.tvOrderDetailDisCountName.setText(item.getDiscountDesc());
                discountLayoutBinding.tvOrderDetailYouHui.setText(item.getDiscountAmount());
                mViewBinding.mDiscountRoot.addView(discountLayoutBinding.getRoot());
            }
        }
        // The button starts INVISIBLE, which keeps its layout space, and only states that offer an
        // action make it visible again.
        mViewBinding.tvOrderDetailAction.setVisibility(View.INVISIBLE);
        // The same state code means different stages for the two types. Type 5 runs 0 confirm, 1
        // pay, 2 cancelled, 3 awaiting certificate, 4 done, 5 to 7 refund; type 4 runs 0 confirm,
        // 1 booked, 2 pay, 3 cancelled, 4 awaiting certificate, 5 done, 6 to 8 refund. An unknown
        // code leaves the status text unchanged.
        switch (entity.getOrderTypeState(orderType)) {
            case 0:
                mViewBinding.tvOrderDetailState.setText("订单创建成功，请确认订单");
                mViewBinding.tvOrderDetailAction.setVisibility(View.VISIBLE);
                mViewBinding.tvOrderDetailAction.setText("确认订单");
                actionFunction(0);
                break;
            case 1:
                if (orderType == 5) {
                    mViewBinding.tvOrderDetailState.setText("待支付！剩余" + entity.getCountDown() + "天订单自动关闭");
                    mViewBinding.tvOrderDetailAction.setVisibility(View.VISIBLE);
                    mViewBinding.tvOrderDetailAction.setText("去支付");
                    actionFunction(1);
                } else {
                    mViewBinding.tvOrderDetailState.setText("预约成功！稍后检测人员会联系您，请耐心等待");
                }
                break;
            case 2:
                if (orderType == 5) {
                    setCancelType(entity.getCancelOrderType());
                } else {
                    mViewBinding.tvOrderDetailState.setText("待支付！剩余" + entity.getCountDown() + "天订单自动关闭");
                    mViewBinding.tvOrderDetailAction.setVisibility(View.VISIBLE);
                    mViewBinding.tvOrderDetailAction.setText("去支付");
                    actionFunction(1);
                }
                break;
            case 3:
                if (orderType == 5) {
                    mViewBinding.tvOrderDetailState.setText("待发证！请耐心等待证件上传和原件邮件");
                    mViewBinding.tvOrderDetailAction.setVisibility(View.VISIBLE);
                    mViewBinding.tvOrderDetailAction.setText(getString(R.string.string_look_device));
                    // actionFunction(2) rewrites the label by order type, so for type 5 the text
                    // set just above is replaced by string_look_cre.
                    actionFunction(2);
                } else {
                    setCancelType(entity.getCancelOrderType());
                }
                break;
            case 4:
                if (orderType == 5) {
                    mViewBinding.tvOrderDetailState.setText("已完成！证件已上传完毕");
                    mViewBinding.tvOrderDetailAction.setVisibility(View.VISIBLE);
                    mViewBinding.tvOrderDetailAction.setText(getString(R.string.string_look_cre));
                } else {
                    mViewBinding.tvOrderDetailState.setText("待发证！请耐心等待证件上传和原件邮件");
                }
                // Both types get the view action here; for type 4 the button becomes visible
                // inside actionFunction(2), which sets it with the device label.
                actionFunction(2);
                break;
            case 5:
                if (orderType == 5) {
                    mViewBinding.tvOrderDetailState.setText("退款-客户经理发起申请-平台处理中");
                    setSteep(1);
                } else {
                    mViewBinding.tvOrderDetailState.setText("已完成！证件已上传完毕");
                    mViewBinding.tvOrderDetailAction.setVisibility(View.VISIBLE);
                    mViewBinding.tvOrderDetailAction.setText(getString(R.string.string_look_device));
                    actionFunction(2);
                }
                break;
            case 6:
                if (orderType == 5) {
                    mViewBinding.tvOrderDetailState.setVisibility(View.GONE);
                    setSteep(2);
                } else {
                    mViewBinding.tvOrderDetailState.setText("退款-客户经理发起申请-平台处理中");
                    setSteep(1);
                }
                break;
            case 7:
                // The refund stepper stands in for the status line, so the line is hidden; the
                // final refund stage is stage 3 for type 5 and stage 2 for type 4.
                mViewBinding.tvOrderDetailState.setVisibility(View.GONE);
                if (orderType == 5) {
                    setSteep(3);
                } else {
                    setSteep(2);
                }
                break;
            case 8:
                // Only type 4 reaches code 8, its last refund stage; for other types this case
                // does nothing.
                if (orderType == 4) {
                    mViewBinding.tvOrderDetailState.setVisibility(View.GONE);
                    setSteep(3);
                }
                break;
        }


    }

    /**
     * Maps the cancel type 0 to 3 onto a cancel reason; any other value leaves the status text as
     * it was.
     */
    private void setCancelType(int cancelOrderType) {
        switch (cancelOrderType) {
            case 0:
                //订单未确认已取消
                mViewBinding.tvOrderDetailState.setText("订单取消！订单未确认已取消");
                break;
            case 1:
                //过时未支付订单已取消
                mViewBinding.tvOrderDetailState.setText("订单取消！过时未支付订单已取消");
                break;
            case 2:
                // 客户经理协商取消
                mViewBinding.tvOrderDetailState.setText("订单取消！客户经理协商取消");
                break;
            case 3:
                //后台工作人员取消
                mViewBinding.tvOrderDetailState.setText("订单取消！后台工作人员取消");
                break;
            default:
                break;
        }
    }

    private void pay() {
        // The business type string depends on the order type, and the amount comes from the loaded
        // entity; the chosen pay type goes to preOrderPay with the current orderNo.
        SelectPayTypeDialog payTypeDialog = SelectPayTypeDialog.newInstance(orderType == 5 ? "CERTIFICATE" : "EQUIPMENT_MONITORING", entity.getPayAmount());
        payTypeDialog.setOnSelectPayTypeListener(payType -> mPresenter.preOrderPay(orderNo, payType));
        payTypeDialog.show(getSupportFragmentManager(), SelectPayTypeDialog.class.getSimpleName());

    }

    /**
     * Action 0 confirms, 1 pays and 2 opens the device or certificate viewer; for 2 this method
     * also shows the button and picks its label (device for type 4, certificate otherwise).
     * Setting the listener replaces any earlier one, so only the latest state's action runs after
     * a reload.
     */
    private void actionFunction(int action) {
        if (action == 2) {
            if (orderType == 4) {
                mViewBinding.tvOrderDetailAction.setVisibility(View.VISIBLE);
                mViewBinding.tvOrderDetailAction.setText(mContext.getString(R.string.string_look_device));
            } else {
                mViewBinding.tvOrderDetailAction.setVisibility(View.VISIBLE);
                mViewBinding.tvOrderDetailAction.setText(mContext.getString(R.string.string_look_cre));
            }

        }
        mViewBinding.tvOrderDetailAction.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                if (action == 0) {
                    // Confirms with the entity's trade number; the presenter handles the result.
                    mPresenter.mConfirmOrder(entity.getOutTradeNo());
                } else if (action == 1) {
                    pay();
                } else if (action == 2) {
                    //查看设备或证件
                    Intent intent = new Intent(mContext, LookCreBookActivity.class);
                    // The viewer receives the order id as a string, plus the image list for the
                    // current order type.
                    intent.putExtra("id", String.valueOf(entity.getId()));
                    intent.putExtra("orderType", orderType);
                    intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) entity.getImageList(orderType));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void resultZFBPayInfo(VipOrderInfo vipOrderInfo) {
    }

    @Override
    public void resultZLDPayInfo(VipOrderInfo zfbOrderInfo) {
        // Shows a password dialog for the amount from the pay-info response; the entered password
        // goes to the private pay overload.
        wordPayDialog = PassWordPayDialog.newInstance(zfbOrderInfo.getPayAmount());
        wordPayDialog.setCallBackPassWordListener(pwd -> pay(zfbOrderInfo, pwd));
        wordPayDialog.show(getSupportFragmentManager(), PassWordPayDialog.class.getSimpleName());
    }


    private void pay(VipOrderInfo zfbOrderInfo, String pwd) {
        // The pay service is looked up by its ARouter path on every payment and cast to
        // EasyPayServiceProvide.
        EasyPayServiceProvide zfbService = (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        zfbService.pwdPay(this, 0, zfbOrderInfo.getOutTradeNo(), zfbOrderInfo.getPayAmount(),
                pwd, zfbOrderInfo.getTradeNo(), new HttpRequestEndCallBack() {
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
                        // On failure, the two error codes below close the password dialog, while
                        // any other code keeps it open with the server message so the user can
                        // retry; showError runs in both cases.
                        stopProgressDialog();
                        if (wordPayDialog != null) {
                            if (TextUtils.equals(apiResponse.errorCode, "A0093") ||
                                    TextUtils.equals(apiResponse.errorCode, "A0090")
                            ) {
                                wordPayDialog.dismiss();
                            } else {
                                wordPayDialog.setErrorPwd(apiResponse.msg);
                            }

                        }
                        showError(apiResponse);
                    }

                    @Override
                    public void onResponseSuccess(String response) {
                        // Success closes the dialog and runs the shared success step.
                        stopProgressDialog();
                        if (wordPayDialog != null) wordPayDialog.dismiss();
                        orderPaySuccess();
                    }
                });
    }

    @Override
    public void resultWXPayInfo(VipOrderInfo wxOrderInfo) {
        Map<String, String> prePayResponse = wxOrderInfo.getPrePayResponse();
        // With no prepay data the method returns without any message to the user.
        if (prePayResponse == null) return;
        EasyPayServiceProvide serviceProvide = (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        serviceProvide.wxPay(wxOrderInfo.getOutTradeNo(), prePayResponse, new PayResultCallback() {
            @Override
            public void paySuccess(int paySdk) {
                orderPaySuccess();
            }

            @Override
            public void payError(int paySdk, String message) {
                // Errors with an empty message show nothing.
                if (!TextUtils.isEmpty(message))
                    showMessage(message);
            }
        });
    }

    /**
     * Shows the refund stepper; stages 1 and 2 are set directly, while stage 3 is drawn as an
     * error on stage 2, e.g. setSteep(3) calls setStepError(2).
     */
    public void setSteep(int step) {
        mViewBinding.llSteppeRoot.setVisibility(View.VISIBLE);
        if (step == 3) {
            mViewBinding.mSteeper.setStepError(2);
        } else {
            mViewBinding.mSteeper.setStep(step);
        }
    }

    //支付成功
    private void orderPaySuccess() {
        // Posts an EventBus event for the "/mine/main3" route with value 1, reloads the order by
        // orderNo (already the loaded trade number, so this works even when the page was opened by
        // id), and sets RESULT_OK so the caller can refresh its list.
        showMessage("支付成功");
        EventBus.getDefault().post(new EventBusModel("/mine/main3", 1, null));
        //全部状态刷新
        mPresenter.getOrderInfo(orderNo, orderType);
        //列表刷新
        setResult(RESULT_OK);
    }
}
