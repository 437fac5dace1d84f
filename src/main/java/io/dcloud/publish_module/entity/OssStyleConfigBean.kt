/*
 * Holds four image style settings, such as thumbnail and watermark.
 */
package io.dcloud.publish_module.entity

data class OssStyleConfigBean(
    val thumbnail: String,
    val watermark: String,
    val defaultImage: String,
    val noWaterarkThumbnail:String
)
