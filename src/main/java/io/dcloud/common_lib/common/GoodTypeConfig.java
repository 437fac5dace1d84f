/*
 * Item type codes 0 through 9, plus string keys for a type, title, id and build target. It is
 * declared as an annotation type, so its fields are implicitly public static final constants and
 * there is nothing to implement.
 */
package io.dcloud.common_lib.common;

/**
 * 设备类型  0.设备 1.二手材料 2.二手设备 3.租设备材料 4.租设备之类 5.仓库
 */

public @interface GoodTypeConfig {
    public static final  int type_device=0x00;
    public static final  int type_old_material=0x01;
    public static final  int type_old_device=0x02;
    public static final  int type_material_rental=0x03;
    public static final  int type_device_rental=0x04;
    public static final  int type_depot=0x05;
    /**
     * Codes 6 to 9 extend the range listed in the Javadoc above, which stops at 5.
     */
    public static final  int type_tender=0x06;
    public static final  int type_check_device=0x07;//监控设备
    public static final  int type_document=0x08;//资质引用
    public static final  int type_shop=0x09;//档口引用
    public static final String GOOD_TYPE_TAG="GoodTypeConfig";
    public static final String GOOD_TITLE_TAG="GOOD_TITLE_TAG";
    public static final String GOOD_ID="GOOD_ID";
    public static final String GOOD_BUILD_TARGET="GOOD_BUILD_TARGET";
}
