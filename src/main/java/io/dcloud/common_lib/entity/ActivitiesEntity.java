package io.dcloud.common_lib.entity;

/**
 * 当前活动优惠。The callers only pass it on, and read no field of it.
 */
public class ActivitiesEntity {
}
