/*
 * Sends a tip to a manager and pays for it with a password. Manager id and name, chat id and uuid
 * come from the Intent. A valid amount creates an order through the presenter, unless the
 * first-charge flag is set, in which case FirstGetPhoneDialog is shown instead. createOrderSuccess
 * opens a password dialog, and pay sends the password through the pay service found by ARouter. On
 * success the order is returned to the caller with RESULT_OK and the screen closes. The title's
 * right button opens the bill list with consumeScene 6.
 */
package io.dcloud.messaage_module.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.dialog.FirstGetPhoneDialog;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.entity.PayEntity;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.ZLBInputFilter;
import io.dcloud.common_lib.widget.ZLBTextWatcher;
import io.dcloud.messaage_module.databinding.ActivitySendMoneyBinding;
import io.dcloud.messaage_module.presenter.ChatUserPresenter;
import io.dcloud.messaage_module.view.IChatUserView;

public class SendMoneyActivity extends BaseActivity<IChatUserView, ChatUserPresenter, ActivitySendMoneyBinding> implements IChatUserView {
    private String managerId;
    private String managerName;
    private String chatId;
    /**
     * Passed through unchanged to createDSOrder; it may be null when the caller leaves it out.
     */
    private String uuid;

    @Override
    protected ChatUserPresenter getPresenter() {
        return new ChatUserPresenter();
    }

    @Override
    protected ActivitySendMoneyBinding getViewBind() {
        return ActivitySendMoneyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        managerId = getIntent().getStringExtra("managerId");
        managerName = getIntent().getStringExtra("managerName");
        chatId = getIntent().getStringExtra("chatId");
        uuid = getIntent().getStringExtra("uuid");
        // Only managerId and managerName are required; chatId and uuid may be missing.
        if (TextUtils.isEmpty(managerId) || TextUtils.isEmpty(managerName)) {
            finish();
            return;
        }
        mViewBinding.mCommonTitle.setBtnRightOnclickListener(view -> {
            ARouter.getInstance().build("/home_bill_list_act/bill_list")
                    .withString("consumeScene", "6").navigation();
        });
        mViewBinding.tvSubmit.setOnClickListener(view -> {
            String money = mViewBinding.edtInputMoney.getText().toString();
            if (TextUtils.isEmpty(money)) {
                showToast("请输入打赏的数量");
                return;
            }
            // Only whole numbers are range-checked: "0" parses to 0 and is rejected, while "0.5"
            // is not digits-only and goes straight on.
            if (TextUtils.isDigitsOnly(money)) {
                int aMoney = Integer.parseInt(money);
                if (aMoney <= 0) {
                    showToast("打赏的数量不能少于0");
                    return;
                }
            }
            // While this stored flag is true, the dialog is shown in place of the order request.
            if (MMKVTools.getInstance().getBoolean("IS_FIRST_CHARGE")) {
                FirstGetPhoneDialog firstGetPhoneDialog = FirstGetPhoneDialog.newInstance();
                firstGetPhoneDialog.show(getSupportFragmentManager(), FirstGetPhoneDialog.class.getSimpleName());
            } else {
                // The amount is sent as the typed string, together with the note from
                // celInputDesc.
                mPresenter.createDSOrder(managerId, managerName, money, mViewBinding.celInputDesc.getRightValue(), chatId, uuid);
            }
        });

        // Input goes through ZLBInputFilter before the watcher below sees it.
        mViewBinding.edtInputMoney.setFilters(new InputFilter[]{new ZLBInputFilter()});
        mViewBinding.edtInputMoney.addTextChangedListener(new ZLBTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Mirrors the input into tvShowMoney, showing "0" when the field is empty.
                if (TextUtils.isEmpty(s)) {
                    mViewBinding.tvShowMoney.setText("0");
                } else {
                    mViewBinding.tvShowMoney.setText(s);
                }
                // A lone "." is cleared; the setText fires afterTextChanged again with empty text,
                // which sets tvShowMoney back to "0".
                if (s.length() == 1 && TextUtils.equals(s, ".")) {
                    mViewBinding.edtInputMoney.setText("");
                }
            }
        });
    }

    @Override
    public void createOrderSuccess(PayEntity entity) {
        // Kept in a field so the pay callbacks can later dismiss it or mark the password wrong.
        wordPayDialog = PassWordPayDialog.newInstance(entity.getPayAmount());
        wordPayDialog.setCallBackPassWordListener(password -> pay(entity, password));
        wordPayDialog.show(getSupportFragmentManager(), PassWordPayDialog.class.getSimpleName());
    }

    private PassWordPayDialog wordPayDialog;

    private void pay(PayEntity orderInfo, String payPassword) {
        // The pay service is looked up by route path and cast, so the route must resolve to an
        // EasyPayServiceProvide.
        EasyPayServiceProvide payServiceProvide = (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        payServiceProvide.pwdPay(this, 0, orderInfo.getOutTradeNo(),
                orderInfo.getPayAmount(), payPassword, orderInfo.getTradeNo(), new HttpRequestEndCallBack() {
                    @Override
                    public void onStartRequest() {
                        startProgressDialog();
                    }

                    @Override
                    public void onDismissLoading() {
                        stopProgressDialog();
                    }

                    @Override
                    public void onRequestFinal(ApiResponse response) {
                        stopProgressDialog();
                        if (wordPayDialog != null) {
                            // Codes A0093 and A0090 close the dialog; any other code shows
                            // response.msg in it and keeps it open for another try. showError runs
                            // in both cases.
                            if (TextUtils.equals(response.errorCode, "A0093") ||
                                    TextUtils.equals(response.errorCode, "A0090")) {
                                wordPayDialog.dismiss();
                            } else {
                                wordPayDialog.setErrorPwd(response.msg);
                            }
                        }
                        showError(response);
                    }

                    @Override
                    public void onResponseSuccess(String data) {
                        stopProgressDialog();
                        if (wordPayDialog != null) {
                            wordPayDialog.dismiss();
                        }
                        // Runs only after a successful payment, after the dialog has been
                        // dismissed.
                        orderPaySuccess(orderInfo);
                    }
                });
    }

    /**
     * Returns the paid order under "orderInfo" with RESULT_OK and closes the screen.
     */
    private void orderPaySuccess(PayEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("orderInfo", entity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
