/*
 * Read-only store reference: the store id, the owner's user id and the store name, with getters
 * only.
 */
package io.dcloud.mine_module.main.entity;

/**
 * 店铺简要信息，用于打开店铺页面。
 */
public class StoreInfoBean {
    private String id;
    private String userId;
    private String storeName;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getStoreName() {
        return storeName;
    }
}
