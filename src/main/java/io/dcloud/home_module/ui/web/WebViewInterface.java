/*
 * Bridge object whose @JavascriptInterface methods can be called from a WebView page's JavaScript.
 * Read-only queries return values from MMKVTools synchronously. Actions are passed on to the
 * JSCallback host or to DevicePresenter, and most are posted to the main thread because WebView
 * invokes these methods on a background thread. The host must call destroy when the page goes
 * away; after that, every callback-based method does nothing, while the getters and getDetailById
 * still work.
 */
package io.dcloud.home_module.ui.web;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.home_module.presenter.DevicePresenter;

public class WebViewInterface {
    private static final String TAG = "WebViewInterface";
    /**
     * Both references are null when the object is built with the no-argument constructor, and
     * again after destroy; every use checks for null.
     */
    private DevicePresenter mDevicePresenter;
    private JSCallback mJsCallback;

    public WebViewInterface() {

    }

    public WebViewInterface(DevicePresenter presenter, JSCallback jsCallback) {
        mDevicePresenter = presenter;
        mJsCallback = jsCallback;
    }

    /**
     * 分享链接
     */
    @JavascriptInterface
    public void onAppShare(int position, String id) {
        Log.i(TAG, "onAppShare: " + position);
        Log.i(TAG, "onAppShare: " + id);
        // The null check runs inside the posted task, so a destroy that happens after posting but
        // before the task runs turns it into a no-op.
        AppExecutors.getInstance().getMainThread().execute(() -> {
            if (null != mJsCallback) {
                mJsCallback.onShareUrl(position, id);
            }
        });
    }

    /**
     * 分享webp图片样式消息
     */
    @JavascriptInterface
    public void onAppShareWebp(String cover, String backUrl, String goodsId, String goodsName) {
        Log.i(TAG, "onAppShareWebp: " + cover);
        Log.i(TAG, "onAppShareWebp: " + backUrl);
        Log.i(TAG, "onAppShareWebp: " + goodsId);
        Log.i(TAG, "onAppShareWebp: " + goodsName);
        // Only cover and goodsId are required; an empty backUrl or goodsName still passes through.
        if (TextUtils.isEmpty(cover) || TextUtils.isEmpty(goodsId)) {
            return;
        }
        AppExecutors.getInstance().getMainThread().execute(() -> {
            if (null != mJsCallback) {
                mJsCallback.onAppShareWebp(cover, backUrl, goodsId, goodsName);
            }
        });
    }

    /**
     * 复制字符
     */
    @JavascriptInterface
    public void onCopyText(String str) {
        // Unlike the sharing methods, this calls the host directly on the JavaScript bridge
        // thread, so any view work in the callback has to switch to the main thread itself.
        if (null != mJsCallback) {
            mJsCallback.onCopyText(str);
        }
    }

    @JavascriptInterface
    public void onAppBackPressed() {
        AppExecutors.getInstance().getMainThread().execute(() -> {
            if (null != mJsCallback) {
                mJsCallback.onBackPressed();
            }
        });
    }

    /***
     * 保存服务站图片
     */
    @JavascriptInterface
    public void saveStorePhoto(String photoUrl) {
        AppExecutors.getInstance().getMainThread().execute(() -> {
            if (null != mJsCallback) {
                mJsCallback.saveStorePhoto(photoUrl);
            }
        });
    }

    /**
     * 获取用户id
     */
    @JavascriptInterface
    public String getUserId() {
        Log.i(TAG, "getUserId: ");
        return MMKVTools.getInstance().getUserId();
    }

    /**
     * 获取用户token
     */
    @JavascriptInterface
    public String getUserToken() {
        Log.i(TAG, "getUserToken: ");
        // Reads the value stored under "USER_TOKEN"; what comes back for a missing key depends on
        // MMKVTools.
        return MMKVTools.getInstance().getString("USER_TOKEN");
    }

    /**
     * 获取用户手机号
     */
    @JavascriptInterface
    public void callPhone(final String goodId, final int userType) {
        Log.i(TAG, "callPhone: " + goodId + "---->" + userType);
        AppExecutors.getInstance().getMainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (null != mDevicePresenter) {
                    // Passes the goods id and user type, along with a fixed third argument of 2.
                    mDevicePresenter.getMobileByGoodId(goodId, userType, 2);
                }
            }
        });
    }

    @JavascriptInterface
    public String getLon() {
        return MMKVTools.getInstance().getString("longitude");
    }

    @JavascriptInterface
    public String getLat() {
        return MMKVTools.getInstance().getString("latitude");
    }

    /**
     * 获取商品详情数据
     */
    @JavascriptInterface
    public void getDetailById(String goodId) {
        // An empty id is logged and dropped. Otherwise the detail route opens with the id under
        // "goodId", called directly from the bridge thread.
        if (TextUtils.isEmpty(goodId)) {
            Log.i(TAG, "getDetailById: 商品id不能为空");
            return;
        }
        ARouter.getInstance().build("/home_good_detail/by_id_act")
                .withString("goodId", goodId)
                .navigation();
    }

    /**
     * 跳转arouter路由功能
     */
    @JavascriptInterface
    public void jumpARouterApp(String routerUrl, String modeString) {
        if (null != mJsCallback) {
            mJsCallback.jumpARouterApp(routerUrl, modeString);
        }
    }

    /**
     * Breaks the links to the presenter and the host so the page can no longer reach them after
     * teardown.
     */
    public void destroy() {
        mDevicePresenter = null;
        mJsCallback = null;
    }

    public interface JSCallback {
        /**
         * 打开筛选界面功能
         */
        void openFilterTile();

        /**
         * JS获取的分享消息
         */
        void onShareUrl(int type, String id);

        /**
         * JS获取的分享消息
         */
        void onAppShareWebp(String cover, String backUrl, String goodsId, String goodsName);

        void onCopyText(String str);

        void onBackPressed();

        void saveStorePhoto(String photoUrl);

        void jumpARouterApp(String routerUrl, String modeString);
    }
}
