/*
 * Generic fragment base that creates a view binding and presenter in onCreateView and handles
 * ApiResponse errors the same way as BaseActivity. The presenter is attached with this fragment as
 * its view and lifecycle owner, so its lifecycle callbacks follow the fragment, not the fragment's
 * view. Loading, dismiss and toasts come from CommonFragment.
 */
package io.dcloud.common_lib.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.net.entity.ApiResponse;

public abstract class BaseFragment<V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding> extends CommonFragment implements BaseView {
    public T mPresenter;
    protected VB mViewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // The binding is built before the presenter so the returned root exists when the presenter
       // is attached.
       mViewBinding = getViewBind(inflater,container);
        mPresenter = getPresenter();
        // Unchecked cast: a subclass must implement V, or presenter code using mView as V fails at
        // runtime.
        mPresenter.onAttach((V) this, this);
        return mViewBinding.getRoot();
    }

    protected abstract T getPresenter();

    protected abstract VB getViewBind(LayoutInflater inflater,ViewGroup container);


    @Override
    public void loading() {
        startProgressDialog();
    }

    @Override
    public void dismiss() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(ApiResponse apiResponse) {
        // The loading dialog is closed first so it does not stay over the error UI.
        dismiss();
        // Only code 66666 consults errorCode; every other code just shows msg as a toast.
        if (apiResponse.code == 66666) {//业务逻辑错误
            if (TextUtils.equals(apiResponse.errorCode, "A0090")) {//代表余额不足,需要提醒前去充值
                // Confirming opens the recharge route, then calls the fragment's dismiss, which
                // stops the progress dialog.
                SingleActionTitleDialog.newInstance("余额不足", "猪灵豆余额不足,请前往充值").setSingleActionListener(() -> {
                    ARouter.getInstance().build("/mine/invest/invest_act").navigation();
                    dismiss();
                }).show(getChildFragmentManager(),"11");
            }else if (TextUtils.equals(apiResponse.errorCode, "A0093")){//代表支付密码错误
                // The server message is the dialog text; the action opens the password route with
                // changeType 3.
                DoubleActionTitleDialog.newInstance2(apiResponse.msg, "忘记密码").setOnDialogActionListener(()->{
                    ARouter.getInstance().build("/setting_change_pass_word/pass_word").withInt("changeType", 3).navigation();
                }).show(getChildFragmentManager(), "12");
            }else{
                showMessage(apiResponse.msg);
            }
        } else {
                showMessage(apiResponse.msg);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped in onDestroy, not onDestroyView; after this, mPresenter and
        // mViewBinding are null.
        mViewBinding = null;
        mPresenter = null;
    }


}
