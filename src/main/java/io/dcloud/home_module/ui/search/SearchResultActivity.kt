/*
 * Shows paged search results for the keyword passed in the "key" extra, narrowed by a type chosen
 * in a filter bar. Every query goes through the shared postArrayMap, which holds the search type,
 * keyword, stored location and city values and the page number. Each entry point changes the map
 * and page, then calls queryGoodsBySearch2: the first load, the search button or keyboard action,
 * a filter choice, refresh and load more. Replies come back in resultQueryGoods2 or showError, and
 * both use page to decide whether to end a refresh or a load more. The filter options arrive
 * separately through resultFilterTitle.
 */
package io.dcloud.home_module.ui.search

import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.dcloud.common_lib.base.BaseActivity
import io.dcloud.common_lib.dialog.PaySuccessCallDialog
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo
import io.dcloud.common_lib.iprovide.OptionInterface
import io.dcloud.common_lib.iprovide.SearchServiceProvide
import io.dcloud.common_lib.net.entity.ApiResponse
import io.dcloud.common_lib.utils.MMKVTools
import io.dcloud.common_lib.widget.ClearEditText
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager
import io.dcloud.home_module.R
import io.dcloud.home_module.adapter.NewGoodAdapter
import io.dcloud.home_module.adapter.SearchFilterBarAdapter
import io.dcloud.home_module.databinding.ActivitySearchResultBinding
import io.dcloud.home_module.minterface.ISearchGood
import io.dcloud.home_module.presenter.SearchPresenter
import io.dcloud.home_module.view.SearchInterfaceView

