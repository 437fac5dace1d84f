/*
 * Describes a money package's trade record: two trade numbers, a description, an amount and a
 * message. Two status flags drive the rest. isCollection reports whether the package can still be
 * claimed, and getStateLabel chooses one of three status texts from the same flags.
 */
package io.dcloud.messaage_module.entity;

public class ReadPackageMoneyBean {

    private String outTradeNo;
    private String tradeNo;
    private String desc;
    /**
     * The amount is kept as text and never parsed here.
     */
    private String payAmount;
    private int toPayStatus; // 读包状态  0 代表待领取  非0 代表已领取
    private int isTimeOut;// 读包是否超时 0-未超时
    private String msg;

    public ReadPackageMoneyBean() {
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Leaves toPayStatus and isTimeOut at 0, so a bean built this way counts as claimable and
     * shows the waiting label until the setters change them.
     */
    public ReadPackageMoneyBean(String outTradeNo, String tradeNo, String desc, String payAmount) {
        this.outTradeNo = outTradeNo;
        this.tradeNo = tradeNo;
        this.desc = desc;
        this.payAmount = payAmount;
    }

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public int getToPayStatus() {
        return toPayStatus;
    }

    public void setToPayStatus(int toPayStatus) {
        this.toPayStatus = toPayStatus;
    }

    public int getIsTimeOut() {
        return isTimeOut;
    }

    public void setIsTimeOut(int isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    /**
     * True only when both flags are 0, meaning not claimed and not timed out. For example, status
     * 0 with isTimeOut 1 gives false.
     */
    public boolean isCollection() {
        return toPayStatus == 0 && isTimeOut == 0;
    }

    /**
     * A non-zero toPayStatus gives the claimed label whatever isTimeOut says. With status 0,
     * isTimeOut chooses between waiting and returned. Example: (0,0) waiting, (0,1) returned,
     * (2,1) claimed.
     */
    public String getStateLabel() {
        if (toPayStatus == 0) {
            if (isTimeOut == 0) {
                return "待领取";
            } else {
                return "超时已退回";
            }
        } else {
            return "已领取";
        }
    }

    @Override
    public String toString() {
        return "ReadPackageMoneyBean{" +
                "outTradeNo='" + outTradeNo + '\'' +
                ", tradeNo='" + tradeNo + '\'' +
                ", desc='" + desc + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", toPayStatus=" + toPayStatus +
                ", isTimeOut=" + isTimeOut +
                ", msg='" + msg + '\'' +
                '}';
    }
}
