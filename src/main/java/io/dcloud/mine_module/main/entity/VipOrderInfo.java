/*
 * Read-only prepaid order data: two trade numbers, the pay amount kept as a string, and the
 * payment parameters as a map of string keys to string values.
 */
package io.dcloud.mine_module.main.entity;

import java.util.Map;

/**
 * 预支付订单信息（开通VIP、订单支付）。prePayResponse 为微信支付参数。
 */
public class VipOrderInfo {
    private String outTradeNo;
    private String tradeNo;
    private String payAmount;
    private Map<String, String> prePayResponse;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public Map<String, String> getPrePayResponse() {
        return prePayResponse;
    }
}
