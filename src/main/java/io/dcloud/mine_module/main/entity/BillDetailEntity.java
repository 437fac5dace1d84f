/*
 * Holds one bill's detail as parsed from the bill-detail request in BillPresenter, plus three
 * methods that turn its numeric codes into display text. The boxed Integer codes read by those
 * methods must be non-null, because each comparison with an int literal unboxes them and a null
 * would throw NullPointerException.
 */
package io.dcloud.mine_module.main.entity;

public class BillDetailEntity {

    private Integer awardType;
    private String consumeRemark;
    private Integer consumeScene;
    private Integer consumeType;
    private String discountSummary;
    /**
     * This is a primitive long, so a missing value stays 0 rather than null.
     */
    private long gmtCreate;
    private String goodTitle;
    private Integer id;
    private String outTradeNo;
    private String payAmount;
    private Integer payType;
    private String payeeAccountName;
    private Integer tradeStatus;

    /**
     * Maps payType to a channel label: 0 and 1 have their own labels, and every other value falls
     * through to the last label. An unknown code therefore still shows as the third channel.
     */
    public String payTypeInfo() {
        if (payType == 0) {
            return "猪灵豆";
        } else if (payType == 1) {
            return "支付宝";
        }
        return "微信";
    }

    /**
     * Only consumeType 0 counts as spending and gets a minus sign; any other value shows as
     * income. payAmount is inserted as the raw string, so "12" with consumeType 0 gives "-12豆".
     */
    public String showMoney() {
        if (consumeType == 0) {
            return "-" + payAmount + "豆";
        }
        return "+" + payAmount + "豆";
    }

    /**
     * Reads tradeStatus as 0, 1 or anything else, giving three fixed labels, so any unlisted code
     * lands on the last label.
     */
    public String getOrderStatus() {
        if (tradeStatus == 0) {
            return "交易成功";
        } else if (tradeStatus == 1) {
            return "退款中";
        }
        return "已退款";
    }

    public Integer getAwardType() {
        return awardType;
    }

    public void setAwardType(Integer awardType) {
        this.awardType = awardType;
    }

    public String getConsumeRemark() {
        return consumeRemark;
    }

    public void setConsumeRemark(String consumeRemark) {
        this.consumeRemark = consumeRemark;
    }

    public Integer getConsumeScene() {
        return consumeScene;
    }

    public void setConsumeScene(Integer consumeScene) {
        this.consumeScene = consumeScene;
    }

    public Integer getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(Integer consumeType) {
        this.consumeType = consumeType;
    }

    public String getDiscountSummary() {
        return discountSummary;
    }

    public void setDiscountSummary(String discountSummary) {
        this.discountSummary = discountSummary;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public void setGoodTitle(String goodTitle) {
        this.goodTitle = goodTitle;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public void setPayeeAccountName(String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public Integer getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(Integer tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
