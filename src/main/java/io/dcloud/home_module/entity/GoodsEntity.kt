/*
 * Holds one page of goods records with its paging counters.
 */
package io.dcloud.home_module.entity

data class GoodsEntity(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    val records: List<GoodsRecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) {
}
