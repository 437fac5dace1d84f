package io.dcloud.commonpush;

/**
 * 设置alias的回调
 */
public interface IAliasResultCallback {
    void success(String resultCode, String resultContent, String platform);
    /**
     * Does nothing by default, so implementers need only override success.
     */
    default void onError(String resultCode, String resultContent, String platform) {
    }
}
