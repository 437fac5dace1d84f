/*
 * Integer codes 0 through 5 that name the kinds of discount activity, kept in an interface so that
 * callers and implementers share them as constants.
 */
package io.dcloud.common_lib.business;

public interface BusinessAgreeType {
    int ACTIVITY_DISCOUNT_TYPE_BEAN_INVEST = 0;//0:充零工豆档主
    int ACTIVITY_DISCOUNT_TYPE_OPEN_VIP = 1;//1:开通vip
    int ACTIVITY_DISCOUNT_TYPE_CHECK_PHONE = 2;//2:查询档主手机号
    int ACTIVITY_DISCOUNT_TYPE_TOP = 3;//3:档主置顶
    int ACTIVITY_DISCOUNT_TYPE_DETECTION = 4;//4:发布数据检测
    int ACTIVITY_DISCOUNT_TYPE_DOCUMENT = 5;//5:发布义务资质

}
