/*
 * Shows one listing's detail screen. The route extras supply the listing id, onCreate asks the
 * presenter for the detail, and the DeviceView overrides below receive results such as the detail,
 * the phone info and the collect state. resultShopDetail stores the listing and its owner info in
 * goodBean and mCustmoUserInfo. The share, call, chat and collect buttons read these fields, so
 * they do nothing until that response arrives. The three tabs and the scroll view follow each
 * other both ways, and scrollviewFlag marks tab changes caused by scrolling. Call and chat share
 * one payment path in action, and isImOrPhoneFlag, set before it starts, decides whether the
 * returned phone info opens chat or a call dialog.
 */
package io.dcloud.home_module.ui.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout

import io.dcloud.common_lib.base.BaseActivity
import io.dcloud.common_lib.common.UrlBase
import io.dcloud.common_lib.dialog.FirstGetPhoneDialog
import io.dcloud.common_lib.dialog.PaySuccessCallDialog
import io.dcloud.common_lib.dialog.SingleActionTitleDialog
import io.dcloud.common_lib.dialog.WxShareDialog
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo
import io.dcloud.common_lib.entity.UserInfoBean
import io.dcloud.common_lib.net.entity.ApiResponse
import io.dcloud.common_lib.router.EventBusModel
import io.dcloud.common_lib.utils.DateUtil
import io.dcloud.common_lib.utils.MMKVTools
import io.dcloud.common_lib.utils.ScreenUtil
import io.dcloud.common_lib.utils.StatusBarUtil
import io.dcloud.common_lib.utils.StringUtil
import io.dcloud.common_lib.widget.ObservableNestedScrollView
import io.dcloud.common_lib.widget.bannerview.ViewpageAdapter
import io.dcloud.common_lib.callback.HttpRequestEndCallBack
import io.dcloud.common_lib.iprovide.MessageServiceProvider
import io.dcloud.home_module.R
import io.dcloud.home_module.databinding.ActivityDeviceDetailBinding
import io.dcloud.home_module.entity.GoodsDetailBean
import io.dcloud.home_module.entity.GoodsPublishPhoneMoney
import io.dcloud.home_module.presenter.DevicePresenter
import io.dcloud.home_module.ui.fragment.DeviceFragment
import io.dcloud.home_module.view.DeviceView

import org.greenrobot.eventbus.EventBus

/**
 * 描述: 装备详情
 */
