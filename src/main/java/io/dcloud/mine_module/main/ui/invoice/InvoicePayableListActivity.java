/*
 * Shows the user's invoice titles in a paged list and lets them add, edit, delete or, in pick
 * mode, choose one. The page field and the shared argument map drive every request: the first
 * load, pull-to-refresh, load-more and the reload after AddInvoicePayableActivity returns all set
 * "current" and call getInvoicePayableList, and resultInvoicePayableList reads page to decide
 * whether to clear the adapter or append. Adapter actions arrive through the
 * OnInvoicePayableAction methods, and deletes finish in deleteInvoicePayableSuccess.
 */
package io.dcloud.mine_module.main.ui.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.mine_module.databinding.ActivityInvoicePayableListBinding;
import io.dcloud.mine_module.main.entity.InvoicePayableBean;
import io.dcloud.mine_module.main.presenter.InvoiceManagePresenter;
import io.dcloud.mine_module.main.ui.invoice.adapter.InvoicePayableAdapter;
import io.dcloud.mine_module.main.view.InvoiceManageInterfaceView;

import java.util.List;

public class InvoicePayableListActivity extends BaseActivity<InvoiceManageInterfaceView, InvoiceManagePresenter, ActivityInvoicePayableListBinding> implements InvoiceManageInterfaceView, InvoicePayableAdapter.OnInvoicePayableAction {


    private static final String TAG = "InvoicePayableListActiv";
    /**
     * "0" is browse mode; any other value makes an item tap return that item to the caller.
     */
    private String titleType;
    /**
     * One-based page index, written into argument as "current" before each request.
     */
    private int page = 1;
    private InvoicePayableAdapter mAdapter;
    /**
     * Reused for every request, so titleType stays set and only "current" changes between calls.
     */
    private ArrayMap<String, Object> argument;

    @Override
    protected InvoiceManagePresenter getPresenter() {
        return new InvoiceManagePresenter();
    }

    @Override
    protected ActivityInvoicePayableListBinding getViewBind() {
        return ActivityInvoicePayableListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        argument = new ArrayMap<>();
        titleType = getIntent().getStringExtra("titleType");
        // A missing or empty titleType is treated as "0", which also turns off returning a picked
        // item.
        if (TextUtils.isEmpty(titleType)) {
            titleType = "0";
        }
        mViewBinding.mCommonTitle.setBtnRightOnclickListener(v -> {
            Intent intent = new Intent(mContext, AddInvoicePayableActivity.class)
                    .putExtra("titleType", titleType);
            // Request code 11 is shared with editing, so onActivityResult reloads the same way
            // after either screen returns.
            startActivityForResult(intent, 11);
        });
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(mContext));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.setAdapter(mAdapter = new InvoicePayableAdapter(mContext, null));
        mAdapter.setOnInvoicePayableAction(this);
        argument.put("current", page);
        argument.put("titleType", titleType);
        mPresenter.getInvoicePayableList(argument);
        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request; showError steps it back if this load-more
                // fails.
                page++;
                argument.put("current", page);
                mPresenter.getInvoicePayableList(argument);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                argument.put("current", page);
                mPresenter.getInvoicePayableList(argument);
            }
        });
    }

    @Override
    public void resultInvoicePayableList(List<InvoicePayableBean> list) {

        // page 1 means a fresh load, so old rows are cleared before the new ones are added.
        if (page == 1) {
            mAdapter.clear();
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }

        // A page shorter than 20 rows is taken as the last: 7 rows on page 3 stops further
        // load-more, while a full page of 20 leaves it open.
        if (list == null || list.size() < 20) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
        mAdapter.addData(list);
    }

    @Override
    public void onEditInvoicePayable(InvoicePayableBean item) {
        startActivityForResult(new Intent(mContext, AddInvoicePayableActivity.class)
                .putExtra("data", item)
                .putExtra("titleType", titleType), 11);
    }

    @Override
    public void onDeleteInvoicePayable(String titleId, int position) {
        // The row position travels with the request so deleteInvoicePayableSuccess can remove that
        // row; it must still index the same item when the reply arrives.
        mPresenter.invoiceDelete(titleId, position);
    }

    @Override
    public void onItemClick(InvoicePayableBean data) {
        // In browse mode a tap on a row does nothing here.
        if (TextUtils.equals(titleType, "0")) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void deleteInvoicePayableSuccess(int position) {
        mAdapter.removeByPosition(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 11) {
                //新增抬头更新数据
                page = 1;
                // Resetting page to 1 makes resultInvoicePayableList clear the list instead of
                // appending the reloaded first page.
                argument.put("current", 1);
                mPresenter.getInvoicePayableList(argument);
            }

        }
    }

    /**
     * Only a load-more in progress is rolled back; other failures leave page unchanged.
     */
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
