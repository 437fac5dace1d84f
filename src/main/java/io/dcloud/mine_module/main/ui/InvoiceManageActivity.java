/*
 * Lists the user's invoice history one page at a time and lets them filter it by business type,
 * open an invoice's detail, or start the flows for applying for an invoice or managing invoice
 * titles. Paging state lives in page and businessType. Each load copies both into the shared
 * argument map and calls the presenter's billingPageList, and the reply comes back through
 * invoiceHistoryList. Pull-to-refresh, a new intent and a filter choice all restart from page 1,
 * while load-more moves to the next page. showError rolls the page back when a load-more fails.
 */
package io.dcloud.mine_module.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.callback.CallBackOptionListener;
import io.dcloud.common_lib.iprovide.OptionInterface;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.mine_module.databinding.ActivityInvoiceManageBinding;
import io.dcloud.mine_module.main.entity.InvoiceHistory;
import io.dcloud.mine_module.main.presenter.InvoiceManagePresenter;
import io.dcloud.mine_module.main.ui.invoice.ApplyInvoiceTypeActivity;
import io.dcloud.mine_module.main.ui.invoice.InvoiceDetailActivity;
import io.dcloud.mine_module.main.ui.invoice.InvoicePayableListActivity;
import io.dcloud.mine_module.main.ui.invoice.adapter.InvoiceHistoryAdapter;
import io.dcloud.mine_module.main.ui.invoice.dialog.FilterInvoiceTypeDialog;
import io.dcloud.mine_module.main.view.InvoiceManageInterfaceView;

import java.util.List;

/**
 * 发票管理界面
 */
@Route(path = "/mine/invoice/manage")
public class InvoiceManageActivity extends BaseActivity<InvoiceManageInterfaceView, InvoiceManagePresenter, ActivityInvoiceManageBinding> implements InvoiceManageInterfaceView {
    private static final String TAG = "InvoiceManageActivity";
    @Override
    protected InvoiceManagePresenter getPresenter() {
        return new InvoiceManagePresenter();
    }
    @Override
    protected ActivityInvoiceManageBinding getViewBind() {
        return ActivityInvoiceManageBinding.inflate(getLayoutInflater());
    }

    private InvoiceHistoryAdapter mAdapter;

    /**
     * Holds the request parameters and is reused for every load. Before each request, "current"
     * and "businessType" are overwritten from the fields, so the map always matches them.
     */
    private ArrayMap<String, Object> argument;
    /**
     * One-based page number. When a reply arrives with page 1, the list is replaced; any higher
     * page means the reply came from a load-more.
     */
    private int page = 1;
    /**
     * The filter sent with every request. It is also what the filter dialog opens with, until a
     * choice there replaces it with the chosen option's id.
     */
    private String businessType = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        argument = new ArrayMap<>();

        mViewBinding.tvCreateInvoice.setOnClickListener(v -> {
            startActivity(new Intent(mContext, ApplyInvoiceTypeActivity.class));
        });

        mViewBinding.tvCreateInvoiceTitle.setOnClickListener(v -> {
            //开票抬头
            startActivity(new Intent(mContext, InvoicePayableListActivity.class));
        });

        // The first request below goes straight to the presenter instead of through getData, so
        // the map has to be seeded here.
        argument.put("current", page);
        argument.put("businessType", businessType);

        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(mContext));
        mViewBinding.mRecycleView.setAdapter(mAdapter = new InvoiceHistoryAdapter(mContext));

        mAdapter.setOnItemClickListener(new OnItemClickListener<InvoiceHistory>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, InvoiceHistory data, int pos) {
                // The tapped item travels whole as the "data" extra. InvoiceHistory must therefore
                // be a type that Intent extras accept.
                startActivity(new Intent(mContext, InvoiceDetailActivity.class)
                        .putExtra("data", data));
            }
        });

        // Load-more raises page before fetching, so its reply is treated as a later page. Refresh
        // resets page to 1, so its reply clears the adapter first.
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
        mPresenter.billingPageList(argument);
    }

    /**
     * Whenever the running activity is handed a new intent, it reloads the first page with the
     * current filter.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent: ");
        page = 1;
        getData();
    }

    /**
     * Opens the type filter with the current businessType preselected. A choice updates the label,
     * stores the new businessType and reloads from page 1.
     */
    public void invoiceALl(View view) {
        FilterInvoiceTypeDialog.newInstance(businessType)
                .setActionListener(new CallBackOptionListener() {
                    @Override
                    public void resultOption(OptionInterface oi) {
                        mViewBinding.tvInvoiceALl.setText(oi.getTargetValue());
                        // The option's id becomes the filter value sent to the server, while its
                        // display value becomes the label text.
                        businessType = oi.getTargetId();
                        page = 1;
                        getData();
                    }
                })
                .show(getSupportFragmentManager(), "1");
    }

    /**
     * Callers set page, and businessType where needed, before calling this. The page they ask for
     * comes back through invoiceHistoryList.
     */
    private void getData() {
        argument.put("current", page);
        argument.put("businessType", businessType);
        mPresenter.billingPageList(argument);
    }

    /**
     * On page 1 the adapter is cleared and the refresh is ended; on any other page the load-more
     * is ended. The batch then goes to the adapter. For example, a refresh returning 20 items
     * clears the list, shows them and keeps load-more available.
     */
    @Override
    public void invoiceHistoryList(List<InvoiceHistory> historyList) {
        if (page == 1) {
            mAdapter.clear();
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
        // A batch of fewer than 20 items, an empty one included, is treated as the last page. For
        // example, 13 items turn load-more off until the next refresh.
        if (historyList.isEmpty() || historyList.size() < 20) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
        mAdapter.setData2(historyList);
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
