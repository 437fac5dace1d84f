package io.dcloud.mine_module.main.entity

/**
 * Fan and follow beans both implement this.
 */
interface FollowInterface {
     val userId: String//用户id
     val userNick: String //用户昵称
     val userHeadIcon: String//个人头像
     val shopNice: String//店铺昵称
     val createTime: String //创建时间
     val isOffcial: Boolean//是否官方
     val isShop: Boolean //是否店铺
     /**
      * The record's own id, separate from userId.
      */
     val targetId: String
}
