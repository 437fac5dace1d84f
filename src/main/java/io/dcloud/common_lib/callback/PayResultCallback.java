/*
 * Payment outcome listener that also declares two payType constants, 1 and 2, for callers to pass.
 */
package io.dcloud.common_lib.callback;

public interface PayResultCallback {
    int AL_PAY_TYPE = 1;
    int WX_PAY_TYPE = 2;

    public void paySuccess(int payType);

    public void payError(int payType, String msg) ;

}
