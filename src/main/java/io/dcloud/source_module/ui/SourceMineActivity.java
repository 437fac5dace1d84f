/*
 * Shows the signed-in user's credit progress, company name and grade, together with a paged
 * history list. onCreate asks for the grade of the user id stored in MMKVTools and for the first
 * history page. Refresh resets page to 1 and load-more increases it. resultHistory uses page to
 * choose which indicator to close and whether to replace or append to mList. It also decides
 * whether more pages can load. showError steps page back when a load-more fails.
 */
package io.dcloud.source_module.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.router.AppARouterPath;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.StatusBarUtil;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.source_module.adapter.SourceHistoryAdapter;
import io.dcloud.source_module.databinding.ActivitySourceMineBinding;
import io.dcloud.source_module.entity.SourceHistoryBean;
import io.dcloud.source_module.entity.SourceStateBean;
import io.dcloud.source_module.presenter.SourcePresenter;
import io.dcloud.source_module.view.SourceView;

import java.util.ArrayList;
import java.util.List;

@Route(path = AppARouterPath.ARouterSourceAct.MINE_SOURCE_HISTORY_ACT)
public class SourceMineActivity extends BaseActivity<SourceView, SourcePresenter,
        ActivitySourceMineBinding> implements SourceView {
    private static final String TAG = "SourceMineActivity";
    private SourceHistoryAdapter mAdapter;
    /**
     * Holds every page loaded so far, in order. It is cleared only when page 1 arrives.
     */
    private final List<SourceHistoryBean> mList = new ArrayList<>();
    /**
     * 1-based page index, shared by the refresh listener, resultHistory and showError.
     */
    private int page = 1;

    @Override
    protected SourcePresenter getPresenter() {
        return new SourcePresenter();
    }

    @Override
    protected ActivitySourceMineBinding getViewBind() {
        return ActivitySourceMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        mAdapter = new SourceHistoryAdapter(this);
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(this));
        mViewBinding.mRecycleView.setAdapter(mAdapter);

        mViewBinding.tvSearch.setOnClickListener(v -> startActivity(new Intent(SourceMineActivity.this, SourceSearchActivity.class)));
        mViewBinding.tvSourceReport.setOnClickListener(v -> ARouter.getInstance().build("/mine/report/collection").navigation());


        mPresenter.getCreditGrade(MMKVTools.getInstance().getUserId());

        getData();

        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increased before the request, so resultHistory sees the page it asked for.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    private void getData() {
        mPresenter.getSourceHistoryList(page);
    }

    @Override
    public void resultHistory(List<SourceHistoryBean> data) {
        // A page-1 result closes the refresh indicator, and any other page closes the load-more
        // indicator.
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }

        // 20 is the page size SourcePresenter requests. For example, 13 items means the last page,
        // so load-more is turned off. Exactly 20 leaves it on, and the next call, if it returns 0,
        // turns it off.
        if (data.size() < 20) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Clearing only for page 1 makes a refresh replace the list, while later pages append.
        if (page == 1) {
            mList.clear();
        }
        mList.addAll(data);
        // Passes a copy, so the adapter never shares mList, which keeps changing.
        mAdapter.setData(new ArrayList<>(mList));
    }

    @Override
    public void resultSource(SourceStateBean bean) {
        // Fills the header from the grade requested in onCreate.
        mViewBinding.mWaveProgressView.setProgress(bean.getCredit());
        mViewBinding.tvSourceCompanyName.setText(bean.getTargetName());
        mViewBinding.tvSourceLevel.setText(bean.getGrade());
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
