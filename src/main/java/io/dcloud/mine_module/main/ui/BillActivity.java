/*
 * Shows the user's bill list for one month or a date range, optionally filtered by consume scene,
 * with a sticky group header that follows scrolling. Requests go to BillPresenter, and its
 * resultBill callback rebuilds mData as one group entry followed by its child bills before handing
 * it to BillAdapter. Tapping the sticky header opens BillSelectTimeActivity for a result, and
 * onActivityResult stores the chosen mode and month and reloads. The type filter dialog replaces
 * consumeScene and reloads the current month. Tapping a child row opens BillDetailActivity with
 * that row's id.
 */
package io.dcloud.mine_module.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityBillBinding;
import io.dcloud.mine_module.main.adapter.BillAdapter;
import io.dcloud.mine_module.main.ainterface.ABillInterface;
import io.dcloud.mine_module.main.ainterface.OnBillClickItemListener;
import io.dcloud.mine_module.main.dialog.FilterBillTypeDialog;
import io.dcloud.mine_module.main.entity.BillEntity;
import io.dcloud.mine_module.main.presenter.BillPresenter;
import io.dcloud.mine_module.main.view.BillView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单
 */
@Route(path = "/home_bill_list_act/bill_list")
public class BillActivity extends BaseActivity<BillView, BillPresenter, ActivityBillBinding> implements BillView, OnBillClickItemListener {
    /**
     * Page number; each new query resets it to 1 so that resultBill clears the old rows.
     */
    private int page = 1;
    private String consumeScene;//消费场景
    /**
     * Flat list given to the adapter: a group entry followed by its child bills.
     */
    private List<ABillInterface> mData;//数据
    private BillAdapter mBillAdapter;
    private TextView mStickTime;
    private TextView mStickTitleInfo;
    private static final String TAG = "BillActivity";
    /**
     * Request code used to match the result coming back from BillSelectTimeActivity.
     */
    public static final int REQUEST_CODE = 11;
    private int searchType;//查询方式，0=月，1=日
    /**
     * Month label in the 年/月 form; it is kept when the picker returns an empty month.
     */
    private String currentMonthTime;//当前月时间

    @Override
    protected BillPresenter getPresenter() {
        return new BillPresenter();
    }

    @Override
    protected ActivityBillBinding getViewBind() {
        return ActivityBillBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mData = new ArrayList<>();
        consumeScene = getIntent().getStringExtra("consumeScene");
        // Scene "6" shows a fixed label instead of the default filter text.
        if (TextUtils.equals(consumeScene, "6")){
            mViewBinding.tvBillType.setText("打赏");
        }
        initView();

        // Defaults to the current month before the first query.
        currentMonthTime = DateUtil.getDateTime("yyyy年MM月");

        mPresenter.getBillByMonth(DateUtil.getDateTime(currentMonthTime),consumeScene);

    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The sticky header's views are looked up by id inside the included view, not through the
        // binding.
        mStickTime = findViewById(R.id.includeStick).findViewById(R.id.tvBillGroupTime);
        mStickTitleInfo = findViewById(R.id.includeStick).findViewById(R.id.tvBillGroupTitle);

        //初始化recyclerview
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(this));
        mBillAdapter = new BillAdapter(this, this);
        mViewBinding.mRecycleView.setAdapter(mBillAdapter);

        mViewBinding.mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The child under the top edge at the centre column decides the header; if no
                // child is there the position is -1 and setStickData ignores it.
                View viewUnder = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, 0);
                int childLayoutPosition = recyclerView.getChildLayoutPosition(viewUnder);
                setStickData(childLayoutPosition);
            }
        });

        //显示全部交易类型
        mViewBinding.tvBillType.setOnClickListener(view -> {
            FilterBillTypeDialog
                    .newInstance(consumeScene)
                    .setActionListener(option -> {
                        consumeScene = option.getTargetId();
                        mViewBinding.tvBillType.setText(option.getTargetValue());
                        // Reset to page 1 so the reply replaces the list rather than appending to
                        // it.
                        page = 1;
                        mPresenter.getBillByMonth(currentMonthTime,consumeScene);
                    })
                    .show(getSupportFragmentManager(), "@");
        });

        findViewById(R.id.includeStick).setOnClickListener(view -> onGroupClick());


    }

    /**
     * 设置置顶数据
     *
     * @param position
     */
    private void setStickData(int position) {
        // Guards against -1 and positions past the list. Only group entries change the header, so
        // scrolling through children keeps the last group's text.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        ABillInterface item = mData.get(position);
        if (item.isGroup()) {
            mStickTime.setText(item.getTime());
            mStickTitleInfo.setText(item.getTitle());
        }
    }

    @Override
    public void resultBill(BillEntity data) {
        // Page 1 means a fresh query, so old rows are dropped first.
        if (page == 1) {
            mData.clear();
            mBillAdapter.notifyDataSetChanged();
        }
        // The BillEntity itself is the group header row, followed by its children when that list
        // is not null.
        mData.add(data);
        if (data.getCoinBillVOList() != null){
            mData.addAll(data.getCoinBillVOList());
        }

        // Position 0 is the group just added, so the sticky header shows it before any scroll.
        setStickData(0);
        mBillAdapter.setData(mData);
        mBillAdapter.notifyDataSetChanged();
    }


    @Override
    public void onGroupClick() {
        // Passes the current mode so the picker opens in month or day form.
        startActivityForResult(new Intent(this,BillSelectTimeActivity.class).putExtra("searchType",searchType),REQUEST_CODE);
    }

    @Override
    public void onChildClick(String id) {
        startActivity(new Intent(this, BillDetailActivity.class).putExtra("id", id));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker: keep the current query.
        if (resultCode != RESULT_OK){
            return;
        }
        if (requestCode == REQUEST_CODE){
            int searchType = data.getIntExtra("searchType", 0);
            this.searchType = searchType;
            // Local variables shadow the fields; the month field changes only when the picker
            // returned a non-empty month.
            String currentMonthTime = data.getStringExtra("currentMonthTime");
            if (!TextUtils.isEmpty(currentMonthTime)){
                this.currentMonthTime = currentMonthTime;
            }
            String beginTime = data.getStringExtra("beginTime");
            String endTime = data.getStringExtra("endTime");
            Log.i(TAG, "onActivityResult: "+ searchType +"---->"+currentMonthTime +"---->"+beginTime+"--->" + endTime);
            page = 1;
            // The five-argument query sends the range, the scene, the month and the mode together.
            mPresenter.getBillByMonth(beginTime,endTime,consumeScene,currentMonthTime,searchType);
        }
    }

}
