/*
 * Single-method callback that receives the push token (registration id) once it is obtained.
 */
package io.dcloud.commonpush;

/**
 * 获取token的回调
 */
public interface IRegIdResultSuccess {
    void resultRegId(String regId);
}
