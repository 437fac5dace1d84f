/*
 * Read-only price entry whose price stays as text and is never parsed here.
 */
package io.dcloud.common_lib.entity;

/**
 * 价格配置（如开通VIP价格）。id 为价格配置ID，price 为价格文本。
 */
public class PriceBean {
    private int id;
    private String price;

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }
}
