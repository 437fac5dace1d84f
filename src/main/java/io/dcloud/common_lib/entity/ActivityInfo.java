/*
 * Holds one id string, with a getter and no setter.
 */
package io.dcloud.common_lib.entity;

/**
 * 邀请活动信息，id 拼接到邀请页面地址后面。
 */
public class ActivityInfo {
    private String id;

    public String getId() {
        return id;
    }
}
