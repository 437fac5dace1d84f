/*
 * Receives the outcome of setting an alias; the error case is optional and does nothing by
 * default.
 */
package io.dcloud.commonpush;

/**
 * 设置alias的回调
 */
public interface IAliasResultCallback {
    void success(String platform, String regId, String alias);
    default void onError(String platform, String regId, String alias) {
    }
}
