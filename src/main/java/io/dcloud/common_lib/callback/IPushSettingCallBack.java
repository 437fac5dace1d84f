package io.dcloud.common_lib.callback;

/**
 * 推送区域回调
 */

public interface IPushSettingCallBack {
    public void success(String id,String name,String cityId);

    default void onError(String id,String name,String cityId){

    }
}
