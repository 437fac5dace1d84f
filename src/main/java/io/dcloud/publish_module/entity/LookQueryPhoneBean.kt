/*
 * Carries a consumer's contact details for one goods order, as plain data without behavior.
 */
package io.dcloud.publish_module.entity

data class LookQueryPhoneBean(
    val consumerName: String,
    val consumerPhone: String,
    val goodId: String,
    val goodTitle: String,
    val orderCreateTime: Long,
    val userHead: String,
    val userId: String
)
