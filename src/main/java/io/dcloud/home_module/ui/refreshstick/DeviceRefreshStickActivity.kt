/*
 * Lists goods page by page, then either refreshes a selected set of them against a remaining daily
 * count or pins one item through a paid flow. onCreate fills functionType and goodType through
 * ARouter injection, picks the mode, and asks the presenter for data. The presenter answers
 * through the DeviceRefreshView callbacks below. page and loadingMore are shared by the pull
 * listener, resultDeviceData and showError, so a failed load-more can roll the page back. In pin
 * mode, showStickDialog opens a dialog whose result starts payment; a successful payment posts an
 * EventBus event and closes the screen.
 */
package io.dcloud.home_module.ui.refreshstick

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.dcloud.common_lib.base.BaseActivity
import io.dcloud.common_lib.callback.HttpRequestEndCallBack
import io.dcloud.common_lib.dialog.SingleActionTitleDialog
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide
import io.dcloud.common_lib.net.entity.ApiResponse
import io.dcloud.common_lib.router.EventBusModel
import io.dcloud.home_module.adapter.RefreshDeviceAdapter
import io.dcloud.home_module.databinding.ActivityDeviceActionBinding
import io.dcloud.home_module.dialog.StickActionDialog
import io.dcloud.home_module.entity.GoodsMoneyBean
import io.dcloud.home_module.entity.GoodsRecordBean
import io.dcloud.home_module.presenter.DeviceRefreshPresenter
import io.dcloud.home_module.view.DeviceRefreshView
import org.greenrobot.eventbus.EventBus