@Route(path = "/home_good_detail/by_id_act")
class DeviceDetailActivity : BaseActivity<DeviceView, DevicePresenter, ActivityDeviceDetailBinding>(),
    DeviceView {

    /**
     * Filled from the "goodId" intent extra during ARouter injection in onCreate. It is then used
     * to load the detail and to open the complaint screen.
     */
    @JvmField
    var goodId: String? = null

    /**
     * When non-empty, the chat button closes this screen instead of starting chat.
     */
    @JvmField
    var from: String? = null

    /**
     * Holds the tab position read at each scroll event, so a tab that is already selected is not
     * selected again.
     */
    private var tabIndex = 0
    /**
     * True only while the scroll listener is selecting a tab. onTabSelected checks it so that a
     * tab chosen by scrolling does not start a smooth scroll back to that tab's section.
     */
    private var scrollviewFlag = false;

    /**
     * Owner info from the detail response. It stays null until resultShopDetail runs, and the call
     * and chat buttons return early while it is null.
     */
    var mCustmoUserInfo: UserInfoBean? = null
    var goodBean: GoodsDetailBean? = null
    /**
     * Picks one of three outcomes from stored flags: the first-charge dialog, a request for the
     * owner's mobile number, or a prompt to set a payment password. It dereferences goodBean with
     * !!, so callers must check it first, as both click handlers do.
     */
    private fun action() {
        if (MMKVTools.getInstance().getBoolean("IS_FIRST_CHARGE")) {
            FirstGetPhoneDialog.newInstance()
                .show(supportFragmentManager, FirstGetPhoneDialog::class.java.simpleName);
        } else {
            if (MMKVTools.getInstance().getBoolean("IS_PAY_PWD_FLAG")){
               mPresenter.getMobileByGoodId(goodBean!!.id,goodBean!!.goodType)
            }else{

                SingleActionTitleDialog.newInstance(
                    "提示",
                    "暂未设置支付密码,是否去设置")
                    .setSingleActionListener{
                        ARouter.getInstance().build(
                            "/setting_change_pass_word/pass_word"
                        ).withInt("changeType",3).navigation()
                    }
                    .show(supportFragmentManager, SingleActionTitleDialog::class.java.simpleName)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        statusBar()
        // Must run before getDetailById below, because injection is what sets goodId; otherwise
        // the detail request would get null.
        ARouter.getInstance().inject(this);
        StatusBarUtil.setDarkMode(this)
        // The tab order 0, 1, 2 must match the sections view1, view2 and view3 that both listeners
        // use.
        mViewBinding.tabDeviceDetailTop.addTab(mViewBinding.tabDeviceDetailTop.newTab().setText("描述"))
        mViewBinding.tabDeviceDetailTop.addTab(mViewBinding.tabDeviceDetailTop.newTab().setText("店铺"))
        mViewBinding.tabDeviceDetailTop.addTab(mViewBinding.tabDeviceDetailTop.newTab().setText("推荐"))
        mPresenter.getDetailById(goodId);
        // Subtracted from each section's top so that a section counts as reached once it meets the
        // status bar.
        val statusBarHeight: Int = ScreenUtil.getStatusBarHeight()
        mViewBinding. nestedScrollView.setObservableScrollViewListener(object :
            ObservableNestedScrollView.ObservableScrollViewListener {
            override fun onScrollChange(
                scrollView: NestedScrollView,
                x: Int,
                y: Int,
                oldX: Int,
                oldY: Int
            ) {
                // Set before any selectTab call so the tab listener, which selectTab triggers,
                // sees a scroll-driven change.
                scrollviewFlag = true
                tabIndex = mViewBinding.tabDeviceDetailTop.selectedTabPosition
                // Example: view2.top is 1200 and the status bar is 60, so the threshold is 1140. A
                // y of 1100 selects tab 0, and a y of 1140 moves on to the next check.
                if (y < mViewBinding.view2.top - statusBarHeight) {
                    if (tabIndex != 0) {
                        mViewBinding.tabDeviceDetailTop.selectTab(mViewBinding.tabDeviceDetailTop.getTabAt(0))
                    }
                    scrollviewFlag = false
                    return
                } else if (y >= mViewBinding.view2.top - statusBarHeight && y < mViewBinding.view3.top - statusBarHeight) {
                    if (tabIndex != 1) {
                        mViewBinding.tabDeviceDetailTop.selectTab(mViewBinding.tabDeviceDetailTop.getTabAt(1))
                    }
                    scrollviewFlag = false
                    return
                } else if (y >= mViewBinding.view3.top - statusBarHeight && tabIndex != 2) {
                    mViewBinding.tabDeviceDetailTop.selectTab(mViewBinding.tabDeviceDetailTop.getTabAt(2))
                }
                scrollviewFlag = false
            }
        })
        mViewBinding. tabDeviceDetailTop.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only user-driven tab changes scroll the view, to the chosen section's top minus
                // the status bar height.
                if (!scrollviewFlag) {
                    when (tab?.position) {
                        0 -> mViewBinding.  nestedScrollView.smoothScrollTo(
                            0,
                            mViewBinding.view1.getTop() - statusBarHeight
                        )
                        1 -> mViewBinding.nestedScrollView.smoothScrollTo(
                            0,
                            mViewBinding.view2.getTop() - statusBarHeight
                        )
                        2 -> mViewBinding. nestedScrollView.smoothScrollTo(
                            0,
                            mViewBinding.view3.getTop() - statusBarHeight
                        )
                    }
                }
                scrollviewFlag = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        mPresenter.getSpannableString(mViewBinding.tvDeviceDetailTips);
        mViewBinding.tvDeviceDetailBack.setOnClickListener{
            finish()
        }
        // Shares the H5 detail page URL formed by appending the listing id.
        mViewBinding.ivDeviceDetailShare.setOnClickListener {
            if(goodBean!=null){
                WxShareDialog.newInstance(
                    goodBean!!.title, goodBean!!.goodDesc,
                    UrlBase.H5_GOOD_DETAIL+goodBean!!.id,goodBean!!.mainThumImage
                ).show(supportFragmentManager,"")
            }
        }


        mViewBinding.flCallPhone.setOnClickListener {
            // Calling needs both the listing and its owner info. Chat checks both as well, since
            // callPhoneUserInfo returns early without owner info.
            if(goodBean==null||mCustmoUserInfo==null) return@setOnClickListener
            // False routes the phone info from the payment path to the call dialog in
            // callPhoneUserInfo.
            isImOrPhoneFlag=false;
            action()
        }
        mViewBinding.tvDeviceDetailChat.setOnClickListener {
            if(goodBean==null) return@setOnClickListener
            // Opened with a "from" extra, the chat button returns to the caller by finishing.
            if(!TextUtils.isEmpty(from)){
                finish()
                return@setOnClickListener
            }
            if(mCustmoUserInfo==null) return@setOnClickListener
            isImOrPhoneFlag=true
            action();
        }
        mViewBinding.ivDeviceDetailCallKefu.setOnClickListener {
            // Gets the message provider by route and casts it. Loading is shown when the request
            // starts and dismissed when it ends, and the final response is passed to showError.
            var messageService: MessageServiceProvider = ARouter.getInstance().
            build("/provider/message_chat_provider").navigation() as MessageServiceProvider
            messageService.addCustomerFriend(this@DeviceDetailActivity,
                object :HttpRequestEndCallBack{
                    override fun onStartRequest() {
                        loading()
                    }

                    override fun onDismissLoading() {
                        dismiss()
                    }

                    override fun onRequestFinal(apiResponse: ApiResponse<*>) {
                        dismiss()
                        showError(apiResponse)
                    }
                })
        }
    }

    override fun getPresenter(): DevicePresenter {
        return DevicePresenter()
    }

    override fun getViewBind(): ActivityDeviceDetailBinding {
        return ActivityDeviceDetailBinding.inflate(layoutInflater)
    }

    /**
     * Chooses the target of callPhoneUserInfo: true opens chat, false shows the call dialog.
     */
    var isImOrPhoneFlag: Boolean=false


    /**
     * On the chat path, copies the nickname from the phone info onto the owner info before jumpIm,
     * so chat uses that nickname.
     */
    override fun callPhoneUserInfo(phoneInfo: GoodsPublishPhoneInfo, goodType: Int) {
       if(isImOrPhoneFlag){
           if(goodBean==null||mCustmoUserInfo==null) return
        if(phoneInfo.userNick!=null&&mCustmoUserInfo!=null){
            mCustmoUserInfo!!.userNick=phoneInfo.userNick
        }
         mPresenter.jumpIm(mCustmoUserInfo, goodBean)

       }else{
           PaySuccessCallDialog.newInstance(phoneInfo).
           show(supportFragmentManager,"1")
       }
    }

    override fun resultBuyPhoneMoney(
        goodId: String?,
        goodType: Int,
        phoneMoney: GoodsPublishPhoneMoney,
        checkType: Int
    ) {
        // Forwards the selected price option's id and checkType unchanged to the payment request.
        mPresenter.payUserPhone(this@DeviceDetailActivity,goodType,goodId,phoneMoney.id,checkType);
    }

    override fun showError(response: ApiResponse<*>) {
        super<BaseActivity>.showError(response)
    }
    override fun resultShopDetail(bean: GoodsDetailBean) {
        // Stored first so the buttons can use the listing even before the views below are filled.
        goodBean = bean
        if (bean != null) {
            // The owner viewing their own listing gets no bottom bar, so no call or chat.
            if(bean.userId==MMKVTools.getInstance().userId){
                mViewBinding.mDeviceDetailBottomBar.visibility=(View.GONE)
            }
            mCustmoUserInfo = bean.userInfo
            val files = bean.files
            if (!files.isNullOrEmpty()) {
                mViewBinding.mViewBanner.setAdapter(ViewpageAdapter(files, this@DeviceDetailActivity))
                // The side buffer equals the image count. The banner loops every 3500 ms.
                mViewBinding.mViewBanner.setmSideBuffer(files.size)
                mViewBinding.mViewBanner.setInfiniteLoop(true,3500)
            }
            mViewBinding.topInclude.tvDeviceDetailTitle.text=(bean.title)
            mViewBinding.topInclude.tvDeviceDetailDetail.text=(bean.goodDesc)
            mViewBinding.topInclude.tvDeviceDetailTime.text=(
                    getString(
                        R.string.str_time_count,
                        DateUtil.ConVeraTime(bean.gmtCreate),bean.pageView)
                    )

            mViewBinding.topInclude.tvDeviceDetailType.text=(
                StringUtil.getDetailTextColor(resources
                .getString(R.string.str_fen_lei,bean.catalog)))
            // INVISIBLE, not GONE, keeps the spec row's space in the layout for goodType 5.
            if (bean.goodType==5){
                mViewBinding.topInclude.tvDeviceDetailSpec.visibility=View.INVISIBLE
            }else{
                mViewBinding.topInclude.tvDeviceDetailSpec.visibility=View.VISIBLE
                 mViewBinding.topInclude.tvDeviceDetailSpec.text=(StringUtil.getDetailTextColor(resources
                    .getString(R.string.str_gui_ge,bean.model)))
            }
            mViewBinding.topInclude.tvDeviceDetailCount.text=(
                    StringUtil.getDetailTextColor(resources
                    .getString(R.string.str_shu_lian,"${bean.amount}${bean.amountUnit}")))
            // An empty price, or one already set to "面议", shows "面议". Otherwise the price and unit
            // are joined, so "120" with unit "台" gives "120元/台".
            if (bean.price.isNullOrEmpty()||bean.price.equals("面议")){
                mViewBinding.topInclude.tvDeviceDetailMoney.text=(
                        StringUtil.getDetailTextColor(resources
                    .getString(R.string.str_jia_ge,"面议")))

            }else{

                mViewBinding.topInclude.tvDeviceDetailMoney.text=(
                        StringUtil.getDetailTextColor(resources
                    .getString(R.string.str_jia_ge,bean.price+"元/"+bean.amountUnit)))
            }


            mViewBinding.topInclude.tvDeviceDetailArea.text=(
                    StringUtil.getDetailTextColor(resources
                .getString(R.string.str_qu_yu,bean.getAreaAddressStr())))
            mViewBinding.topInclude.tvDeviceDetailAddress.text=(
                    StringUtil.getDetailTextColor(resources
                .getString(R.string.str_di_zhi,bean.getAddressStr(),bean.getDistanceStr()),bean.getDistanceStr()))
            // false leaves goodBean.isCollect as loaded and only sets the button's look.
            collection(bean.isCollect,false)

            // Reads the current goodBean.isCollect, which collection(flag, true) updates after
            // each response, so repeated taps alternate between cancelling and collecting.
            mViewBinding.tvDeviceDetailCollection.setOnClickListener{
                if(goodBean==null) return@setOnClickListener
                goodBean?.let {
                    if (it.isCollect==1) {
                        mPresenter.cancelCollecton(bean.id)
                    } else {
                        mPresenter.collectGood(bean.id)
                    }
                }
            }
            // commitNow replaces the content synchronously with a DeviceFragment for this seller
            // and goodType on every detail response.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.mDetailContent,
                    DeviceFragment.newInstance(-1, bean.userId,bean.goodType )
                )
                .commitNow();

        }
    }

    /**
     * Index 0 opens the complaint screen for goodId with type 1. Indexes 1 and 2 open web pages.
     * Any other index does nothing.
     */
    override fun openByIndex(index: Int) {
        when (index) {
            0 -> {
                ARouter.getInstance().build("/send_complaints_success_act/success_act")
                    .withString("id", goodId)
                    .withInt("type", 1)
                    .navigation()
            }
            1 -> {
                ARouter.getInstance().build("/mine_common_web/web_show")
                    .withString("title", "示例值规则")
                    .withString("url", UrlBase.H5_ZLB_SOURCE_AGREEMENT)
                    .navigation()
            }
            2 -> {
                ARouter.getInstance().build("/mine_common_web/web_show")
                    .withString("title", "示例平台协议")
                    .withString("url", UrlBase.H5_ZLW_APP_AGREEMENT)
                    .navigation()
            }
        }
    }

    /**
     * Posts a refresh event to "/mine/main3" on every call, including the first render. A flag of
     * 0 shows the not-collected state; any other value shows collected.
     */
    override fun collection(flag: Int,changeData:Boolean) {
        EventBus.getDefault().post(EventBusModel("/mine/main3", 1,null));

       if (changeData) goodBean?.isCollect=flag
        if (flag == 0) {
            mViewBinding.tvDeviceDetailCollection.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_collect_default,
                0,
                0
            )
            mViewBinding.tvDeviceDetailCollection.text = ("收藏")
        } else {
            mViewBinding.tvDeviceDetailCollection.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_collect_true,
                0,
                0
            )
            mViewBinding.tvDeviceDetailCollection.text = ("取消收藏")
        }
    }

    /**
     * Unlike the commitNow above, this commit runs asynchronously. The fragment is tagged with its
     * class's simple name.
     */
    override fun showShopFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.shopContent,
                fragment,
                fragment.javaClass.simpleName
            )
            .commit()
    }
}
