/*
 * Pairs a list of FollowItemBean records with an integer total.
 */
package io.dcloud.mine_module.main.entity

data class FollowsEntity(
    val records: List<FollowItemBean>,
    val total: Int
)
