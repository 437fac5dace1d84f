/*
 * Carries an order key, type and state in public fields, which the three-argument constructor
 * fills together, plus a fixed ACTION constant.
 */
package io.dcloud.mine_module.main.entity;

public class UpdateOrderEntity {
    public static final int ACTION = 1111;
    public UpdateOrderEntity() {
    }
    public UpdateOrderEntity(String key, int type, int state) {
        mOrderType = type;
        this.key = key;
        this.state = state;
    }
    public String key;
    public int mOrderType;
    public int state;

}
