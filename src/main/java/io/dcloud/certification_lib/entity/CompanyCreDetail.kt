/*
 * Holds a company's certification details as plain values: region codes and names, the business
 * license, and identity numbers, phones and card photos for both the legal person and a delegated
 * person, with isLegalPerson telling which role the applicant holds.
 */
package io.dcloud.certification_lib.entity

data class CompanyCreDetail(
    // 地址
    val address: String,
    // 区
    val areaCode: String,
    val areaName: String,
    // 营业执照
    val businessLicense: String,
    // 市
    val cityCode: String,
    val cityName: String,
    // 企业名称
    val enterpriseName: String,
    // 企业性质
    val enterpriseNature: String,
    // 是否法人
    val isLegalPerson: Int,
    // 法人手机号
    val legalContactPhone: String,
    // 法人身份证正面照
    val legalIdentityCardFront: String,
    // 法人身份证反面照
    val legalIdentityCardReverse: String,
    // 法人证件号码
    val legalIdentityCode: String,
    // 法人姓名
    val legalPersonName: String,
    // 委托书
    val powerOfAttorney: String,
    // 委托人手机号
    val precatoryContactPhone: String,
    // 委托人身份证正面照
    val precatoryIdentityCardFront: String,
    // 委托人身份证反面照
    val precatoryIdentityCardReverse: String,
    // 委托人证件号码
    val precatoryIdentityCode: String,
    // 委托人姓名
    val precatoryPersonName: String,
    // 省
    val provinceCode: String,
    val provinceName: String,
    // 用户ID
    val userId: String,
    // 用户名
    val userName: String,

    ) {
    /**
     * True only when isLegalPerson is 0; any other value, such as 1, gives false.
     */
    fun isClient(): Boolean {
        return isLegalPerson == 0
    }
}
