/*
 * Lists followed users or fans, chosen by a type argument: 0 for follows, anything else for fans.
 * Pages are fetched through ConcernPresenter, and results come back through the IConcernView
 * methods, which fill ConcernsRvAdapter and report totals to the host activity. Pull-to-refresh
 * resets the page to 1 and load-more advances it. The page counter is shared state that resultData
 * and showError also read and adjust. Row clicks are forwarded from the adapter's listener to the
 * presenter.
 */
package io.dcloud.mine_module.main.ui.concerns;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.mine_module.databinding.FragmentConcernsBinding;
import io.dcloud.mine_module.main.ainterface.OnResultFensCountCallback;
import io.dcloud.mine_module.main.entity.FollowInterface;
import io.dcloud.mine_module.main.entity.StoreInfoBean;
import io.dcloud.mine_module.main.presenter.ConcernPresenter;
import io.dcloud.mine_module.main.ui.concerns.adapter.ConcernsRvAdapter;
import io.dcloud.mine_module.main.view.IConcernView;

import java.util.List;

public class ConcernsFragment extends BaseFragment<IConcernView, ConcernPresenter, FragmentConcernsBinding> implements IConcernView {

    private int mType;
    private ArrayMap<String, Object> argument;
    private int page = 1;
    private ConcernsRvAdapter mAdapter;
    private OnResultFensCountCallback mOnResultFensCountCallback;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement OnResultFensCountCallback, or this cast throws
        // ClassCastException on attach.
        mOnResultFensCountCallback = (OnResultFensCountCallback)context;
    }

    /**
     * Instances must come from here, because initView reads "type" from the arguments and would
     * fail without them.
     */
    public static ConcernsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ConcernsFragment fragment = new ConcernsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ConcernPresenter getPresenter() {
        return new ConcernPresenter();
    }

    @Override
    protected FragmentConcernsBinding getViewBind(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentConcernsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One map is reused for every request, so only "current" changes between calls.
        argument = new ArrayMap<>();
        initView();
    }

    private void initView() {
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(getContext()));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // Read after the binding exists and before the adapter is built, because the adapter needs
        // the type to choose its row layout.
        mType = getArguments().getInt("type");
        mAdapter = new ConcernsRvAdapter(getContext(), mType);
        mViewBinding.mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnImChatListener(new ConcernsRvAdapter.OnImChatListener() {

            @Override
            public void onChatAction(String userId, String userNice, String targetId) {
                mPresenter.queryMobileHistory(getActivity(), userId);
            }

            @Override
            public void onCancelFollow(String followId, int position, int size) {
                mPresenter.cancelFollow(followId, position, size);
            }

            @Override
            public void openShopAct(String shopId, String shopNice, String uid) {
                mPresenter.getSimpleGoodStoreInfo(shopId);
            }
        });
        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; showError steps it back if the load fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // Sends page 1 on the first load and on refresh, and page + 1 on each load-more.
        argument.put("current", page);
        if (mType == 0) mPresenter.followList(argument);
        else mPresenter.fansList(argument);
    }

    @Override
    public void resultData(List<? extends FollowInterface> list, int total) {
        // Page 1 replaces the list and ends the refresh spinner; later pages append and end the
        // load-more spinner.
        if (page == 1) {
            mAdapter.clear();
            mViewBinding.mSmartRefresh.finishRefresh();
        } else
            mViewBinding.mSmartRefresh.finishLoadMore();
        // A short page counts as the last one: 20 items still allow another load-more, while 13 or
        // 0 items stop it.
        if (list.isEmpty() || list.size() < 20)
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        // Appends, so a first page relies on the clear above to avoid keeping old rows.
        mAdapter.setRestData(list);
        // Passes the server total to the host so it can update this tab's title.
        if (null != mOnResultFensCountCallback)
            mOnResultFensCountCallback.onResultCount(mType, total);
    }

    @Override
    public void cancelFollowSuccess(int position, int count) {
        if (null != mAdapter)
            mAdapter.removeByPosition(position);
        if (null != mOnResultFensCountCallback)
            mOnResultFensCountCallback.onResultCount(mType, Math.max(count - 1, 0));
    }

    @Override
    public void resultStoreInfo(StoreInfoBean storeInfo) {
        // Opens the web page route with the store name as its title and a shop URL built from the
        // store's user id and id.
        ARouter.getInstance()
                .build("/mine_common_web/web_show")
                .withString("title", storeInfo.getStoreName())
                .withString("url", UrlBase.getShopUrl(storeInfo.getUserId(), storeInfo.getId()))
                .navigation();
    }

    @Override
    public void showError(ApiResponse apiResponse) {
        super.showError(apiResponse);
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (mViewBinding.mSmartRefresh.isLoading()) {
            page--;
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
    }
}
