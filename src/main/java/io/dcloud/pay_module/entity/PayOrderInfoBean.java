package io.dcloud.pay_module.entity;

/**
 * 创建的商品订单（查看电话、置顶等），用猪灵豆支付。The setters let fastjson parse it back from the JSON
 * handed to the password check.
 */
public class PayOrderInfoBean {
    private String outTradeNo;
    private String tradeNo;
    private String payAmount;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }
}
