/*
 * Lists goods of one type so that several can be selected and recommended to a store at once. It
 * reuses the device-manager layout and presenter, loads pages with queryGoodsByType2 and listens
 * to the activity-scoped ActionViewModel. checkFragmentAll toggles select-all, and submitData
 * carries the store id to submit to. Only the visible instance reacts to those shared signals, and
 * a successful recommendGood closes the activity.
 */
package io.dcloud.home_module.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.home_module.adapter.GoodTypeAdapter;
import io.dcloud.home_module.databinding.FragmentDeviceManagerBinding;
import io.dcloud.home_module.entity.GoodTypeEntity;
import io.dcloud.home_module.entity.GoodsRecordBean;
import io.dcloud.home_module.minterface.OnSelectTypeGoodsListener;
import io.dcloud.home_module.presenter.DeviceManagerPresenter;
import io.dcloud.home_module.view.DeviceManagerView;
import io.dcloud.home_module.viewmodel.ActionViewModel;

import java.util.List;

public class RecommendGoodFragment extends BaseFragment<DeviceManagerView, DeviceManagerPresenter, FragmentDeviceManagerBinding> implements DeviceManagerView {

    private static final String TAG = "RecommendGoodFragment";

    /**
     * The entity is required: onActivityCreated stops before observing or loading when it is
     * missing.
     */
    public static RecommendGoodFragment newInstance(GoodTypeEntity goodTypeEntity) {
        Bundle args = new Bundle();
        args.putParcelable("entity", goodTypeEntity);
        RecommendGoodFragment fragment = new RecommendGoodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private GoodTypeAdapter mAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity becomes the selection listener only if it implements the interface.
        // Otherwise null is handed to the adapter.
        if (context instanceof OnSelectTypeGoodsListener) {
            onSelectTypeGoodsListener = (OnSelectTypeGoodsListener) context;
        }
    }

    @Override
    protected DeviceManagerPresenter getPresenter() {
        return new DeviceManagerPresenter();
    }

    @Override
    protected FragmentDeviceManagerBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentDeviceManagerBinding.inflate(inflater, container, false);
    }

    private int page = 1;
    private int mGoodType;

    private OnSelectTypeGoodsListener onSelectTypeGoodsListener;


    private ActionViewModel mActionViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        // Scoped to the activity, so every fragment in it that asks gets the same instance. This
        // is why the observers below check isVisible.
        mActionViewModel = new ViewModelProvider(getActivity()).get(ActionViewModel.class);
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        // Item animations are turned off, so selection changes redraw rows without animating.
        mViewBinding.mRecycleView.setItemAnimator(null);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(getContext()));
        mAdapter = new GoodTypeAdapter(getContext());
        mViewBinding.mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnSelectGoodsListener(onSelectTypeGoodsListener);
        GoodTypeEntity goodTypeEntity = getArguments().getParcelable("entity");
        if (goodTypeEntity == null) return;
        mGoodType = goodTypeEntity.getGoodType();
        //全选
        mActionViewModel.checkFragmentAll.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (isVisible()) {//对当前的fragment进行监控
                    mAdapter.setSelectAll(aBoolean);
                }
            }
        });
        //recommend
        mActionViewModel.submitData.observe(getViewLifecycleOwner(), storeId -> {
            if (isVisible()) {//代表我是活动的
                if (!TextUtils.isEmpty(storeId)) {
                    // A non-empty store id submits the adapter's selected ids for that store. An
                    // empty one clears the selection instead.
                    mPresenter.recommendGood(storeId, mAdapter.getSelectId());
                } else {
                    if (mAdapter != null) {
                        mAdapter.setSelectAll(false);
                    }
                }
            }
        });
        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // The first load requests page 1, since page starts at 1.
        getData();
    }

    /**
     * page is read when the call is made, so refresh and load-more set it beforehand.
     */
    private void getData() {
        mPresenter.queryGoodsByType2(mGoodType, page);
    }

    @Override
    public void recommendGoodSuccess() {
        // A successful recommendation ends the flow by closing the whole host activity.
        getActivity().finish();
    }

    @Override
    public void resultListData(List<GoodsRecordBean> goodsRecordBeans) {
        // Page 1 goes to setResData and later pages go to setData. Fewer than 20 items ends
        // load-more; for example, 7 items on page 3 mark the list as complete.
        if (page == 1) {
            mAdapter.setResData(goodsRecordBeans);
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
            mAdapter.setData(goodsRecordBeans);
        }
        if (goodsRecordBeans.isEmpty() || goodsRecordBeans.size() < 20) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void resultDeleteGoods(int position) {
    }

    @Override
    public void resultGoodState(int position, int goodState) {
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
