/*
 * Generic activity base that builds a view binding, attaches a presenter, and turns ApiResponse
 * errors into dialogs or toasts. onCreate inflates the subclass's binding, sets it as content,
 * then creates the presenter and attaches this activity as both its view and its lifecycle owner.
 * loading and dismiss map to the inherited progress dialog.
 */
package io.dcloud.common_lib.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.net.entity.ApiResponse;

/**
 * 抽象域 activity
 */
public abstract class BaseActivity<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends CommonActivity implements BaseView {
    public T mPresenter;
    public VB mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewBind runs before getPresenter, so the content view exists by the time the
        // presenter is attached.
        mViewBinding = getViewBind();
        setContentView(mViewBinding.getRoot());

        mPresenter = getPresenter();
        // The cast is unchecked: a subclass must implement V, or presenter code that uses mView as
        // V fails with ClassCastException.
        mPresenter.onAttach((V) this, this);
    }

    protected abstract T getPresenter();

    protected abstract VB getViewBind();


    @Override
    public void loading() {
        startProgressDialog();
    }

    @Override
    public void dismiss() {
        stopProgressDialog();
    }

    @Override
    public void showError(ApiResponse apiResponse) {
        // The loading dialog is closed first so it is not left over the error dialog or toast.
        dismiss();
        // Only code 66666 looks at errorCode; any other code, such as a network failure, just
        // shows msg as a toast.
        if (apiResponse.code == 66666) {//业务逻辑错误
            if (TextUtils.equals(apiResponse.errorCode, "A0090")){//代表余额不足,需要提醒前去充值
                // Confirming opens the recharge route, then dismiss, which here is the activity's
                // method, stops the progress dialog.
                SingleActionTitleDialog.newInstance("余额不足", "猪灵豆余额不足,请前往充值").setSingleActionListener(() -> {
                    ARouter.getInstance().build("/mine/invest/invest_act").navigation();
                    dismiss();
                }).show(getSupportFragmentManager(),"11");
            }else if (TextUtils.equals(apiResponse.errorCode, "A0093")){//代表支付密码错误
                // The server message becomes the dialog text; the action opens the password route
                // with changeType 3.
                DoubleActionTitleDialog.newInstance2(apiResponse.msg, "忘记密码").setOnDialogActionListener(()->{
                    ARouter.getInstance().build("/setting_change_pass_word/pass_word").withInt("changeType", 3).navigation();
                }).show(getSupportFragmentManager(), "12");
            }else{
                showMessage(apiResponse.msg);
            }
        } else {
            showMessage(apiResponse.msg);
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, any call through mPresenter or mViewBinding throws NullPointerException.
        mViewBinding = null;
        mPresenter = null;
    }
}
