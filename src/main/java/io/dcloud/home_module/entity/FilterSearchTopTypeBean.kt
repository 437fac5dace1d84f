/*
 * Mutable holder for an id that defaults to 0, plus an optional image URL and name.
 */
package io.dcloud.home_module.entity

data class FilterSearchTopTypeBean(
    var id: Int=0,
    var imageUrl: String? = null,
    var name: String? = null
)
