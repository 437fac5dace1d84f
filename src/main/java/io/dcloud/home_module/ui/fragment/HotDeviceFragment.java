/*
 * Shows a three-column grid of hot goods that switches between second-hand trade and rental with a
 * radio group and pages with a change-list button. HotDevicePresenter fetches one page for the
 * chosen kind and answers with resultHotData or showError. Either way the fragment posts true to
 * the activity-scoped MainViewModel. chooseSecTrade and page are the request state, and every
 * fetch reads both.
 */
package io.dcloud.home_module.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.home_module.R;
import io.dcloud.home_module.adapter.HotDeviceAdapter;
import io.dcloud.home_module.databinding.FragmentHomeHotDeviceBinding;
import io.dcloud.home_module.entity.GoodsRecordBean;
import io.dcloud.home_module.presenter.HotDevicePresenter;
import io.dcloud.home_module.view.HotDeviceView;
import io.dcloud.home_module.viewmodel.MainViewModel;

import java.util.List;

public class HotDeviceFragment extends BaseFragment<HotDeviceView, HotDevicePresenter, FragmentHomeHotDeviceBinding> implements HotDeviceView {
    private static final String TAG = "HotDeviceFragment";
    private RecyclerView mRecyclerView;
    private HotDeviceAdapter mAdapter;
    private MainViewModel mMainViewModel;

    public static HotDeviceFragment newInstance() {
        Bundle args = new Bundle();
        HotDeviceFragment fragment = new HotDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean chooseSecTrade = true;
    private int page = 1;

    @Override
    protected HotDevicePresenter getPresenter() {
        return new HotDevicePresenter();
    }

    @Override
    protected FragmentHomeHotDeviceBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeHotDeviceBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = mViewBinding.rvHomeHotDevice;
        // Scoped to the activity, so the host activity shares this same changeDataLiveDat.
        mMainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        mAdapter = new HotDeviceAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // Rows whose view type is 9999 span all three columns; every other item takes one cell.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter.getItemViewType(position) == 9999) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The 15dp gap is converted to pixels for the current screen density before it is given to
        // the decoration.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dp2px(getContext(), 15.0F), true));
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.getHotDeviceData(true, page);
        mViewBinding.mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs restarts at page 1 of the chosen kind.
                if (checkedId == R.id.vBtnSecHandTrade) {
                    chooseSecTrade = true;
                    page = 1;
                    mPresenter.getHotDeviceData(chooseSecTrade, page);
                } else if (checkedId == R.id.vBtnRental) {
                    chooseSecTrade = false;
                    page = 1;
                    mPresenter.getHotDeviceData(chooseSecTrade, page);
                }
            }
        });
        mViewBinding.vChangeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click asks for the next page of the current kind. resultHotData resets the
                // counter when the presenter reports page 0.
                page++;
                mPresenter.getHotDeviceData(chooseSecTrade, page);
            }
        });
    }

    @Override
    public void showError(ApiResponse o) {
        //出错了，所以我要对外面的数据进行初始化
        page--;
        mMainViewModel.changeDataLiveDat.postValue(true);
    }

    @Override
    public void resultHotData(List<GoodsRecordBean> lists, int page) {
        // The whole grid is replaced, never appended to.
        mAdapter.setLists(lists);
        mAdapter.notifyDataSetChanged();
        // A reported page of 0 sets the counter to 0, so the next change-list click requests page
        // 1.
        if (page == 0) {
            this.page = 0;
        }
        //数据获取成功了，我就要更新外面的数据
        mMainViewModel.changeDataLiveDat.postValue(true);
    }
}
