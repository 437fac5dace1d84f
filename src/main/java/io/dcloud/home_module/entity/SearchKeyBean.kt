/*
 * Adapts a search keyword to OptionInterface, exposing keyword as the value and id as the id.
 */
package io.dcloud.home_module.entity

import io.dcloud.common_lib.iprovide.OptionInterface

data class SearchKeyBean(
    val id: String,
    val keyword: String
) : OptionInterface {
    override fun getTargetValue(): String = keyword
    override fun getTargetId(): String = id

}
