/*
 * An uploaded file's id, type code, URL and video cover URL.
 */
package io.dcloud.publish_module.entity

data class FileUrl(
        val id: String,
        val fileType: Int,
        val url: String,
        /** 视频封面上传一个形成的url */
        val videoCoverUrl: String
)
