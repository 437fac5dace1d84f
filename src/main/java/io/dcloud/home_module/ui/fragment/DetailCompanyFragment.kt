/*
 * Shows a shop's summary card and a two-column grid of its recommended goods, all built from a
 * ShopDetailRecommendBean that newInstance stores in the arguments. onViewCreated reads that bean
 * once. It loads the circular logo, shows the name, and shows the credit score only to VIP
 * viewers. It also sets the VIP badge and the main-business line, and wires the shop button to a
 * web page route. It then hands recommendList to initAdapter, whose grid items route to the good
 * detail screen.
 */
package io.dcloud.home_module.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter

import io.dcloud.common_lib.base.BaseFragment
import io.dcloud.common_lib.common.UrlBase
import io.dcloud.common_lib.utils.GlideUtil
import io.dcloud.common_lib.utils.MMKVTools
import io.dcloud.common_lib.utils.ScreenUtil
import io.dcloud.common_lib.widget.adapter.OnItemClickListener
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration
import io.dcloud.home_module.adapter.CompanySimpleWorkAdapter
import io.dcloud.home_module.databinding.FragmentDetailCompanyBinding
import io.dcloud.home_module.entity.GoodsRecordBean
import io.dcloud.home_module.entity.ShopDetailRecommendBean
import io.dcloud.home_module.presenter.CompanySimplePresenter
import io.dcloud.home_module.view.CompanySimpleView

class DetailCompanyFragment : BaseFragment<CompanySimpleView,CompanySimplePresenter,FragmentDetailCompanyBinding>() {

    override fun getPresenter(): CompanySimplePresenter {
        return CompanySimplePresenter()
    }

    override fun getViewBind(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentDetailCompanyBinding {
        // The inflater is forced non-null, so a null inflater throws a NullPointerException here.
        return FragmentDetailCompanyBinding.inflate(inflater!!,container,false)
    }


    companion object {
        @JvmStatic
        fun newInstance(shopData:ShopDetailRecommendBean): DetailCompanyFragment {
            val bundle = Bundle()
            val detailCompanyFragment = DetailCompanyFragment()
            bundle.putParcelable("shopData",shopData)
            detailCompanyFragment.setArguments(bundle)
            return detailCompanyFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // If shopData is absent, the whole setup is skipped and the grid never gets an
            // adapter.
            getParcelable<ShopDetailRecommendBean>("shopData")?.also {
                // The OSS style query is added only when the URL has no query yet. For example,
                // a.png becomes a.png?x-oss-process=style/slt, while a.png?v=1 is loaded
                // unchanged.
                if (it.storeLogoUrl.contains("?")) GlideUtil.getInstance().loadCircular(mViewBinding.ivHomeFragmentCompanyIcon, it.storeLogoUrl)
                else GlideUtil.getInstance().loadCircular(mViewBinding.ivHomeFragmentCompanyIcon, it.storeLogoUrl +"?x-oss-process=style/slt")
                mViewBinding.ivHomeFragmentCompanyName.text = it.storeName
                // With no cached user, tvCompanySource keeps its layout visibility. Only a known
                // viewer decides between showing the score and GONE.
                val userInfo = MMKVTools.getInstance().userInfo
                if (null != userInfo) {
                    if (userInfo.userIsVip()) {
                        mViewBinding.tvCompanySource.visibility = View.VISIBLE
                        mViewBinding.tvCompanySource.text = "${it.creditStr}分"
                    } else {
                        mViewBinding.tvCompanySource.visibility = View.GONE
                    }
                }
                // INVISIBLE keeps the badge's space in the layout, unlike GONE.
                if (it.isVip == 1) mViewBinding.tvCompanyVip.visibility =
                    View.VISIBLE else mViewBinding.tvCompanyVip.visibility = View.INVISIBLE
                // A null or empty businessStr leaves just the label with no value after it.
                if (TextUtils.isEmpty(it.businessStr)){
                    mViewBinding.ivHomeFragmentCompanyWork.text = "主营："
                }else{
                    mViewBinding.ivHomeFragmentCompanyWork.text = "主营：${it.businessStr}"
                }
                // The click lambda captures this bean, so the opened page uses this shop's name,
                // userId and id.
                mViewBinding.tvCompanyJumpShop.setOnClickListener { _ ->
                    ARouter.getInstance().build("/mine_common_web/web_show")
                        .withString("title", it.storeName)
                        .withString(
                            "url",
                            UrlBase.getShopUrl(it.userId, it.id)
                        ).navigation()
                }

                initAdapter(it.recommendList)
            }
        }
    }

    private fun initAdapter(recommendList: List<GoodsRecordBean>) {
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.isSmoothScrollbarEnabled = true
        // Each call adds one more decoration, so this must run once per view, or the spacing is
        // applied again. The spacing is 10dp, converted to pixels for the current screen.
        mViewBinding.mCompanyRecycleView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ScreenUtil.dp2px(context, 10f), true
            )
        )
        mViewBinding.mCompanyRecycleView.layoutManager = GridLayoutManager(context, 2)
        // Declaring a fixed size lets RecyclerView skip a full layout pass when the adapter's
        // items change.
        mViewBinding.mCompanyRecycleView.setHasFixedSize(true)
        mViewBinding.mCompanyRecycleView.isNestedScrollingEnabled = true
        val companyAdapter =
            CompanySimpleWorkAdapter(context, recommendList)
        mViewBinding.mCompanyRecycleView.adapter = companyAdapter
        companyAdapter.setOnItemClickListener(object : OnItemClickListener<GoodsRecordBean> {
            override fun onItemClick(
                parent: ViewGroup?,
                view: View?,
                recordBean: GoodsRecordBean,
                position: Int
            ) {
                // Only the good's id is sent to the detail screen, under the key goodId.
                ARouter.getInstance().build("/home_good_detail/by_id_act").withString("goodId",recordBean.id).navigation()

            }

        })
    }

}
