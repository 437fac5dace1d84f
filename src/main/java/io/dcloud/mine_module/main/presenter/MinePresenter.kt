/*
 * Requests user info and invite-activity info through MineApiService. Each result is observed on
 * mLifecycleOwner, and non-null filtered data is passed to the matching MineView callback.
 */
package io.dcloud.mine_module.main.presenter

import androidx.lifecycle.Observer
import io.dcloud.common_lib.base.BasePresenter
import io.dcloud.common_lib.net.NetWorkApi
import io.dcloud.mine_module.main.api.MineApiService
import io.dcloud.mine_module.main.view.MineView

class MinePresenter : BasePresenter<MineView>() {

    /** 查询我的信息 */
    fun getUserInfo(type: Int) {
        // The type argument is not sent with the request. It is only handed back to the view so
        // callers can tell the results apart.
        NetWorkApi.getService(MineApiService::class.java).getUserInfo()
                .observe(mLifecycleOwner, Observer {
                    //将返回的内容进行处理
                    val userBean = filterData(it)
                    // When filterData yields null, the view receives no callback.
                    userBean?.let {
                        //回调给 view
                        mView.resultUserInfoDetail(type, userBean)
                    }
                })
    }

    /** 获取邀请活动信息 */
    fun getInviteActivityInfo() {
        NetWorkApi.getService(MineApiService::class.java).getInviteActivityInfo()
                .observe(mLifecycleOwner, Observer {
                    //将返回的内容进行处理
                    val activityInfo = filterData(it)
                    activityInfo?.let {
                        //回调给 view
                        mView.resultInviteActivity(activityInfo)
                    }
                })
    }
}
