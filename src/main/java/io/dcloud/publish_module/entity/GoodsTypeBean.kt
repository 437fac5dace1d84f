/*
 * Holds one goods category record and lets publishing code read it through PublishBeanInterface as
 * a target id and title.
 */
package io.dcloud.publish_module.entity

import io.dcloud.common_lib.ainterface.PublishBeanInterface

data class GoodsTypeBean(
    val catalogType: Int,
    val creatorId: String,
    val creatorName: String,
    val editorId: Any,
    val editorName: Any,
    val gmtCreate: String,
    val gmtModified: String,
    val id: Int,
    val imageUrl: Any,
    val isDelete: Int,
    val level: Int,
    val name: String,
    val state: Any,
    val sub: Int,
    val weight: Int
):PublishBeanInterface{
    /**
     * The integer id becomes its decimal text, so id 42 gives target id "42".
     */
    override fun getTargetId(): String {
        return id.toString()
    }

    override fun getTargetTitle(): String {
        return name
    }
}
