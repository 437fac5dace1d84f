/*
 * Implements the common push interface for HMS. Tokens are cached through PushUtils under
 * "HUAWEI": getRegId reads only that cache, setAlias reports the cached token and then a freshly
 * fetched one, and clearNotificationAndAlias deletes the token remotely and empties the cache.
 * Fetch and delete block, so each runs on a new thread, and the fetch hands its result back
 * through a LiveData.
 */
package io.dcloud.huaweipush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import io.dcloud.commonpush.IAliasResultCallback;
import io.dcloud.commonpush.IRegIdResultSuccess;
import io.dcloud.commonpush.PushInterfaceAction;
import io.dcloud.commonpush.PushUtils;

import java.lang.ref.WeakReference;

public class HuaWeiInterfaceActionImpl implements PushInterfaceAction {
    private static final String TAG = "HuaWeiInterfaceActionIm";

    @Override
    public void setAlias(Context context, String alias, IAliasResultCallback resultCallback) {
        final String token = PushUtils.getTokenString(context, "HUAWEI");
        // The token is delivered through the callback's onError; with a cached token it fires
        // right away and again when the fresh fetch posts, so callers can see two calls.
        if (!TextUtils.isEmpty(token) && resultCallback != null) {
            //上次存储的token
            resultCallback.onError("HUAWEI",token,alias);
        }
        MutableLiveData liveData = new MutableLiveData<String>();
        // observeForever must be called on the main thread; the observer removes itself on its
        // first value, so only one fetched token is delivered. If the fetch yields no token,
        // nothing is posted and no second call happens.
        liveData.observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                liveData.removeObserver(this);
                if (resultCallback != null) {
                    // Passes the fetched value o.
                    resultCallback.onError("HUAWEI",(String) o,alias);
                }
            }
        });
        getToken(context,liveData);
    }

    @Override
    public void getRegId(Context context, IRegIdResultSuccess success) {
        final String token = PushUtils.getTokenString(context, "HUAWEI");
        if (success != null) {
            // Passes the cached value even when it is empty; no fetch is started here.
            success.resultRegId(token);
        }
    }

    private void getToken(Context context,MutableLiveData<String> liveData) {
        WeakReference<Context> weakContext = new WeakReference<>(context);
        new Thread() {
            @Override
            public void run() {
                try {
                    // The app id comes from the AGConnect config; the weak reference lets the
                    // thread run without holding the context strongly.
                    String appId =  AGConnectServicesConfig.fromContext(weakContext.get()).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(weakContext.get()).getToken(appId, "HCM");
                    Log.i(TAG, "get token:" + token);
                    if (!TextUtils.isEmpty(token)) {
                        if (liveData != null) {
                            // postValue is used because this runs off the main thread; the
                            // observer in setAlias then receives the token on the main thread.
                            liveData.postValue(token);
                        }
                        PushUtils.putTokenString(weakContext.get(), "HUAWEI", token);
                    }
                } catch (ApiException e) {
                    Log.e(TAG, "get token failed, " + e);
                }
            }
        }.start();
    }

    @Override
    public void clearNotificationAndAlias(Context context, String alias) {
        WeakReference<Context> weakContext = new WeakReference<>(context);
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId =  AGConnectServicesConfig.fromContext(weakContext.get()).getString("client/app_id");
                    // Deletes the HCM token in the background and clears the locally stored HUAWEI
                    // token. alias is not used.
                    HmsInstanceId.getInstance(weakContext.get()).deleteToken(appId, "HCM");
                    PushUtils.putTokenString(weakContext.get(), "HUAWEI", "");
                    Log.i(TAG, "deleteToken success.");
                } catch (ApiException e) {
                    Log.e(TAG, "deleteToken failed." + e);
                }
            }
        }.start();
    }
}
