/*
 * Adapts a follow record to FollowInterface, mapping its follow-prefixed fields onto the shared
 * property names so both record kinds expose the same properties.
 */
package io.dcloud.mine_module.main.entity

data class FollowItemBean(
    val coverCreate: String,
    val followIsOffcial: Int,//官方
    val followIsShop: Int,//店铺
    val followShopNick: String,
    val followUserHead: String,
    val followUserId: String,
    val followUserNick: String,
    val id: String
) :FollowInterface{
    override val userId: String
        get() = followUserId
    override val userNick: String
        get() = followUserNick
    override val userHeadIcon: String
        get() = followUserHead
    /**
     * Returns the shop nickname in full, unlike the fan record's eight-character cut.
     */
    override val shopNice: String
        get() = followShopNick
    override val createTime: String
        get() = coverCreate
    /**
     * Only the value 1 gives true; any other integer gives false.
     */
    override val isOffcial: Boolean
        get() = followIsOffcial==1
    override val isShop: Boolean
        get() = followIsShop==1
    override val targetId: String
        get() = id

}
