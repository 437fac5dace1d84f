/*
 * Adapts a fan record to FollowInterface by mapping its fans-prefixed fields onto the shared
 * property names and turning the 0/1 official and shop flags into booleans.
 */
package io.dcloud.mine_module.main.entity

data class FanstsItemBean(
    val id: String,
    val fansIsOffcial: Int,//官方
    val fansIsShop: Int,//店铺
    val fansShopNick: String,
    val fansUserHead: String,
    val fansUserId: String,
    val fansUserNick: String,
    val coverCreate: String
) :FollowInterface{
    override val userId: String
        get() = fansUserId
    override val userNick: String
        get() = fansUserNick
    override val userHeadIcon: String
        get() = fansUserHead
    /**
     * A name longer than eight characters keeps its first eight plus "...", so "ABCDEFGHIJ"
     * becomes "ABCDEFGH..."; shorter names pass through unchanged.
     */
    override val shopNice: String
        get() = if (fansShopNick.isNotEmpty()&&fansShopNick.length>8) fansShopNick.substring(0,8)+"..."  else fansShopNick
    override val createTime: String
        get() = coverCreate
    override val isOffcial: Boolean
        get() = fansIsOffcial==1
    override val isShop: Boolean
        get() = fansIsShop==1
    override val targetId: String
        get() = id

}
