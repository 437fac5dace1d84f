/*
 * Carries one category entry: a nullable route string, type code, title, drawable.
 */
package io.dcloud.home_module.entity

data class HomeTypeEntity(val typeArouter: String?, val goodType: Int, val title: String, val drawable: Int)
