/*
 * Pairs a list of FanstsItemBean records with an integer total.
 */
package io.dcloud.mine_module.main.entity

data class FanstsEntity(
    val records: List<FanstsItemBean>,
    val total: Int
)
