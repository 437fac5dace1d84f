/*
 * Holds a discount's description and amount, both kept as strings.
 */
package io.dcloud.mine_module.main.entity

data class  DiscountItem (
    val discountDesc:String,
    val discountAmount:String

        )
