/*
 * Shows one store's profile header and a paged list of users who viewed it, inside a
 * pull-to-refresh layout. The store arrives as a parcelable argument, and onActivityCreated fills
 * the header through initData, sets up the list and asks the presenter for page 1. The presenter
 * answers through the IShopView callbacks, where the shared page counter decides whether results
 * replace or extend the list and whether a failed load rolls the page back. An EventBus event
 * aimed at this class asks for the store info again, and updateShopBeanInfo redraws the header
 * from the new bean.
 */
package io.dcloud.publish_module.ui.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.dialog.PaySuccessCallDialog;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.databinding.FragmentShopBinding;
import io.dcloud.publish_module.entity.BusinessBean;
import io.dcloud.publish_module.entity.LookQueryPhoneBean;
import io.dcloud.publish_module.entity.ShopBean;
import io.dcloud.publish_module.ui.shop.UploadShopImageActivity;
import io.dcloud.publish_module.ui.shop.adapter.BrowseAdapter;
import io.dcloud.publish_module.ui.shop.presenter.ShopPresenter;
import io.dcloud.publish_module.ui.shop.view.IShopView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopFragment extends BaseFragment<IShopView, ShopPresenter, FragmentShopBinding> implements IShopView {
    private static final String TAG = "ShopFragment";
    private BrowseAdapter mAdapter;
    /**
     * 1-based page of the viewer list: at 1 the next result replaces the list, and higher values
     * append.
     */
    private int page = 1;
    /**
     * Request parameters reused for every page request; it is created in onActivityCreated, so
     * getData must not run before that.
     */
    private ArrayMap<String, Object> map;

    public static ShopFragment newInstance(ShopBean bean) {
        Bundle args = new Bundle();
        // Stored under the "data" key that onActivityCreated reads back.
        args.putParcelable("data", bean);
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected ShopPresenter getPresenter() {
        return new ShopPresenter();
    }

    @Override
    protected FragmentShopBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentShopBinding.inflate(inflater, container, false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ShopBean bean = getArguments().getParcelable("data");
        // Without a store nothing is set up: no EventBus registration, no listeners and no
        // request.
        if (bean == null) {
            Log.i(TAG, "onActivityCreated: 数据不能为空");
            return;
        }
        EventBus.getDefault().register(this);
        map = new ArrayMap<>();
        intiView(bean);
        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting; showError steps it back if this load fails.
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the result replace the adapter's contents.
                page = 1;
                getData();
            }
        });
        getData();
    }

    private void intiView(ShopBean bean) {
        // Starts with no items; rows arrive through resultLookShopUsers.
        mAdapter = new BrowseAdapter(getContext(), null);
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mViewBinding.mRecycleView.setAdapter(mAdapter);
        initData(bean);
    }

    /**
     * Also runs from updateShopBeanInfo; each call sets the click listeners again so they capture
     * the newest bean, and rewrites the header.
     */
    private void initData(ShopBean bean) {
        if (bean == null) return;
        mViewBinding.mCommonTitle.setBtnRightOnclickListener(view -> {
            if (bean == null) return;
            startActivity(new Intent(getContext(), UploadShopImageActivity.class)
                    .putExtra("data", bean));
        });
        mAdapter.setCallPhoneAction(new BrowseAdapter.OnCallPhoneAction() {
            @Override
            public void onCallPhone(String userNo, String PushId) {
                mPresenter.queryMobileHistory(getActivity(), userNo);
            }
        });
        mViewBinding.tvJumpInfo.setOnClickListener(view -> {
            if (bean == null) return;
            ARouter.getInstance()
                    .build("/mine_common_web/web_show")
                    .withString("title", bean.getStoreName())
                    .withString("url", UrlBase.getShopUrl(bean.getUserId(), bean.getId()))
                    .navigation();
        });
        mViewBinding.tvJumpGoods.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/recommend_good/recommend_good_activity")
                    .withString("storeId", bean.getId()).navigation();
        });
        // Adds the image style as a query string only when the URL has none, so a URL that already
        // holds a '?' is loaded as it is and never gets a second '?'.
        if (bean.getStoreLogoUrl().contains("?")) {
            GlideUtil.getInstance().loadCircular(mViewBinding.ivShopIcon, bean.getStoreLogoUrl());
        } else {
            GlideUtil.getInstance().loadCircular(mViewBinding.ivShopIcon, bean.getStoreLogoUrl() + "?x-oss-process=style/default");
        }
        // Converts 16sp to pixels for the current display density, and the value is passed to each
        // count line below.
        int spSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mViewBinding.tvShopBrowse.setText(StringUtil.getSpannableString2(getString(R.string.string_lll, bean.getEviewTimes()), bean.getEviewTimes().length(), spSize, "#000000"));
        mViewBinding.tvShopCollection.setText(StringUtil.getSpannableString2(getString(R.string.string_sc, bean.getEcollectNum()), bean.getEcollectNum().length(), spSize, "#000000"));
        mViewBinding.tvShopFens.setText(StringUtil.getSpannableString2(getString(R.string.string_fs, bean.getEfansNum()), bean.getEfansNum().length(), spSize, "#000000"));
        mViewBinding.tvShopName.setText(bean.getStoreName());
        List<BusinessBean> list = bean.getBusinessList();
        StringBuilder stringBuilder = new StringBuilder();
        // Joins catalog names with commas and no trailing comma, so A, B, C gives "A,B,C"; an
        // empty list gives an empty string.
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i).getCatalog());
            if (i != list.size() - 1) stringBuilder.append(",");
        }
        mViewBinding.tvShopBusiness.setText(getString(R.string.string_business, stringBuilder.toString()));
        UserInfoBean userInfoBean = bean.getResUserInfoVO();
        // With no user info, the credit and VIP views keep whatever they showed before.
        if (userInfoBean != null) {
            mViewBinding.tvShopUserValue.setText(userInfoBean.getZlbCreditStr() + "分");
            mViewBinding.tvShopUserIsVip.setVisibility(userInfoBean.userIsVip() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        // Only events whose target is this fragment class are handled; others on the bus are
        // ignored.
        if (getClass().equals(event.getTarget())) {
            mPresenter.getOwnGoodStoreInfo();
        }
    }

    @Override
    public void updateShopBeanInfo(ShopBean shopBean) {
        initData(shopBean);
    }


    private void getData() {
        // put overwrites the same keys each time, so the map only holds the current page and the
        // fixed page size of 20.
        map.put("current", page);
        map.put("pageSize", 20);
        mPresenter.getLookShopUser(map);
    }


    @Override
    public void showError(ApiResponse apiResponse) {
        super.showError(apiResponse);
        if (page == 1) mViewBinding.mSmartRefresh.finishRefresh();
        else {
            // Rolls back the page that onLoadMore advanced, so the next load-more asks for it
            // again: a failed page 3 leaves page at 2.
            if (mViewBinding.mSmartRefresh.getState() == RefreshState.Loading) page = page - 1;
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void resultLookShopUsers(List<LookQueryPhoneBean> data) {
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh();
            mAdapter.setRestData2(data);
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
            mAdapter.addData(data);
        }
        // A short page marks the end: with 45 viewers, pages 1 and 2 return 20 each and page 3
        // returns 5, which stops load-more. A full last page of 20 leaves load-more open until the
        // next request comes back empty.
        if (data.isEmpty() || data.size() < 20) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void callPhoneUserInfo(GoodsPublishPhoneInfo item, int position) {
        PaySuccessCallDialog.newInstance(item)
                .show(getChildFragmentManager(), "11");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped after super, and the fragment leaves the bus so later events
        // don't reach it once its views are gone.
        mViewBinding = null;
        EventBus.getDefault().unregister(this);
    }
}
