/*
 * Reports push registration results per platform; only success must be implemented, because
 * onError defaults to doing nothing.
 */
package io.dcloud.common_lib.callback;

/**
 * 推送区域回调
 */

public interface IPushSettingCallBack {
    public void success(String platform,String regId,String alias);

    default void onError(String platform,String regId,String alias){

    }
}
