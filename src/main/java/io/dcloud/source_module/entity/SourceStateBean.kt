/*
 * Holds a user's current credit state; getTargetName shows storeName when isShop is 1 and userNick
 * otherwise, the same rule SourceCompanyBean uses.
 */
package io.dcloud.source_module.entity

data class SourceStateBean(
    val credit: Int,
    val userNick: String,
    val storeName: String,
    val isShop: Int,
    val grade: String,
    val userId: String,
    val userHead: String,
    val storeLogoUrl: String
) {
    private fun isOpenShop() = isShop == 1

    fun getTargetName(): String {
        return if (isOpenShop()) storeName else userNick
    }
}
