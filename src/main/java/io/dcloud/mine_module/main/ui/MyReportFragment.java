/*
 * Shows one tab of the report collection, in one of two modes chosen by flag. REPORT_1 displays
 * report and pass counts; any other flag displays violation count, credit and grade. Once the host
 * activity exists, the fragment asks the presenter for the summary and for the first page of the
 * list. The results come back through resultReportSize and resultReportList. Paging follows the
 * same pattern as the invoice list: page is copied into arrayMap on every load, and showError
 * undoes a failed load-more.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.FragmentMyReportBinding;
import io.dcloud.mine_module.main.adapter.MyReportAdapter;
import io.dcloud.mine_module.main.entity.GetReportBean;
import io.dcloud.mine_module.main.entity.ReportSizeBean;
import io.dcloud.mine_module.main.presenter.ReportCollectionPresenter;
import io.dcloud.mine_module.main.view.ReportCollectionInterfaceView;

import java.util.List;

public class MyReportFragment extends BaseFragment<ReportCollectionInterfaceView, ReportCollectionPresenter, FragmentMyReportBinding> implements ReportCollectionInterfaceView {


    /**
     * Flag values for the two modes. ReportCollectionActivity passes position + 1, so the first
     * tab gets REPORT_1 and the second gets REPORT_2.
     */
    public final static int REPORT_1 = 1;
    public final static int REPORT_2 = 2;

    private static final String TAG = "MyReportFragment";

    private MyReportAdapter mAdapter;

    private int page = 1;
    /**
     * Request parameters for the list. "flag" is written once, when the activity is created, while
     * getData rewrites "current" before every request.
     */
    private ArrayMap<String, Object> arrayMap;

    private int flag;

    /**
     * Stores flag as the "flag" argument. onActivityCreated reads it back and falls back to REPORT_1
     * when it is absent.
     */
    public static MyReportFragment newInstance(int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        MyReportFragment fragment = new MyReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ReportCollectionPresenter getPresenter() {
        return new ReportCollectionPresenter();
    }

    @Override
    protected FragmentMyReportBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The REPORT_1 fallback applies only when the arguments bundle lacks the "flag" key.
        flag = getArguments().getInt("flag", REPORT_1);
        arrayMap = new ArrayMap<>();
        arrayMap.put("current", page);
        arrayMap.put("flag", flag);
        // The summary request is separate from the list request and fills only the header text,
        // through resultReportSize.
        mPresenter.queryReportInfo(flag);
        getData();
        initView();
    }

    private void initView() {
        mViewBinding.rvReportList.setHasFixedSize(true);
        mViewBinding.rvReportList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        InDividerItemDecoration itemDecoration = new InDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, R.drawable.shape_divider_f6f6f6_10);
        mViewBinding.rvReportList.addItemDecoration(itemDecoration);
        // The adapter receives flag so it can render rows for the chosen mode.
        mViewBinding.rvReportList.setAdapter(mAdapter = new MyReportAdapter(getContext(), flag));
        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        mViewBinding.tvCheckViolations.setOnClickListener(v -> {
               // Opens the shared web page route, passing a title and the report rules H5 URL as
               // string extras.
               ARouter.getInstance().build("/mine_common_web/web_show")
                       .withString("title", "违规处罚解读")
                       .withString("url", UrlBase.H5_REPORT_READ_AGREEMENT)
                       .navigation();
        });

    }

    /**
     * Only "current" changes between requests; "flag" keeps the value set when the activity was
     * created.
     */
    public void getData() {
        arrayMap.put("current", page);
        mPresenter.queryReportList(arrayMap);
    }

    @Override
    public void showError(ApiResponse error) {
        super.showError(error);
        if (page == 1) mViewBinding.mSmartRefresh.finishRefresh();
        else {
            mViewBinding.mSmartRefresh.finishLoadMore();
            page--;
        }
    }

    @Override
    public void resultReportList(List<GetReportBean> data) {
        if (page == 1) {
            mAdapter.clearData();
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
        if (data.isEmpty() || data.size() < 20) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
        mAdapter.setData(data);
    }

    @Override
    public void resultReportSize(ReportSizeBean info) {
        if (flag == REPORT_1) {
            mViewBinding.tvReportPass.setText(
                    getResources().getString(R.string.report_x_times_and_pass_x_times,
                            info.getNumberOfReports(), info.getNumberOfReportsPassed()
                    )
            );
        } else
            mViewBinding.tvReportPass.setText(
                    getResources().getString(R.string.report_2_times_and_pass_x_times,
                            info.getNumberOfViolations(), info.getCredit(), info.getGrade()
                    )
            );
    }


}
