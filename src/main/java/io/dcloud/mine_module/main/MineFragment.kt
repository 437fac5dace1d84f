/*
 * Shows the signed-in user's profile page and sends its buttons to other screens. The presenter is
 * asked for user info when the activity is created, on pull-to-refresh and when a matching
 * EventBus event arrives. The answer comes back in resultUserInfoDetail, which caches it, writes
 * parts of it to MMKV and renders the VIP, certification and counter views. onClick reads the
 * cached userInfo, so taps made before the first answer take fallback paths. EventBus registration
 * in onActivityCreated is paired with unregistration in onDestroyView.
 */
package io.dcloud.mine_module.main

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import io.dcloud.common_lib.base.BaseFragment
import io.dcloud.common_lib.callback.HttpRequestEndCallBack
import io.dcloud.common_lib.common.UrlBase
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog
import io.dcloud.common_lib.entity.ActivityInfo
import io.dcloud.common_lib.entity.UserInfoBean
import io.dcloud.common_lib.iprovide.MessageServiceProvider
import io.dcloud.common_lib.net.entity.ApiResponse
import io.dcloud.common_lib.router.EventBusModel
import io.dcloud.common_lib.utils.DateUtil
import io.dcloud.common_lib.utils.GlideUtil
import io.dcloud.common_lib.utils.MMKVTools
import io.dcloud.common_lib.utils.StringUtil
import io.dcloud.mine_module.R
import io.dcloud.mine_module.databinding.FragmentMineBinding
import io.dcloud.mine_module.main.presenter.MinePresenter
import io.dcloud.mine_module.main.ui.concerns.ConcernsActivity
import io.dcloud.mine_module.main.view.MineView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This route string is also the value that showEventBus compares against, so events aimed at this
 * page are recognised by it.
 */
