/*
 * Lists the orders covered by one invoice. onCreate reads invoiceNo and businessType from the
 * intent, builds the request map, attaches an InvoiceOrderListAdapter and asks the presenter for
 * the list; the reply arrives in resultInvoiceOrder, which hands it to the adapter.
 */
package io.dcloud.mine_module.main.ui.invoice;

import android.os.Bundle;
import android.util.ArrayMap;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.mine_module.databinding.ActivityInvoiceOrderBinding;
import io.dcloud.mine_module.main.entity.OrderBean;
import io.dcloud.mine_module.main.presenter.InvoiceManagePresenter;
import io.dcloud.mine_module.main.ui.invoice.adapter.InvoiceOrderListAdapter;
import io.dcloud.mine_module.main.view.InvoiceManageInterfaceView;

import java.util.List;

/**
 * 开票的订单列表
 */
public class InvoiceOrderActivity extends BaseActivity<InvoiceManageInterfaceView, InvoiceManagePresenter, ActivityInvoiceOrderBinding> implements InvoiceManageInterfaceView {
    private static final String TAG = "InvoiceOrderActivity";
    private InvoiceOrderListAdapter mAdapter;


    @Override
    protected InvoiceManagePresenter getPresenter() {
        return new InvoiceManagePresenter();
    }

    @Override
    protected ActivityInvoiceOrderBinding getViewBind() {
        return ActivityInvoiceOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything below uses the inherited mViewBinding and mPresenter, so it has to stay after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        String invoiceNo = getIntent().getStringExtra("invoiceNo");
        // A missing extra falls back to 0; the same value goes into the request and into the
        // adapter.
        int businessType = getIntent().getIntExtra("businessType", 0);
        ArrayMap<String, Object> argument = new ArrayMap<>();
        argument.put("invoiceNo", invoiceNo);
        // The businessType extra is sent under the request key invoiceType.
        argument.put("invoiceType", businessType);
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(mContext));
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        mViewBinding.mRecycleView.setAdapter(mAdapter = new InvoiceOrderListAdapter(mContext, businessType));
        mPresenter.getInvoiceOrderList(argument);
    }

    @Override
    public void resultInvoiceOrder(List<OrderBean> listData) {
        // Each response replaces the whole list; this screen does no paging.
        mAdapter.setData(listData);
    }
}
