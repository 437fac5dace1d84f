/*
 * Lists shared videos page by page through the presenter's queryVideoListPage, with
 * pull-to-refresh and load-more. Unlike the request map, page itself is incremented before a
 * load-more request, and showError rolls it back on failure. Results arrive in resultVideos, which
 * clears the list on page 1 and appends otherwise. A video tap opens the player route with the
 * video and cover URLs, adding store fields for open stores. A store tap opens a web page at the
 * shop URL built by UrlBase.
 */
package io.dcloud.home_module.ui.function;

import android.os.Bundle;
import android.util.ArrayMap;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.home_module.adapter.ManagerVideoAdapter;
import io.dcloud.home_module.databinding.ActivityManagerVideoBinding;
import io.dcloud.home_module.entity.VideoCarryBean;
import io.dcloud.home_module.presenter.FunctionPresenter;
import io.dcloud.home_module.view.FunctionView;

import java.util.List;

/**
 * 视频分享
 */
public class ManagerVideoActivity extends BaseActivity<FunctionView, FunctionPresenter, ActivityManagerVideoBinding> implements FunctionView {
    private static final String TAG = "ManagerVideoActivity";
    private ManagerVideoAdapter mAdapter;
    private int page = 1;
    /**
     * Request parameters; getData overwrites "current" with page before each query.
     */
    private ArrayMap<String, Object> arrayMap;

    @Override
    protected FunctionPresenter getPresenter() {
        return new FunctionPresenter();
    }

    @Override
    protected ActivityManagerVideoBinding getViewBind() {
        return ActivityManagerVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before arrayMap exists, which works because its listeners only touch the
        // map when a gesture fires. The map must exist before getData.
        initView();
        arrayMap = new ArrayMap<>();
        getData();
    }

    private void initView() {
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        // With no item animator, rows appended by load-more appear without change animations.
        mViewBinding.mRecycleView.setItemAnimator(null);
        InDividerItemDecoration dividerItemDecoration = new InDividerItemDecoration(mContext);
        dividerItemDecoration.setOneHeight(true);
        mViewBinding.mRecycleView.addItemDecoration(dividerItemDecoration);
        mViewBinding.mRecycleView.setHasFixedSize(true);

        mAdapter = new ManagerVideoAdapter(mContext);
        mViewBinding.mRecycleView.setAdapter(mAdapter);

        mAdapter.setVideoLookListener(new ManagerVideoAdapter.OnVideoLookListener() {
            @Override
            public void onOpenVideo(VideoCarryBean bean) {
                Postcard postcard = ARouter.getInstance().build("/home_play/video_by_url_act");
                postcard.withString("mp4Url", bean.getUrl());
                postcard.withString("imgUrl", bean.getVideoCoverUrl());
                // Store name, id and user id are passed only for open stores, so the player gets
                // no store extras otherwise.
                if (bean.isOpenStore()) {
                    postcard.withString("storeName", bean.getStoreName());
                    postcard.withString("storeId", bean.getStoreId());
                    postcard.withString("storeUserId", bean.getUserId());
                }
                postcard.navigation();
            }

            @Override
            public void onLookStore(VideoCarryBean bean) {
                ARouter.getInstance()
                        .build("/mine_common_web/web_show")
                        .withString("title", bean.getStoreName())
                        .withString("url", UrlBase.getShopUrl(bean.getUserId(), bean.getStoreId()))
                        .navigation();
            }
        });

        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; if it fails, showError steps it back.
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

    /**
     * Every query sends the current value of page, so callers only adjust page and then call this.
     */
    private void getData() {
        arrayMap.put("current", page);
        mPresenter.queryVideoListPage(arrayMap);
    }

    @Override
    public void showError(ApiResponse errResponse) {
        super.showError(errResponse);
        // A failed refresh just ends the spinner. A failed load-more undoes the earlier increment.
        // Example: loading page 3 fails, page returns to 2, and the next swipe requests 3 again.
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            page--;
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void resultVideos(List<VideoCarryBean> beans) {
        // Page 1 replaces the list, so stale rows from before a refresh are cleared first.
        if (page == 1) {
            mAdapter.clearData();
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
        // Fewer than 20 items is treated as the last page and stops further load-more until a
        // refresh.
        if (beans.isEmpty() || beans.size() < 20) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }

        // Rows are passed to setData2 after the clear for page 1, so on later pages they follow
        // the rows already shown.
        mAdapter.setData2(beans);
    }

}
