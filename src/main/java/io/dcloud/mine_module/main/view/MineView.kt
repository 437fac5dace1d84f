/*
 * Callbacks MinePresenter uses to deliver the user info, echoing the caller's type, and the invite
 * activity info.
 */
package io.dcloud.mine_module.main.view

import io.dcloud.common_lib.base.BaseView
import io.dcloud.common_lib.entity.ActivityInfo
import io.dcloud.common_lib.entity.UserInfoBean

interface MineView : BaseView {

    /** 更新用户状态 */
    fun resultUserInfoDetail(type: Int, userInfo: UserInfoBean)

    /** 我的邀请活动 */
    fun resultInviteActivity(activityInfo: ActivityInfo)
}
