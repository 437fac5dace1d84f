/*
 * Shows a paged, filterable list of goods for one goods type. A single mutable map, postData,
 * holds every query parameter: city, location, page, category, brand, model and search text. Each
 * user action or EventBus message edits postData, resets currentPage and hands the same map to the
 * presenter's getFilterTypeData. The presenter answers through the view callbacks. showMenuBarData
 * installs the filter bar, resultSearchType builds the category strip and showGoodsData pages
 * results into the adapter. showError closes the refresh or load-more state and rolls back a
 * failed page.
 */
package io.dcloud.home_module.ui.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.dcloud.common_lib.base.BaseActivity
import io.dcloud.common_lib.callback.HttpRequestEndCallBack
import io.dcloud.common_lib.callback.SingleActionListener
import io.dcloud.common_lib.dialog.FirstGetPhoneDialog
import io.dcloud.common_lib.dialog.PaySuccessCallDialog
import io.dcloud.common_lib.dialog.SingleActionTitleDialog
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide
import io.dcloud.common_lib.iprovide.MessageServiceProvider
import io.dcloud.common_lib.net.entity.ApiResponse
import io.dcloud.common_lib.router.EventBusModel
import io.dcloud.common_lib.utils.MMKVTools
import io.dcloud.common_lib.widget.adapter.OnItemClickListener
import io.dcloud.common_lib.widget.filterbar.minterface.BaseMenuAdapter
import io.dcloud.common_lib.widget.filterbar.minterface.OnItemCallbackListener
import io.dcloud.common_lib.widget.filterbar.minterface.OptionObject
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager
import io.dcloud.home_module.adapter.DeviceAdapter
import io.dcloud.home_module.adapter.SearchHorizontalTypeAdapter
import io.dcloud.home_module.databinding.ActivityDefaultSearchBinding
import io.dcloud.home_module.entity.FilterSearchTopTypeBean
import io.dcloud.home_module.entity.GoodsPublishPhoneMoney
import io.dcloud.home_module.entity.GoodsRecordBean
import io.dcloud.home_module.entity.ObTailCityBean
import io.dcloud.home_module.presenter.TypeSearchPresenter
import io.dcloud.home_module.ui.function.SearchGoodsActivity
import io.dcloud.home_module.view.TypeSearchView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 分类搜索页面
 */
