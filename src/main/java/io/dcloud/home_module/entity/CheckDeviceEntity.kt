/*
 * Wraps the list of detection entries under a single records field.
 */
package io.dcloud.home_module.entity

data class CheckDeviceEntity(
    val records: List<DetectionEntity>
)