@Route(path = "/mine/main3")
class MineFragment : BaseFragment<MineView, MinePresenter, FragmentMineBinding>(),
    View.OnClickListener, MineView {
    private val TAG: String = "MineFragment"


    override fun getPresenter(): MinePresenter? {
        return MinePresenter()
    }

    override fun getViewBind(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentMineBinding? {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentMineBinding.inflate(inflater!!, container, false)
    }

    /**
     * Latest user record from the presenter, assigned only in resultUserInfoDetail; it stays null
     * until the first successful answer, which changes how the head icon and shop taps behave.
     */
    private var userInfo: UserInfoBean? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so this call depends on the
        // matching unregister in onDestroyView before the view is created again.
        EventBus.getDefault().register(this)
        //获取用户信息
        mPresenter.getUserInfo(0)
        // Every listed view shares this fragment as its listener, and onClick tells them apart by
        // view id.
        mViewBinding.ivMineHearIcon.setOnClickListener(this)
        mViewBinding.ivMineSetting.setOnClickListener(this)
        mViewBinding.tvMineZLB.setOnClickListener(this)
        mViewBinding.tvMineGZ.setOnClickListener(this)
        mViewBinding.tvMineSC.setOnClickListener(this)
        mViewBinding.tvMineZJ.setOnClickListener(this)
        mViewBinding.flVip.setOnClickListener(this)
        mViewBinding.tvMineMaterial.setOnClickListener(this)
        mViewBinding.tvMineDevice.setOnClickListener(this)
        mViewBinding.tvMineDepot.setOnClickListener(this)
        mViewBinding.tvMineOrder.setOnClickListener(this)
        mViewBinding.tvMineShop.setOnClickListener(this)
        mViewBinding.tvMineInvite.setOnClickListener(this)
        mViewBinding.tvMineHP.setOnClickListener(this)
        mViewBinding.tvMineReport.setOnClickListener(this)
        mViewBinding.tvMineKF.setOnClickListener(this)
        mViewBinding.tvMineCre.setOnClickListener(this)
        mViewBinding.tvMineAddress.setOnClickListener(this)
        mViewBinding.tvMineInvoice.setOnClickListener(this)
        // A pull-to-refresh asks again with type 0; the spinner is stopped in resultUserInfoDetail
        // on success or in showError on failure.
        mViewBinding.mSmartRefresh.setOnRefreshListener {
            mPresenter.getUserInfo(0)
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            mViewBinding.ivMineHearIcon.id -> {
                // With no cached user yet, the request is sent with type -1, and
                // resultUserInfoDetail opens the edit screen once the data arrives.
                if (userInfo == null) {
                    //获取用户信息后跳转编辑个人资料
                    mPresenter.getUserInfo(-1)
                } else {
                    //编辑个人资料
                    ARouter.getInstance().build("/mine/setting/edit_user_info")
                        .withParcelable("userInfoBean", userInfo)
                        .navigation()
                }
            }
            mViewBinding.ivMineSetting.id -> {
                //设置
                ARouter.getInstance().build("/mine/setting/setting_act").navigation()
            }
            mViewBinding.tvMineZLB.id -> {
                //知了币
                ARouter.getInstance().build("/mine/system_bean").navigation()
            }
            mViewBinding.tvMineGZ.id -> {
                //关注店铺
                startActivity(Intent(context, ConcernsActivity::class.java))
            }
            mViewBinding.tvMineSC.id -> {
                //收藏商品
                ARouter.getInstance().build("/home_goods_/collection").navigation()
            }
            mViewBinding.tvMineZJ.id -> {
                //足迹
                ARouter.getInstance().build("/home_history/home_history_act").navigation()
            }
            mViewBinding.flVip.id -> {
                //跳转到vip页面
                ARouter.getInstance().build("/vip/main").navigation()
            }
            // The material, device and depot entries open the same route and differ only in the
            // position extra: 0, 1 or 4.
            mViewBinding.tvMineMaterial.id -> {
                //进入发布材料列表
                ARouter.getInstance().build("/manager_publish/device_act")
                    .withInt("position", 0)
                    .navigation()
            }
            mViewBinding.tvMineDevice.id -> {
                //进入设备列表
                ARouter.getInstance().build("/manager_publish/device_act")
                    .withInt("position", 1).navigation()
            }
            mViewBinding.tvMineDepot.id -> {
                //进入我的仓库
                ARouter.getInstance().build("/manager_publish/device_act")
                    .withInt("position", 4).navigation()
            }
            mViewBinding.tvMineOrder.id -> {
                //跳转到检测报告订单列表
                ARouter.getInstance().build("/mine/order/detection_document")
                    .navigation()
            }
            mViewBinding.tvMineShop.id -> {
                // Nothing happens while userInfo is null. A VIP whose getIsShop() is 2 gets a
                // message, and return@let leaves only this lambda, so the shop screen is skipped.
                userInfo?.let {
                    if (it.userIsVip()) {
                        if (it.getIsShop() == 2) {
                            showMessage("您的店铺已停用！")
                            return@let
                        }
                        //跳转到我的店铺
                        ARouter.getInstance().build("/shop/shop_start_act").navigation()
                    } else {
                        // Non-VIP users get a confirm dialog instead; only confirming opens the
                        // VIP page, and no cancel handling is attached.
                        DoubleActionTitleDialog.newInstance(
                            "开通VIP",
                            "开通VIP可免费开通店铺"
                        ).setOnDialogActionListener(object : DoubleActionTitleDialog.OnDialogActionListener {
                            override fun onConfirm() {
                                //跳转到Vip主页面
                                ARouter.getInstance().build("/vip/main").navigation()
                            }

                        }).show(childFragmentManager, "DoubleActionTitleDialog")
                    }
                }
            }
            // The activity info comes back asynchronously through resultInviteActivity, which
            // opens the invite page.
            mViewBinding.tvMineInvite.id -> {
                //邀请好友 获取活动信息
                mPresenter.getInviteActivityInfo()
            }
            mViewBinding.tvMineHP.id -> {
                //跳转到浏览足迹
                ARouter.getInstance().build("/mine_source/history_act").navigation()

            }
            mViewBinding.tvMineReport.id -> {
                //检测报告归档 跳转到收藏页面
                ARouter.getInstance().build("/mine/report/collection").navigation()
            }
            // The chat service is fetched as an ARouter provider; its callback connects the
            // request's loading indicator and error display to this fragment.
            mViewBinding.tvMineKF.id -> {
                //在线客服

                val messageChatProvider =
                    ARouter.getInstance().build("/provider/message_chat_provider").navigation()
                (messageChatProvider as MessageServiceProvider).addCustomerFriend(this,
                    object : HttpRequestEndCallBack {
                        override fun onStartRequest() {
                            loading()
                        }

                        override fun onDismissLoading() {
                            dismiss()
                        }

                        override fun onRequestFinal(apiResponse: ApiResponse<*>) {
                            showError(apiResponse)
                        }
                    })
            }
            mViewBinding.tvMineCre.id -> {
                //认证
                //跳转到百度认证
                ARouter.getInstance().build("/home_cre_/bai_du_act").navigation()

            }
            mViewBinding.tvMineAddress.id -> {
                //受理地址
                ARouter.getInstance().build("/my_address/select_my_address").withString(
                    "from",
                    "from"
                )
                    .navigation()
            }
            mViewBinding.tvMineInvoice.id -> {
                //发票管理
                ARouter.getInstance().build("/mine/invoice/manage").navigation()
            }
        }
    }

    //回调用户信息
    override fun resultUserInfoDetail(type: Int, userInfo: UserInfoBean) {
        // Type -1 opens the edit screen first, and the rest of the update runs for every type, so
        // the page is refreshed either way.
        if (type == -1) {
            //跳转到完善个人信息
            ARouter.getInstance().build("/mine/setting/edit_user_info")
                .withParcelable("userInfoBean", userInfo)
                .navigation()
        }
        // Called on every answer, whether or not a refresh was in progress.
        mViewBinding.mSmartRefresh.finishRefresh()
        this.userInfo = userInfo
        // Persists the pay-password and first-charge flags, the whole user object and the phone
        // number into MMKV key-value storage.
        MMKVTools.getInstance()
            .putBoolean("IS_PAY_PWD_FLAG", userInfo.isPayPwd)
        MMKVTools.getInstance()
            .putBoolean("IS_FIRST_CHARGE", userInfo.isFirstCharge)
        MMKVTools.getInstance().putUserInfo(userInfo)
        MMKVTools.getInstance()
            .putString("USER_PHONE", userInfo.userPhone)
        GlideUtil.getInstance().loadHeadImage(
            mViewBinding.ivMineHearIcon,
            userInfo.userHead,
            R.drawable.ic_company_default_icon
        )
        if (userInfo.userIsVip()) {
            mViewBinding.tvIsVip.visibility = View.VISIBLE
            val currentTime = DateUtil.getDateTime("yyyy-MM-dd HH:mm:ss")
            // Counts the days between now and vipExpire, both parsed with the same pattern. For
            // example, expiry 10 days away gives 10, which is at most 30, so the expiry date and
            // the renew button are shown; 45 days away takes the else branch and hides them.
            val conputeDay = DateUtil.conputeDay(
                currentTime,
                userInfo.vipExpire,
                "yyyy-MM-dd HH:mm:ss"
            )
            if (conputeDay <= 30) {
                mViewBinding.tvMineVipTips.text = "享受VIP8大权益"
                mViewBinding.tvVipTimeExit.visibility = View.VISIBLE
                mViewBinding.tvVipTimeExit.text = userInfo.vipExpire + "到期"
                mViewBinding.tvMineOpenVip.text = "去续费"
                mViewBinding.tvMineOpenVip.visibility = View.VISIBLE
            } else {
                mViewBinding.tvMineVipTips.text = "尊贵的会员 您可享受VIP8大权益"
                mViewBinding.tvMineOpenVip.visibility = View.INVISIBLE
                mViewBinding.tvVipTimeExit.visibility = View.GONE
            }

        } else {
            // INVISIBLE keeps the badge's space in the layout, while GONE on the expiry text
            // removes it.
            mViewBinding.tvIsVip.visibility = View.INVISIBLE
            mViewBinding.tvMineOpenVip.visibility = View.VISIBLE
            mViewBinding.tvMineVipTips.text = "享受VIP8大权益"
            mViewBinding.tvVipTimeExit.visibility = View.GONE
        }
        // The label reads as uncertified only when both personal and company certification are
        // false.
        if (!userInfo.isUserCre() && !userInfo.isCompanyAuthCre()) {
            mViewBinding.tvMineCreLabel.text = "未认证"
            mViewBinding.tvMineCreLabel.setOnClickListener {
                //跳转到百度认证
                ARouter.getInstance().build("/home_cre_/bai_du_act")
                    .navigation()
            }
        } else {
            mViewBinding.tvMineCreLabel.text = "已认证"
            // The listener is cleared so that a click handler set by an earlier uncertified answer
            // does not survive a later refresh.
            mViewBinding.tvMineCreLabel.setOnClickListener(null)
        }
        mViewBinding.tvMineUserName.text = userInfo.userNick
        // 12sp is converted to whole pixels using the display's scaled density; at a scaled
        // density of 3.0 this gives 36.
        val textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            resources.displayMetrics
        ).toInt()
        // All four counters use this same pixel size; only the format resource, the value and the
        // trailing integer (3, 2, 2, 4) differ.
        mViewBinding.tvMineZLB.text = StringUtil.getDetailTextSize(
            getString(
                R.string.string_zlb,
                userInfo.formatMoney
            ), textSize, 3
        )
        mViewBinding.tvMineGZ.text = StringUtil.getDetailTextSize(
            getString(R.string.string_gz, userInfo.followNum),
            textSize, 2
        )
        mViewBinding.tvMineSC.text = StringUtil.getDetailTextSize(
            getString(
                R.string.string_sc,
                userInfo.collectionNum
            ), textSize, 2
        )
        mViewBinding.tvMineZJ.text = StringUtil.getDetailTextSize(
            getString(R.string.string_history, userInfo.historyNum),
            textSize, 4
        )
    }

    /**
     * The page URL is the H5 base constant with the activity id appended.
     */
    override fun resultInviteActivity(activityInfo: ActivityInfo) {
        //跳转到邀请好友页面
        ARouter.getInstance().build("/mine_common_web/web_show")
            .withString(
                "url",
                UrlBase.H5_INVITATION_FIND_AGREEMENT + activityInfo.id
            ).navigation()
    }

    /**
     * The qualified super selects BaseFragment's implementation. Stopping the refresh here keeps a
     * failed pull-to-refresh from spinning forever.
     */
    override fun showError(response: ApiResponse<*>?) {
        super<BaseFragment>.showError(response)
        mViewBinding.mSmartRefresh.finishRefresh()
    }

    /**
     * Delivered on the main thread. Only events whose route equals this fragment's path and whose
     * action is 1 trigger a fresh fetch with type 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showEventBus(eventBusModel: EventBusModel) {
        //刷新数据
        if (eventBusModel.getArouth() == "/mine/main3") {
            if (eventBusModel.getAction() == 1) {
                val vip = userInfo?.userIsVip()
                mPresenter.getUserInfo(0)
                if (vip == false && eventBusModel.getData() != null) {
                }
            }
        }
    }

    /**
     * Unregistering here lets onActivityCreated register again when the view is recreated without
     * EventBus rejecting a duplicate subscriber.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
