/*
 * Holds an uploaded image's file id and URL; both default to empty.
 */
package io.dcloud.publish_module.entity

data class UploadImageBean(var fileId: String = "", var url: String = "")
