package io.dcloud.pay_module.ainterface;

/**
 * Results carry the order number so each observer can match its own order.
 */
public interface PayObserver {
    /**
     * 支付成功回调
     *
     * @param orderNo 支付订单号
     * @param payType 支付类型
     */
    void paySuccess(String orderNo, int payType);

    /**
     * 支付失败回调
     *
     * @param code     支付对应code的支付方式
     * @param orderNo  支付订单号
     * @param errorMsg 错误信息
     */
    void payError(String orderNo, int code, String errorMsg);
}