@Route(path = "/action_stick/top_refresh")
class DeviceRefreshStickActivity :
    BaseActivity<DeviceRefreshView, DeviceRefreshPresenter, ActivityDeviceActionBinding>(),
    DeviceRefreshView {
    companion object {
        const val TAG = "DeviceRefreshStickActiv"
        /**
         * onCreate and the click handler treat any functionType other than REFRESH_TYPE as pin
         * mode.
         */
        const val REFRESH_TYPE = 1
        const val SET_TOP_TYPE = 2
    }

    /**
     * This is a plain field, so the injector can assign it; the default REFRESH_TYPE stays when
     * the intent has no "functionType" extra.
     */
    @JvmField
    var functionType = REFRESH_TYPE

    @JvmField
    var goodType = 0
    var mAdapter: RefreshDeviceAdapter? = null

    /**
     * The page number starts at 1; while it is 1, the next result replaces the list instead of
     * appending to it.
     */
    var page = 1

    /**
     * Only onLoadMore sets this flag, so showError steps page back only after a failed load-more.
     */
    private var loadingMore = false

    /**
     * Holds the item chosen for pinning, so that showStickDialog and the payment call can read its
     * goodType and id later.
     */
    var goodBean: GoodsRecordBean? = null
    override fun getPresenter(): DeviceRefreshPresenter {
        return DeviceRefreshPresenter()
    }

    override fun getViewBind(): ActivityDeviceActionBinding {
        return ActivityDeviceActionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the adapter is built and the mode is checked, because it overwrites
        // functionType and goodType.
        ARouter.getInstance().inject(this)
        mAdapter = RefreshDeviceAdapter(this, null, functionType)
        if (functionType == REFRESH_TYPE) {
            mViewBinding.tvRefreshDevice.text = "刷新"
            mPresenter.getRefreshCount()
            // Refresh mode passes -1 as the second argument and pin mode passes 0; onRefresh and
            // onLoadMore repeat the same choice, so paging stays in one mode.
            mPresenter.loadDeviceAll(goodType, -1, page)
        } else {
            //设置置顶功能
            mViewBinding.llActionRoot.visibility = View.INVISIBLE
            mViewBinding.tvRefreshDevice.text = "置顶"
            mPresenter.loadDeviceAll(goodType, 0, page)
        }
        mViewBinding.tvRefreshDevice.setOnClickListener {
            if (functionType == REFRESH_TYPE) {
                val ids: List<String?>? = mAdapter?.ids
                // A null or empty selection stops here without sending a request.
                if (ids == null || ids.isEmpty()) {
                    showMessage("请先去选择要刷新的商品")
                    return@setOnClickListener
                }
                mPresenter.functionRefresh(ids)
            } else {
                // If the adapter returns null, the click does nothing; otherwise goodBean is
                // stored before the request.
                mAdapter?.goodByPosition?.let {
                    goodBean = it
                    mPresenter.functionSetTop(goodBean?.id)
                }
            }
        }
        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Setting page to 1 makes resultDeviceData replace the list.
                page = 1
                mPresenter.loadDeviceAll(goodType, if (functionType == REFRESH_TYPE) -1 else 0, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page moves forward before the request. For example, if loading page 3 fails,
                // showError sets it back to 2, and the next load-more asks for 3 again.
                page++
                loadingMore = true
                mPresenter.loadDeviceAll(goodType, if (functionType == REFRESH_TYPE) -1 else 0, page)
            }
        })
        mViewBinding.refreshRecycleView.apply {
            layoutManager = LinearLayoutManager(this@DeviceRefreshStickActivity)
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    override fun showError(response: ApiResponse<*>?) {
        super<BaseActivity>.showError(response)
        // On the first page, an error ends the refresh animation; on later pages, it ends the
        // load-more animation.
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh()
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore()
            if (loadingMore) {
                loadingMore = false
                page--
            }
        }
    }

    override fun resultDeviceData(data: List<GoodsRecordBean>) {
        loadingMore = false
        if (page == 1) {
            mAdapter?.setReset(data)
            mViewBinding.mSmartRefresh.finishRefresh()
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore()
            mAdapter?.setData(data)
        }
        // A result with fewer than 20 rows counts as the last page. For example, 20 rows keep
        // load-more enabled, while 13 rows stop it.
        if (data.isEmpty() || data.size < 20) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun resultRefreshCount(count: Int) {
        mAdapter?.setSelectMax(count)
        mViewBinding.tvRefreshCount.text = "今日剩余${count}次"
        // At zero or below, the button is disabled and a notice dialog appears; nothing in this
        // class enables the button again.
        if (count <= 0) {
            mViewBinding.tvRefreshDevice.isEnabled = false
            SingleActionTitleDialog.newInstance("提示", "今日刷新次数已用完").show(supportFragmentManager, "1")
        }
    }

    override fun funSuccess() {
        mAdapter?.resetSelect()
    }

    override fun showStickDialog(setTopData: GoodsMoneyBean) {
        // Without a chosen good there is nothing to pay for, and the goodBean!! reads below depend
        // on this check.
        if (goodBean == null) return
        val dialog: StickActionDialog = StickActionDialog.newInstance(setTopData)
        dialog.setResultStickCountListener(object : StickActionDialog.OnResultStickCountListener {
            override fun onResultStickCount(orderNo: String?) {
                // The payment provider is looked up by route path and cast; the cast throws if the
                // route yields another type.
                val payProvide =
                    ARouter.getInstance().build("/pay_provide/pay_service").navigation() as EasyPayServiceProvide
                payProvide.pay(
                    this@DeviceRefreshStickActivity,
                    this@DeviceRefreshStickActivity,
                    goodBean!!.goodType,
                    3,
                    goodBean!!.id,
                    3,
                    0,
                    orderNo,
                    1,
                    object : HttpRequestEndCallBack {
                        override fun onStartRequest() {
                            startProgressDialog()
                        }

                        override fun onDismissLoading() {
                            stopProgressDialog()
                        }

                        // This goes through this activity's showError, which also ends the refresh
                        // or load-more animation according to page.
                        override fun onRequestFinal(apiResponse: ApiResponse<*>?) {
                            stopProgressDialog()
                            showError(apiResponse)
                        }

                        override fun onResponseSuccess(json: String?) {
                            stopProgressDialog()
                            dialog.dismiss()
                            showMessage("置顶成功")
                            // The event carries this screen's route path and goodType before the
                            // screen finishes.
                            EventBus.getDefault().post(
                                EventBusModel(
                                    "/action_stick/top_refresh",
                                    goodType,
                                    null
                                )
                            )
                            finish()
                        }
                    })
            }
        })
        dialog.show(supportFragmentManager, "StickActionDialog")
    }
}
