/*
 * Shows a paged list of activity entries from the presenter in a pull-to-refresh list.
 * Pull-to-refresh and load-more only change `page` and call `getData`, which puts that page into
 * the shared request map. Replies come back through `resultAppData` or `showError`, and both read
 * `page` to decide whether to close the refresh or the load-more spinner. Tapping an item that has
 * a page URL opens the web route with the item's name as title.
 */
package io.dcloud.messaage_module.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.messaage_module.adapter.AppActivityAdapter;
import io.dcloud.messaage_module.databinding.ActivityMessageTypeBinding;
import io.dcloud.messaage_module.entity.MessageActivityBean;
import io.dcloud.messaage_module.presenter.MessageTypePresenter;
import io.dcloud.messaage_module.view.IMessageTypeView;

import java.util.List;

public class ZLWActivityActivity extends BaseActivity<IMessageTypeView, MessageTypePresenter, ActivityMessageTypeBinding> implements IMessageTypeView {

    /**
     * One-based page index: refresh resets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Request map reused for every call: `pageSize` is set once in onCreate, and only the
     * `current` entry changes per request.
     */
    private ArrayMap<String, Object> argument;
    private AppActivityAdapter mAdapter;

    @Override
    protected MessageTypePresenter getPresenter() {
        return new MessageTypePresenter();
    }

    @Override
    protected ActivityMessageTypeBinding getViewBind() {
        return ActivityMessageTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        argument = new ArrayMap<>();
        argument.put("pageSize", "20");
        initView();
        getData();
    }

    private void initView() {
        mViewBinding.mCommonTitle.setTitleText("官方活动");
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(getApplicationContext()));
        mViewBinding.mRecycleView.setAdapter(mAdapter = new AppActivityAdapter(mContext));

        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, showError steps it
                // back, so page 2 becomes 3 and a failure returns it to 2, and the next load-more
                // asks for page 3 again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<MessageActivityBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, MessageActivityBean data, int position) {
                String pageUrl = data.getPageUrl();
                // Items without a page URL ignore the tap.
                if (TextUtils.isEmpty(pageUrl)) return;
                ARouter.getInstance().build("/mine_common_web/web_show")
                        .withString("title", data.getActivityName())
                        .withString("url", pageUrl)
                        .navigation();
            }
        });
    }


    private void getData() {
        // Same key each time, so this overwrites the previous page number in the shared map.
        argument.put("current", page);
        mPresenter.queryAppActivity(argument);
    }

    @Override
    public void showError(ApiResponse errorResponse) {
        super.showError(errorResponse);
        // Page 1 is the first load or a refresh, so there is no page to roll back and only the
        // refresh spinner is closed.
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            page--;
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void resultAppData(List<MessageActivityBean> data) {
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh();
            // On the first page the adapter is cleared before adding, so a refresh replaces the
            // list instead of appending to it.
            mAdapter.setData(null);
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
        // An empty or null reply marks the list as having no more data. It is still passed to
        // addData below.
        if (data == null || data.isEmpty()) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
        mAdapter.addData(data);
    }
}
