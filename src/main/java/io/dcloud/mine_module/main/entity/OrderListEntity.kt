/*
 * One page of order records, with the current page and the page count.
 */
package io.dcloud.mine_module.main.entity

data class OrderListEntity(
        val current: Int,
        val pages: Int,
        val records: List<OrderBean>
)