class SearchResultActivity : BaseActivity<SearchInterfaceView, SearchPresenter, ActivitySearchResultBinding>()
    , SearchInterfaceView, SearchFilterBarAdapter.OnSelectKeyListener {

    /**
     * Null until resultFilterTitle runs; until then search() sees no key and only shows a message.
     */
    private var mAdapter: SearchFilterBarAdapter? = null
    private var deviceAdapter: NewGoodAdapter? = null
    /**
     * Shared by every query, so an entry set once stays in the map; the location and city entries
     * are written only in onCreate.
     */
    private var postArrayMap = ArrayMap<String, Any?>()
    /**
     * 1 means the first page; both result callbacks branch on it.
     */
    private var page: Int = 1
    /**
     * Used only to save the submitted keyword in search().
     */
    private var mServiceProvide: SearchServiceProvide? = null
    private var editText: ClearEditText? = null
    /**
     * The default "0" goes with the first query, before any filter is chosen.
     */
    var searchType: String = "0"

    override fun getPresenter(): SearchPresenter {
        return SearchPresenter()
    }

    override fun getViewBind(): ActivitySearchResultBinding {
        return ActivitySearchResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postArrayMap.clear()
        mServiceProvide =
            ARouter.getInstance().build("/search_provide/search_provide")
                .navigation() as SearchServiceProvide
        val key = intent.getStringExtra("key")
        editText = mViewBinding.includeResult.edtSearchValue
        editText?.setValue(key)
        mViewBinding.includeResult.btnSearchLeft.setOnClickListener {
            finish()
        }
        initView()

        mViewBinding.includeResult.tvSearchGo.setOnClickListener {
            search()
        }
        // Returning false leaves the editor's default handling of the action in place.
        mViewBinding.includeResult.edtSearchValue.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            false
        }

        // The filter options are requested alongside the first query, and their reply arrives in
        // resultFilterTitle.
        mPresenter.getFilterData()
        postArrayMap["searchType"] = searchType
        postArrayMap["keyword"] = key
        postArrayMap["latitude"] = MMKVTools.getInstance().getString("latitude")
        postArrayMap["longitude"] = MMKVTools.getInstance().getString("longitude")
        postArrayMap["cityCode"] = MMKVTools.getInstance().getString("OBTAIN_CITY_CODE")
        postArrayMap["cityName"] = MMKVTools.getInstance().getString("OBTAIN_CITY_NAME")

        // The first query has no "current" entry while page is already 1, so its reply replaces
        // the list.
        mPresenter.queryGoodsBySearch2(postArrayMap, searchType)

        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always goes back to page 1, so its reply replaces the list.
                page = 1
                postArrayMap["current"] = page
                mPresenter.queryGoodsBySearch2(postArrayMap, searchType)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request, and a failed load steps it back.
                ++page
                postArrayMap["current"] = page
                mPresenter.queryGoodsBySearch2(postArrayMap, searchType)
            }
        })
    }


    /**
     * Sets up the result list; the adapter's call callback passes the item id and userId to
     * queryMobileHistory.
     */
    private fun initView() {
        mViewBinding.includeResult.edtSearchValue.hint =
            getString(R.string.str_search_hint)
        mViewBinding.mRecycleView.layoutManager = WrapContentLinearLayoutManager(this)
        mViewBinding.mRecycleView.setHasFixedSize(true)
        mViewBinding.mRecycleView.addItemDecoration(InDividerItemDecoration(this))
        deviceAdapter = NewGoodAdapter(this)
        mViewBinding.mRecycleView.adapter = deviceAdapter
        deviceAdapter?.setCallPhoneInterface { id, userId ->
            mPresenter.queryMobileHistory(mContext, id, userId)
        }
    }

    /**
     * Needs both a selected filter key and a non-blank keyword; "  " trims to empty and shows a
     * message without querying. A valid search restarts at page 1 and saves the trimmed text to
     * history.
     */
    private fun search() {
        val selectedType = mAdapter?.key
        var keyword = editText?.text.toString()
        keyword = keyword.trim()
        if (selectedType.isNullOrEmpty() || keyword.isEmpty()) {
            showMessage("请输入查询的关键字")
            return
        }

        // searchType changes only after validation passes, so a rejected search keeps the previous
        // type.
        searchType = selectedType
        postArrayMap["searchType"] = selectedType
        postArrayMap["keyword"] = keyword
        page = 1
        postArrayMap["current"] = page
        mPresenter.queryGoodsBySearch2(postArrayMap, searchType)
        if (mServiceProvide != null) {
            mServiceProvide!!.saveSearchHistory(editText?.text.toString().trim())
        }
    }

    /**
     * A grid with one column per option puts all options in one row; four options give four
     * columns.
     */
    override fun resultFilterTitle(lists: List<OptionInterface>) {

        mViewBinding.rvSearchFilterBar.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL,
            false
        )

        mViewBinding.rvSearchFilterBar.layoutManager =
            WrapContentGridLayoutManager(mContext, lists.size)
        mViewBinding.rvSearchFilterBar.setHasFixedSize(true)

        mAdapter = SearchFilterBarAdapter(this, lists)
        mViewBinding.rvSearchFilterBar.adapter = mAdapter
        // Registering this activity sends each filter choice to onResultKey.
        mAdapter?.setOnSelectKeyListener(this)
    }

    /**
     * Queries again from page 1 with the new type right away. A blank box does not block this and
     * leaves the previous keyword in the map: after searching "pump" and clearing the box,
     * choosing a filter still sends "pump".
     */
    override fun onResultKey(key: String) {
        searchType = key
        var keyword = editText?.text.toString()
        keyword = keyword.trim()
        page = 1
        postArrayMap["current"] = page
        postArrayMap["searchType"] = searchType
        if (!TextUtils.isEmpty(keyword)) {
            postArrayMap["keyword"] = keyword
        }
        mPresenter.queryGoodsBySearch2(postArrayMap, searchType)
    }

    /**
     * On page 1 only the refresh is ended. Otherwise, if a load more was in progress, page goes
     * back by one, so when loading page 3 fails, page returns to 2 and the next load more asks for
     * page 3 again.
     */
    override fun showError(response: ApiResponse<*>?) {
        super<BaseActivity>.showError(response)
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh()
        } else {
            if (mViewBinding.mSmartRefresh.isLoading) page--
            mViewBinding.mSmartRefresh.finishLoadMore()
        }
    }

    /**
     * After the base handling, shows the phone dialog under the fragment tag "1".
     */
    override fun callPhoneUserInfo(phoneInfo: GoodsPublishPhoneInfo?, goodType: Int) {
        super.callPhoneUserInfo(phoneInfo, goodType)
        PaySuccessCallDialog.newInstance(phoneInfo).show(supportFragmentManager, "1")
    }

    /**
     * Page 1 replaces the list and later pages are appended. An empty batch marks the end of the
     * data even on page 1, so an empty first result also stops load more.
     */
    override fun resultQueryGoods2(beanList: MutableList<ISearchGood>) {
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh()
            deviceAdapter?.setData(beanList)
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore()
            deviceAdapter?.addData(beanList)
        }
        if (beanList.isEmpty()) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }
}
