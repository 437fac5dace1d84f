/*
 * Holds a device's id, title and image, each mutable and nullable.
 */
package io.dcloud.home_module.entity

data class HotDeviceEntity(var id: String?,var title: String?,var deviceImg: String?)