@Route(path = "/home_query/home_query_by_good_type")
class TypeSearchActivity :
    BaseActivity<TypeSearchView, TypeSearchPresenter, ActivityDefaultSearchBinding>(),
    TypeSearchView {

    @JvmField
    var goodType = 0

    private val TAG = "TypeSearchActivity"
    private var mAdapter: DeviceAdapter? = null
    private var mHorizontalAdapter: SearchHorizontalTypeAdapter? = null

    override fun getPresenter(): TypeSearchPresenter {
        return TypeSearchPresenter()
    }

    /**
     * The same map instance is passed on every request, so a key stays in force for later pages
     * and filters until something removes it.
     */
    @JvmField
    val postData: ArrayMap<String, Any?> = ArrayMap()

    /**
     * One-based page index, copied into postData["current"] before each request. showGoodsData and
     * showError read it to tell a fresh query (1) from a load-more (>1).
     */
    var currentPage = 1

    override fun getViewBind(): ActivityDefaultSearchBinding {
        return ActivityDefaultSearchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Needed for onEventBus to receive messages; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)

        postData.clear()
        postData["cityCode"] = MMKVTools.getInstance().getString("OBTAIN_CITY_CODE")
        postData["cityName"] = MMKVTools.getInstance().getString("OBTAIN_CITY_NAME")
        postData["goodType"] = goodType
        postData["current"] = currentPage
        // Tied to the 15-item threshold in showGoodsData that detects the last page; change both
        // together.
        postData["pageSize"] = 15
        postData["latitude"] = MMKVTools.getInstance().getString("latitude")
        postData["longitude"] = MMKVTools.getInstance().getString("longitude")
        // Starts at 0. The filter screens receive it as the string "0" through toString().
        postData["catalogId"] = 0
        initView()
        // Three initial loads: filter bar menus, the first page of goods, and the category strip
        // for this goodType.
        mPresenter.getFilterData(this)
        mPresenter.getFilterTypeData(postData)
        mPresenter.getTopTypeFilter(goodType)

        // Opens the shared stick/refresh screen with functionType 2; the refresh button below uses
        // 1. A reply event whose route matches that screen and whose action equals goodType
        // reloads page 1 in onEventBus.
        mViewBinding.tvSearchStick.setOnClickListener {
            ARouter.getInstance().build("/action_stick/top_refresh")
                .withInt("functionType", 2)
                .withInt("goodType", goodType)
                .navigation()
        }
        mViewBinding.tvSearchPublish.setOnClickListener {
            //发布
            when (goodType) {
                1 -> {
                    jump(
                        "/publish_old_material/material",
                        "材料出售",
                        goodType
                    )

                }

                2 -> {
                    jump(
                        "/publish_device/publish_device_act",
                        "设备出售",
                        goodType
                    )
                }

                3 -> {
                    jump(
                        "/publish_old_material/material",
                        "材料出租",
                        goodType
                    )

                }

                4 -> {
                    //设备出租
                    jump(
                        "/publish_device/publish_device_act",
                        "设备出租",
                        goodType
                    )
                }

                5 -> {
                    //发布仓库
                    jump(
                        "/publish_deport/publish_deport_act",
                        "发布仓库 ",
                        goodType
                    )
                }
            }
        }

        mViewBinding.tvSearchRefresh.setOnClickListener {
            ARouter.getInstance().build("/action_stick/top_refresh")
                .withInt("functionType", 1)
                .withInt("goodType", goodType)
                .navigation()
        }

        //展开 AppBar
        mViewBinding.appBarLayout.post {
            mViewBinding.appBarLayout.setExpanded(true)
        }

    }

    /**
     * Passes the display title and the goodType under the extra keys the publish screens are
     * opened with.
     */
    private fun jump(target: String, title: String, goodType: Int) {
        ARouter.getInstance()
            .build(target)
            .withString("GOOD_TITLE_TAG", title)
            .withInt("GoodTypeConfig", goodType).navigation()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mViewBinding.filterBar.isFocusableInTouchMode = true
        mViewBinding.filterBar.isFocusable = true
    }

    private fun initView() {
        //AppBar 滚动监听
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->

        })
        // Pull-to-refresh restarts at page 1, and load-more asks for the next page. For example,
        // after page 2 has loaded, load-more requests page 3. If that request fails, showError
        // steps currentPage back to 2.
        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                postData["current"] = currentPage
                mPresenter.getFilterTypeData(postData)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage++
                postData["current"] = currentPage
                mPresenter.getFilterTypeData(postData)
            }

        })
        mViewBinding.mRecycleView.setHasFixedSize(true)
        val manager = WrapContentLinearLayoutManager(this)
        mViewBinding.mRecycleView.setLayoutManager(manager)
        mViewBinding.mRecycleView.addItemDecoration(InDividerItemDecoration(this))
        mAdapter = DeviceAdapter(this)
        mAdapter?.setOnDeviceActionListener(object : DeviceAdapter.OnDeviceActionListener {
            override fun callPhone(recordBean: GoodsRecordBean) {
                // Asks the presenter for the phone details of the tapped record by its id.
                mPresenter.getMobileByGoodId(recordBean.id)
            }

            // When isPayPwd is true, a dialog offers to open the password screen with changeType
            // 3. Otherwise a first-charge flag shows the first-time dialog. When both are false,
            // nothing is shown.
            override fun onTips(isPayPwd: Boolean, isFirstCharge: Boolean) {
                if (isPayPwd) {
                    SingleActionTitleDialog.newInstance("提示", "暂未设置支付密码,是否去设置")
                        .setSingleActionListener(object : SingleActionListener {
                            override fun action() {
                                ARouter.getInstance()
                                    .build("/setting_change_pass_word/pass_word")
                                    .withInt("changeType", 3)
                                    .navigation()
                            }
                        })
                        .show(
                            supportFragmentManager,
                            SingleActionTitleDialog::class.java.simpleName
                        )
                } else {
                    if (isFirstCharge) {
                        //首次获取手机号信息
                        FirstGetPhoneDialog.newInstance()
                            .show(supportFragmentManager, FirstGetPhoneDialog::class.java.simpleName)
                    }
                }
            }
        })
        mViewBinding.mRecycleView.setAdapter(mAdapter)

        // Clearing the search text drops the keyword key entirely rather than sending an empty
        // value, then reloads from page 1.
        mViewBinding.ivClearValue.setOnClickListener {
            mViewBinding.tvSearchValue.text = null
            mViewBinding.ivClearValue.visibility = View.INVISIBLE
            postData.remove("titleOrModelLike")
            currentPage = 1
            postData["current"] = currentPage
            mPresenter.getFilterTypeData(postData)
        }

        mViewBinding.btnSearchLeft.setOnClickListener {
            finish()
        }
        // Request code 111 is the one onActivityResult checks for the returned keyword.
        mViewBinding.tvSearchValue.setOnClickListener {
            //模糊搜索
            startActivityForResult(Intent(mContext, SearchGoodsActivity::class.java), 111)
        }
        // Expands the header and jumps to the top, then slides the jump and customer-service
        // buttons right by their own width while rotating them 45 degrees.
        mViewBinding.ivJumpTop.setOnClickListener {
            //点击置顶 自动展开头部
            mViewBinding.appBarLayout.setExpanded(true)

            //停止滑动 recyclerView
            mViewBinding.mRecycleView.stopScroll()
            //滚动到第一个item
            mViewBinding.mRecycleView.scrollToPosition(0)
            //动画
            ViewCompat.animate(mViewBinding.ivJumpTop)
                .translationX(mViewBinding.ivJumpTop.width.toFloat())
                .rotation(45f)
                .start()

            ViewCompat.animate(mViewBinding.ivKeFu)
                .translationX(mViewBinding.ivKeFu.width.toFloat())
                .rotation(45f)
                .start()
        }

        // Casts the routed provider to MessageServiceProvider and maps its request callbacks onto
        // this screen's loading, dismiss and error handling.
        mViewBinding.ivKeFu.setOnClickListener {
            //添加客服聊天
            (ARouter.getInstance().build("/provider/message_chat_provider")
                .navigation() as MessageServiceProvider)
                .addCustomerFriend(this, object : HttpRequestEndCallBack {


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
    }


    /**
     * Posted so the adapters are attached after the filter bar is laid out. A chosen option is
     * stored as postData[key] = value and reloads page 1; a null option is ignored.
     */
    override fun showMenuBarData(vararg adapters: BaseMenuAdapter) {
        mViewBinding.filterBar.post {
            mViewBinding.filterBar.setAdapter(*adapters)
            mViewBinding.filterBar.setOnItemCallbackListener(object : OnItemCallbackListener {
                override fun onItemCallbackListener(key: String, optionObj: OptionObject?) {
                    if (optionObj != null) {
                        currentPage = 1
                        postData[key] = optionObj.value
                        // A city choice also updates cityName from the option title, keeping the
                        // code/name pair consistent.
                        if (TextUtils.equals(key, "cityCode")) {
                            postData["cityName"] = optionObj.title
                        }
                        postData["current"] = currentPage
                        mPresenter.getFilterTypeData(postData)
                    }
                }

                // Device types (2 and 4) open the device selector, and every other type opens the
                // material filter. Values are read with toString(), so a missing key such as
                // brandId is sent as the string "null".
                override fun OnOpenFilterActivity() {
                    if (goodType == 2 || goodType == 4) {
                        //设备
                        ARouter.getInstance()
                            .build("/select_device/select_device_type_act")
                            .withString("tag", "x")
                            .withString("catalogId", postData["catalogId"].toString())
                            .withString("brandId", postData["brandId"].toString())
                            .withString("modelId", postData["modelId"].toString())
                            .navigation()
                    } else {
                        //材料
                        val postcard =
                            ARouter.getInstance().build("/Select_filter/type_act")
                        postcard.withInt("goodType", goodType)
                        postcard.withString("catalogId", postData["catalogId"].toString())
                        postcard.withString("brandId", postData["brandId"].toString())
                        postcard.withString("modelId", postData["modelId"].toString())
                        postcard.navigation()
                    }
                }

            })
        }

    }


    /**
     * 商品列表数据
     */
    override fun showGoodsData(recordBeans: List<GoodsRecordBean>) {
        // For page 1 the adapter's refresh() runs before setData and the pull-to-refresh is
        // closed. For later pages only load-more is closed.
        if (currentPage == 1) {
            mAdapter?.refresh()
            mViewBinding.mSmartRefresh.finishRefresh()
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore()
        }
        // Fewer rows than pageSize 15 marks the last page. For example, 15 rows leave load-more
        // enabled, while 14 disable it.
        if (recordBeans.isEmpty() || recordBeans.size < 15) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData()
        }
        mAdapter?.setData(recordBeans)
    }

    /**
     * Rebuilds the horizontal category list and its adapter each time the presenter delivers the
     * categories.
     */
    override fun resultSearchType(entities: List<FilterSearchTopTypeBean>?) {
        val mRvTypeList = mViewBinding.mRvTypeList
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManager.setSmoothScrollbarEnabled(true)
        mRvTypeList.setLayoutManager(linearLayoutManager)
        mRvTypeList.setNestedScrollingEnabled(false)
        mRvTypeList.setHasFixedSize(true)
        mHorizontalAdapter =
            SearchHorizontalTypeAdapter(mContext, entities)
        mRvTypeList.setAdapter(mHorizontalAdapter)
        mHorizontalAdapter?.setOnItemClickListener(object :
            OnItemClickListener<FilterSearchTopTypeBean> {
            override fun onItemClick(
                parent: ViewGroup?,
                view: View?,
                obj: FilterSearchTopTypeBean,
                position: Int
            ) {

                // Tapping the selected chip again deselects it and removes catalogId. Choosing a
                // different chip sets catalogId and removes brandId and modelId, so an earlier
                // brand or model choice is not combined with the new category. Either way the list
                // reloads from page 1.
                if (mHorizontalAdapter?.selectPosition == position) {
                    mHorizontalAdapter?.setSelectPosi(-1)
                    postData -= "catalogId"
                } else {
                    mHorizontalAdapter?.setSelectPosi(position)
                    postData["catalogId"] = obj.id
                    postData -= "brandId"
                    postData -= "modelId"
                }
                mViewBinding.filterBar.changeState(false)
                currentPage = 1
                postData["current"] = currentPage
                mPresenter.getFilterTypeData(postData)
            }

        })
    }

    override fun callPhoneUserInfo(phoneInfo: GoodsPublishPhoneInfo) {
        PaySuccessCallDialog.newInstance(phoneInfo)
            .show(supportFragmentManager, "1")
    }

    /**
     * Only successful results are handled. Request 111 returns the keyword in "value". It becomes
     * titleOrModelLike, reloads page 1 and shows the clear button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 111 && data != null) {
            val stringExtra = data.getStringExtra("value")
            mViewBinding.tvSearchValue.text = stringExtra
            postData["titleOrModelLike"] = stringExtra
            currentPage = 1
            postData["current"] = currentPage
            mPresenter.getFilterTypeData(postData)
            mViewBinding.ivClearValue.visibility = View.VISIBLE
        }
    }

    /**
     * 拨打电话
     */
    override fun resultBuyPhoneMoney(goodId: String, phoneMoney: GoodsPublishPhoneMoney, checkType: Int) {
        // Pays for the phone number through the routed pay service, driving this screen's loading
        // indicator from the callbacks. On success the JSON is parsed into GoodsPublishPhoneInfo
        // and shown through callPhoneUserInfo; a parse failure is only printed.
        val pay_provide =
            ARouter.getInstance().build("/pay_provide/pay_service")
                .navigation() as EasyPayServiceProvide
        pay_provide.pay(
            this,
            this,
            goodType, 2,
            goodId, 2, 0, phoneMoney.id, checkType,
            object : HttpRequestEndCallBack {
                override fun onRequestFinal(apiResponse: ApiResponse<Any?>) {
                    dismiss()
                    showError(apiResponse)
                }

                override fun onDismissLoading() {
                    dismiss()
                }

                override fun onResponseSuccess(json: String) {
                    dismiss()
                    try {
                        val info = JSON.parseObject(json, GoodsPublishPhoneInfo::class.java)
                        callPhoneUserInfo(info)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onStartRequest() {
                    loading()
                }
            }
        )
    }

    /**
     * Runs the base error handling first. Code 66666 with errorCode A0090 adds a low-balance
     * dialog that routes to the recharge screen. The method then closes whichever list operation
     * is pending. A failed load-more decrements currentPage, so the next load-more retries the
     * same page: if page 3 fails, currentPage goes back to 2 and the retry asks for 3 again.
     */
    override fun showError(response: ApiResponse<*>) {
        super<BaseActivity>.showError(response)
        if (response.code == 66666) {
            if (TextUtils.equals("A0090", response.errorCode)) {
                SingleActionTitleDialog
                    .newInstance("余额不足", "猪灵豆余额不足,请前往充值")
                    .setSingleActionListener(object : SingleActionListener {
                        override fun action() {
                            ARouter.getInstance().build("/mine/invest/invest_act")
                                .navigation()
                        }
                    })
                    .show(supportFragmentManager, "1")
            }

        }
        if (currentPage == 1) {
            mViewBinding.mSmartRefresh.finishRefresh()
        } else {
            if (mViewBinding.mSmartRefresh.isLoading) currentPage--
            mViewBinding.mSmartRefresh.finishLoadMore()
        }
    }

    /**
     * Delivered on the main thread because it edits postData and touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(model: EventBusModel) {
        // Copies every entry of the sent map into postData as strings, where a null value becomes
        // "null". It then reloads page 1, clears the category chip selection and updates the
        // filter bar state.
        if (model.action == EventBusModel.SEARCH_TYPE_ACTION) {
            val data = model.data as ArrayMap<*, *>?
            if (data != null) {
                for (datum in data) {
                    postData[java.lang.String.valueOf(datum.key)] = java.lang.String.valueOf(
                        datum.value
                    )
                }
            }
            currentPage = 1
            postData["current"] = currentPage
            mPresenter.getFilterTypeData(postData)

            if (mHorizontalAdapter != null) {
                mHorizontalAdapter?.setSelectPosi(-1)
            }
            mViewBinding.filterBar.changeState(true)
            //筛选重置
        }
        // A separate check from the one above. A stick/refresh reply counts only when its action
        // equals this screen's goodType, and it reloads the current filters from page 1.
        if (TextUtils.equals(model.arouth, "/action_stick/top_refresh") && goodType == model.action) {
            //置顶
            currentPage = 1
            postData["current"] = currentPage
            mPresenter.getFilterTypeData(postData)
        } else if (model.action == -1) {
            val latitude = MMKVTools.getInstance().getString("latitude")
            val longitude = MMKVTools.getInstance().getString("longitude")
            postData.remove("areaCode")
            mPresenter.resultCity(latitude, longitude)
        } else if (model.action == -2) {
            if (TextUtils.equals(
                    postData["cityCode"].toString(),
                    MMKVTools.getInstance().getString("OBTAIN_CITY_CODE")
                )
            ) {
                return
            }
            postData -= "areaCode"
            postData["cityCode"] = MMKVTools.getInstance().getString("OBTAIN_CITY_CODE")
            postData["cityName"] = MMKVTools.getInstance().getString("OBTAIN_CITY_NAME")
            currentPage = 1
            postData["current"] = currentPage
            mPresenter.getFilterTypeData(postData)
        }
    }

    override fun resultObTailCity(cityBean: ObTailCityBean?) {
        // If the city could not be resolved, all city and area keys are removed, so the reload
        // runs without any city filter.
        if (cityBean == null) {
            //定位失败
            postData -= "cityCode"
            postData -= "cityName"
            postData -= "areaCode"

        } else {
            postData["cityCode"] = cityBean.code
            postData["cityName"] = cityBean.adname
            postData -= "areaCode"
        }
        currentPage = 1
        postData["current"] = currentPage
        mPresenter.getFilterTypeData(postData)

    }

    /**
     * Releases the filter bar and the EventBus registration before the base teardown.
     */
    override fun onDestroy() {
        mViewBinding.filterBar.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
