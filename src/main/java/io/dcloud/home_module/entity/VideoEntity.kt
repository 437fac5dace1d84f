/*
 * Wraps a mutable list of VideoCarryBean items under records.
 */
package io.dcloud.home_module.entity

data class VideoEntity(
    val records : MutableList<VideoCarryBean>
)
