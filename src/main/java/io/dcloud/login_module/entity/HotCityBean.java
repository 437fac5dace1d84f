package io.dcloud.login_module.entity;

/**
 * 热门城市
 */
public class HotCityBean {
}
