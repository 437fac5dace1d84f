/*
 * Adapts a report option to OptionInterface, exposing content as its value.
 */
package io.dcloud.home_module.entity

import io.dcloud.common_lib.iprovide.OptionInterface

data class ReportBean(
    val id: String,
    val content: String,
    val code: String):OptionInterface {
    override fun getTargetValue(): String {
        return content
    }

    /**
     * The target id is code, not id.
     */
    override fun getTargetId(): String {
        return code
    }

}
