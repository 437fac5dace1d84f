/*
 * Holds one order's display data (title, trade number, amount as text, image list, goods type and
 * state code) and turns the numeric state into a Chinese status label. The label depends on both
 * the state and the goods type, so both must be set before getStateLabel is read.
 */
package io.dcloud.common_lib.entity;

import java.util.List;

public class CheckOrderBean {
    private String title;
    private String outTradeNo;
    private String payAmount;
    private List<String> imgList;
    /**
     * Goods type code; only the value 4 changes how orderState is labelled.
     */
    private int goodType;
    /**
     * Order state code; labels exist for 0 through 8, and any other value yields an empty string.
     */
    private int orderState;

    public CheckOrderBean() {
    }

    public CheckOrderBean(String title, String outTradeNo, String payAmount, List<String> imgList, int goodType, int orderState) {
        this.title = title;
        this.outTradeNo = outTradeNo;
        this.payAmount = payAmount;
        // Stores the caller's list itself, so later changes to that list show through getImgList.
        this.imgList = imgList;
        this.goodType = goodType;
        this.orderState = orderState;
    }

    /**
     * Leaves orderState at its default 0, so getStateLabel returns 待确认 until setOrderState is
     * called.
     */
    public CheckOrderBean(String title, String outTradeNo, String payAmount, List<String> imgList, int goodType) {
        this.title = title;
        this.outTradeNo = outTradeNo;
        this.payAmount = payAmount;
        this.imgList = imgList;
        this.goodType = goodType;
    }

    // Goods of type 4 have an extra "待检测" state, which shifts the later labels by one
    public String getStateLabel() {
        // Example: orderState 3 gives 取消订单 when goodType is 4 but 待发证 for any other type, while
        // state 0 gives 待确认 for every type.
        switch (orderState) {
            case 0:
                return "待确认";
            case 1:
                if (4 == goodType) {
                    return "待检测";
                } else {
                    return "待支付";
                }
            case 2:
                if (4 == goodType) {
                    return "待支付";
                } else {
                    return "取消订单";
                }
            case 3:
                if (4 == goodType) {
                    return "取消订单";
                } else {
                    return "待发证";
                }
            case 4:
                if (4 == goodType) {
                    return "待发证";
                } else {
                    return "已完成";
                }
            case 5:
                if (4 == goodType) {
                    return "已完成";
                } else {
                    return "退款中";
                }
            case 6:
                if (4 == goodType) {
                    return "退款中";
                } else {
                    return "已退款";
                }
            case 7:
                if (4 == goodType) {
                    return "已退款";
                } else {
                    return "退款被拒";
                }
            case 8:
                if (4 == goodType) {
                    return "退款被拒";
                } else {
                    // Other goods types have no ninth state, so state 8 maps to an empty label for
                    // them.
                    return "";
                }
        }

        // Reached for any state below 0 or above 8.
        return "";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public int getGoodType() {
        return goodType;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }
}
