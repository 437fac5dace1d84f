/*
 * Lets the user pick orders of one invoice type and start invoicing them. The type comes from the
 * int "data" extra and is sent with page 1 and a page size of 20 to getInvoiceOrderGoods, whose
 * reply fills InvoiceTypeAdapter through resultOrderList. The adapter owns the selection and
 * reports it through OnSelectGoodsListener, keeping the select-all box and the bottom summary in
 * step. Submitting reads the selected order numbers and total from the adapter and opens
 * CreateInvoiceActivity, whose RESULT_OK closes this screen with RESULT_OK as well.
 */
package io.dcloud.mine_module.main.ui.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityInvoiceTypeBinding;
import io.dcloud.mine_module.main.entity.OrderBean;
import io.dcloud.mine_module.main.entity.OrderGoodsInterface;
import io.dcloud.mine_module.main.presenter.InvoiceManagePresenter;
import io.dcloud.mine_module.main.ui.invoice.adapter.InvoiceTypeAdapter;
import io.dcloud.mine_module.main.view.InvoiceManageInterfaceView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InvoiceTypeActivity extends BaseActivity<InvoiceManageInterfaceView, InvoiceManagePresenter, ActivityInvoiceTypeBinding> implements InvoiceManageInterfaceView {

    private static final String TAG = "InvoiceTypeActivity";
    private int invoiceType;
    /**
     * Stays 1; this screen requests only the first page.
     */
    private int page = 1;
    private ArrayMap<String, Object> argument;
    private InvoiceTypeAdapter mAdapter;


    @Override
    protected InvoiceManagePresenter getPresenter() {
        return new InvoiceManagePresenter();
    }

    @Override
    protected ActivityInvoiceTypeBinding getViewBind() {
        return ActivityInvoiceTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        argument = new ArrayMap<>();

        // Defaults to 0 when absent; it also goes to the adapter and to CreateInvoiceActivity as
        // businessType.
        invoiceType = getIntent().getIntExtra("data", 0);
        argument.put("invoiceType", invoiceType);
        argument.put("current", page);
        argument.put("pageSize", 20);

        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        InDividerItemDecoration mInDividerItemDecoration = new InDividerItemDecoration(mContext);
        mInDividerItemDecoration.setOneHeight(true);
        mViewBinding.mRecycleView.addItemDecoration(mInDividerItemDecoration);
        mViewBinding.mRecycleView.setHasFixedSize(true);
        // With no item animator, rows rebound after a selection change are redrawn in place
        // without change animations.
        mViewBinding.mRecycleView.setItemAnimator(null);
        mViewBinding.mRecycleView.setAdapter(mAdapter = new InvoiceTypeAdapter(mContext, invoiceType));
        mAdapter.setOnSelectGoodsListener(new InvoiceTypeAdapter.OnSelectGoodsListener() {
            @Override
            public void onSelectGoods(boolean isAllSelect) {
                // setChecked does not fire the box's OnClickListener, so this update does not feed
                // back into setSelectAll.
                mViewBinding.cbSelectAll.setChecked(isAllSelect);
            }

            @Override
            public void onSelectSize(String countOrder, String countMoney) {
                setBottomTips(countOrder, countMoney);
            }

            @Override
            public void OnClickItemCountListener(List<OrderGoodsInterface> list) {
                // The cast needs the adapter to hand over an ArrayList of Parcelable items; any
                // other List type throws ClassCastException here.
                startActivity(new Intent(mContext, GoodsListActivity.class)
                        .putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) list));
            }
        });
        //设置默认金额
        setBottomTips("0", "0");
        mPresenter.getInvoiceOrderGoods(argument);
        mViewBinding.cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapter != null) {
                    // By the time onClick runs the CheckBox has already toggled, so isChecked is
                    // the new state to apply to every row.
                    mAdapter.setSelectAll(mViewBinding.cbSelectAll.isChecked());
                }
            }
        });
        mViewBinding.tvInvoiceSubmit.setOnClickListener(view -> {
            if (mAdapter == null) {
                return;
            }
            ArrayList<String> selectNo = mAdapter.getSelectNo();
            if (selectNo == null || selectNo.isEmpty()) {
                showMessage("请选中要开票的订单");
                return;
            }
            String countMoney = mAdapter.getCountMoney();
            // A null or empty total is rejected before parsing, since new BigDecimal cannot parse
            // an empty string.
            if (TextUtils.isEmpty(countMoney)) {
                showMessage("可开票金额为0");
                return;
            }
            BigDecimal bigDecimal = new BigDecimal(countMoney);
            // compareTo ignores scale, so totals such as 0.00 count as zero, which equals would
            // not.
            if(bigDecimal.compareTo(BigDecimal.ZERO)==0){
                showMessage("可开票金额为0");
                return;
            }
            //开票操作
            Intent intent = new Intent(mContext, CreateInvoiceActivity.class);
            intent.putExtra("data", selectNo);
            intent.putExtra("businessType", invoiceType);
            intent.putExtra("money",countMoney);
            // Request code 11 ties this launch to onActivityResult below.
            startActivityForResult(intent, 11);
        });
    }

    private void setBottomTips(String countOrder, String countMoney) {
        String orderInfo = getString(R.string.string_invoice_info, countOrder, countMoney);
        try {
            int colorFF8100 = ContextCompat.getColor(mContext, R.color.colorFF8100);
            SpannableStringBuilder builder = new SpannableStringBuilder(orderInfo);
            // The first span assumes the formatted text starts with countOrder: for "12" it
            // colours characters 0 and 1.
            builder.setSpan(new ForegroundColorSpan(colorFF8100), 0, countOrder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int indexOf = orderInfo.indexOf("共");
            // The second span runs from just after 共 to the character before the last; without 共,
            // indexOf gives -1 and the span starts at 0.
            builder.setSpan(new ForegroundColorSpan(colorFF8100), indexOf + 1, orderInfo.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mViewBinding.orderInfo.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
            mViewBinding.orderInfo.setText(orderInfo);
        }

    }


    @Override
    public void resultOrderList(List<OrderBean> listData) {

        // Each reply replaces the list as a whole.
        mAdapter.setData(listData);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // Success from CreateInvoiceActivity is passed up to this screen's own caller before
            // it closes.
            setResult(RESULT_OK);
            finish();
        }
    }
}
