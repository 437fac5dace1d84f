/*
 * Describes a material spec record and exposes it through PublishBeanInterface, using the numeric
 * id as a string target id and the name as its title.
 */
package io.dcloud.publish_module.entity

import io.dcloud.common_lib.ainterface.PublishBeanInterface

data class MaterialSpecBean(
    val catalogId: Int,
    val creatorId: String,
    val creatorName: String,
    val editorId: Any,
    val editorName: Any,
    val gmtCreate: String,
    val gmtModified: String,
    val id: Int,
    val isDelete: Int,
    val name: String,
    val state: Int,
    val weight: Int
):PublishBeanInterface {
    override fun getTargetId(): String {
        return id.toString()
    }

    override fun getTargetTitle(): String {
        return name
    }
}
