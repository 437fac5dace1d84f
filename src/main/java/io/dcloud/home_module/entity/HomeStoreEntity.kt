/*
 * Holds a list of store records, each a HomeStoreBean.
 */
package io.dcloud.home_module.entity

data class HomeStoreEntity(
    val records : List<HomeStoreBean>
)
