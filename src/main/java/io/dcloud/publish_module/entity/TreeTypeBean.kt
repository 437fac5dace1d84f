/*
 * Models one node of a nested type tree and gives PublishBeanInterface its numeric id as a string
 * and its name as the title.
 */
package io.dcloud.publish_module.entity

import io.dcloud.common_lib.ainterface.PublishBeanInterface

data class TreeTypeBean(
    val children: List<TreeTypeBean>,
    val id: Int,
    val imageUrl: Any,
    val level: Int,
    val name: String,
    val sub: Int
):PublishBeanInterface {
    override fun getTargetId(): String {
        return id.toString()
    }

    override fun getTargetTitle(): String {
        return name.toString()
    }
}
