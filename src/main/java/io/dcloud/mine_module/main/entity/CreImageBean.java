/*
 * Holds one certificate image URL, read-only through getUrl.
 */
package io.dcloud.mine_module.main.entity;

/**
 * 订单的证书图片。
 */
public class CreImageBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
