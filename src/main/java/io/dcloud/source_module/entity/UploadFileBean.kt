package io.dcloud.source_module.entity

/**
 * Answer of the credit-report image upload: the id of the stored file, which the report sends in
 * its fileIdList.
 */
data class UploadFileBean(val fileId: String)
