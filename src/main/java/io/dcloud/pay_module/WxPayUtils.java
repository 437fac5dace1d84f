/*
 * Process-wide hub for payment results: screens register a PayObserver under a tag, and
 * notifySuccess or notifyError passes a result to every observer registered at that moment. It
 * also holds one WeChat login callback, which onDestroy drops while leaving observers in place.
 * clear does the reverse, emptying the observers but keeping the login callback.
 */
package io.dcloud.pay_module;

import android.util.Log;

import io.dcloud.common_lib.callback.WxLoginCallBack;
import io.dcloud.pay_module.ainterface.PayObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WxPayUtils {

    private static final String TAG = "WxPayUtils";
    /**
     * Created lazily by getInstance; the lock is taken only while the instance is still null, and
     * the second check stops two threads from each creating one.
     */
    public static WxPayUtils instance;

    /**
     * Keyed by tag, so registering twice with one tag replaces the earlier observer; HashMap gives
     * no fixed notify order.
     */
    private HashMap<String, PayObserver> callbacks = new HashMap<>();
    private WxLoginCallBack wxLoginCallBack;

    private WxPayUtils() {

    }

    public static WxPayUtils getInstance() {
        if (instance == null) {
            synchronized (WxPayUtils.class) {
                if (instance == null) {
                    instance = new WxPayUtils();
                }
            }
        }
        return instance;
    }

    public void removeObserver(String tag) {
        // Removing an unknown tag does nothing.
        callbacks.remove(tag);
    }

    public void addCallback(String tag, PayObserver payObserver) {
        if (callbacks == null) {
            callbacks = new HashMap<>();
        }
        callbacks.put(tag, payObserver);
    }

    public HashMap<String, PayObserver> getCallbacks() {
        if (callbacks == null) {
            callbacks = new HashMap<>();
        }
        return callbacks;
    }

    /**
     * Every registered observer is told, each receiving its own tag along with the code. The loop
     * runs over a copy, so observers may remove themselves while being told.
     */
    public void notifySuccess(int payCode) {
        for (Map.Entry<String, PayObserver> entry : new ArrayList<>(callbacks.entrySet())) {
            entry.getValue().paySuccess(entry.getKey(), payCode);
        }
    }

    public void notifyError(int payCode, String errMsg) {
        // Same copy-then-loop as notifySuccess, with errMsg passed through unchanged.
        for (Map.Entry<String, PayObserver> entry : new ArrayList<>(callbacks.entrySet())) {
            entry.getValue().payError(entry.getKey(), payCode, errMsg);
        }
    }

    public void setWxLoginCallBack(WxLoginCallBack wxLoginCallBack) {
        this.wxLoginCallBack = wxLoginCallBack;
    }

    public WxLoginCallBack getWxLoginCallBack() {
        return wxLoginCallBack;
    }

    public void clear() {
        if (callbacks != null) {
            callbacks.clear();
        }
    }

    //销毁
    public void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        // Only the login callback is dropped here; registered pay observers stay until removed or
        // cleared.
        this.wxLoginCallBack = null;
    }
}
