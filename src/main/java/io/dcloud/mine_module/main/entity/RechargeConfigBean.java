/*
 * Holds one recharge option: an id, the rechargeQuota amount, the coins it grants, bonus coins and
 * a discount id, with getters and setters.
 */
package io.dcloud.mine_module.main.entity;

public class RechargeConfigBean {

    private int id;
    private int rechargeQuota;
    private int coinNum;
    private int giveCoinNum;

    /**
     * Returns the same coinNum as getCoinNum; both read one field, so setCoinNum changes both
     * results.
     */
    public int getZlDCount() {
        return coinNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRechargeQuota() {
        return rechargeQuota;
    }

    public void setRechargeQuota(int rechargeQuota) {
        this.rechargeQuota = rechargeQuota;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public int getDiscountId() {
        return discountId;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public int getGiveCoinNum() {
        return giveCoinNum;
    }

    public void setGiveCoinNum(int giveCoinNum) {
        this.giveCoinNum = giveCoinNum;
    }
    /**
     * This is an ordinary field like the rest, even though it is declared after the accessors; the
     * position has no effect.
     */
    private int discountId;
}
