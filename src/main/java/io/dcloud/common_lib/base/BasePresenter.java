/*
 * Base presenter that holds a view and its lifecycle owner and turns network responses into data
 * or UI errors. onAttach must run first: it stores both and registers this object as a lifecycle
 * observer, so ON_STOP closes the loading dialog and ON_DESTROY drops the view and unregisters.
 * Subclasses pass each response to one of the filter methods, which close the loading dialog,
 * report failures through the view and, for two session codes, send the user to login at most once
 * per presenter.
 */
package io.dcloud.common_lib.base;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.manager.AppManager;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.common_lib.utils.MMKVTools;

/**
 * 基类 look presenter
 * 1:view 则只需关注界面上的具体交互
 * 2:Presenter关注当前view（Activity/Fragment）对应的生命周期和实现应用逻辑代码。
 *
 */
public abstract class BasePresenter<V extends BaseView> implements LifecycleObserver {
    private final static String TAG = "BasePresenter";
    protected V mView;
    protected LifecycleOwner mLifecycleOwner;
    /**
     * Set on the first jumpToLogin call and never cleared.
     */
    private boolean flag;

    /**
     * 绑定当前View, 以及Lifecycler到presenter
     * @param view
     * @param lifecycleOwner
     */
    public void onAttach(V view, LifecycleOwner lifecycleOwner) {
        // Registering as an observer is what makes the annotated lifecycle methods fire; without
        // onAttach, mView is null and every filter method throws.
        this.mView = view;
        this.mLifecycleOwner = lifecycleOwner;
        //关联生命周期
        mLifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * 解析网络请求返回的数据
     * @param response
     * @param <T>
     * @return
     */
    protected <T> T filterData(ApiResponse<BaseResponse<T>> response) {
        // Returns the payload only when the body code is "00000", otherwise null; a success with
        // no data also gives null, so callers can't tell the two apart.
        mView.dismiss();
        // A transport failure has no usable body, so the ApiResponse itself goes to showError.
        if (response.code == ApiResponse.ERROR_CODE){//有网络连接错误
            mView.showError(response);
            return null;
        }
        // Any other response must carry a body, since getCode is read without a null check.
        BaseResponse<T> body = response.getBody();
        if (TextUtils.equals(body.getCode(), "00000")) {//请求成功
            return body.getData();
        } else {
            mView.showError(new ApiResponse(body));
            // Example: body code "A0051" shows the error, then jumpToLogin runs; code "A0090" only
            // reaches the view's showError.
            if (TextUtils.equals("A0050", body.getCode()) || TextUtils.equals("A0051", body.getCode())) {
                jumpToLogin();
            }
        }
        return null;
    }

    /**
     * Same flow as filterData when the payload is unused: true on "00000", false on network or
     * business failure.
     */
    protected boolean filterData2(ApiResponse<BaseResponse>response) {
        mView.dismiss();
        if(response.code == ApiResponse.ERROR_CODE){//有网络连接错误
            mView.showError(response);
            return false;
        }
        BaseResponse body = response.getBody();
        if (TextUtils.equals(body.getCode(), "00000")) {//请求成功
            return true;
        }else{
            mView.showError(new ApiResponse(body));
            if(TextUtils.equals("A0050",body.getCode()) || TextUtils.equals("A0051",body.getCode())){
                jumpToLogin();
            }
        }
        return false;
    }
    /**
     * Identical to filterData2, but typed for BaseResponse<Object>; the data is ignored.
     */
    protected boolean filterDataKT(ApiResponse<BaseResponse<Object>>response) {
        mView.dismiss();
        if(response.code == ApiResponse.ERROR_CODE){//有网络连接错误
            mView.showError(response);
            return false;
        }
        BaseResponse body = response.getBody();
        if (TextUtils.equals(body.getCode(), "00000")) {//请求成功
            return true;
        }else{
            mView.showError(new ApiResponse(body));
            if(TextUtils.equals("A0050",body.getCode()) || TextUtils.equals("A0051",body.getCode())){
                jumpToLogin();
            }
        }
        return false;
    }



    /**
     * Empty hooks for subclasses, called by the lifecycle once onAttach has registered this
     * presenter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onStop() {
        Log.i(TAG, "onStop: ");
        // Closing the loading dialog on stop keeps it from staying up while the page is hidden.
        mView.dismiss();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestory() {
        // From here mView is null, so no filter method may run on this presenter again.
        mView = null;
        if (mLifecycleOwner != null) {
            //移除绑定的生命周期观察者
            mLifecycleOwner.getLifecycle().removeObserver(this);
            mLifecycleOwner = null;
        }
        Log.i(TAG, "onDestory: ");
    }

    /**
     * Synchronized with flag so that only the first caller clears MMKV, finishes the activities
     * through AppManager and opens the login route.
     */
    private synchronized void jumpToLogin() {
        if (!flag) {
            Log.i(TAG, "jumpToLogin: 跳转到登录页面");
            MMKVTools.getInstance().clearAll();
            //具体哪庄点击需要跳转到登录，需要记录
            MMKVTools.getInstance().saveString("StartupPageActivity", "StartupPageActivity");
            AppManager.getInstance().finishAllActivity();
            ARouter.getInstance().build("/login/msg").navigation();
        }
       flag = true;
    }


}
