/*
 * Receives the authorization code string produced by a login step.
 */
package io.dcloud.common_lib.callback;

public interface WxLoginCallBack {
    public void  onResultWxCode(String code);
}
