/*
 * Shows a paged list of goods in a RecyclerView and starts the call-or-pay flow from an item's
 * phone action. The position argument picks the mode: negative values load one user's list once
 * through getRecommendList, while other values query home goods, driven by city changes from the
 * activity's MainViewModel and by load-more. The presenter answers through the DeviceView
 * callbacks; showRecommendList and showError both read the shared page counter, so page must be
 * set before each query.
 */
package io.dcloud.home_module.ui.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.dialog.FirstGetPhoneDialog;
import io.dcloud.common_lib.dialog.PaySuccessCallDialog;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.home_module.adapter.DeviceAdapter;
import io.dcloud.home_module.databinding.FragmentHomeDeviceBinding;
import io.dcloud.home_module.entity.GoodsPublishPhoneMoney;
import io.dcloud.home_module.entity.GoodsRecordBean;
import io.dcloud.home_module.presenter.DevicePresenter;
import io.dcloud.home_module.view.DeviceView;
import io.dcloud.home_module.viewmodel.MainViewModel;

import java.util.List;

/**
 * 描述只用于展示数据
 */

public class DeviceFragment extends BaseFragment<DeviceView, DevicePresenter, FragmentHomeDeviceBinding> implements DeviceView {
    private static final String TAG = "DeviceFragment";
    private int position;
    private RecyclerView mRecyclerView;
    private DeviceAdapter mAdapter;
    /**
     * Starts at 1; a city change resets it, load-more raises it, and a failed load-more lowers it
     * again.
     */
    private int page = 1;
    /**
     * Query parameters kept across requests; keys from earlier emissions stay unless overwritten.
     */
    private final ArrayMap<String, Object> map = new ArrayMap<>();

    public static DeviceFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        DeviceFragment fragment = new DeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes goodType 0, so onViewCreated reads 0 rather than its default of 1.
     */
    public static DeviceFragment newInstance(int position, String userId) {
        return newInstance(position, userId, 0);
    }

    public static DeviceFragment newInstance(int position, String userId, int goodType) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("userId", userId);
        args.putInt("goodType", goodType);
        DeviceFragment fragment = new DeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DevicePresenter getPresenter() {
        return new DevicePresenter();
    }

    @Override
    protected FragmentHomeDeviceBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeDeviceBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = mViewBinding.mHomeRecycleView;
        //解决RecycleView调用requestLayout，进而引起onMeasure方法的调用，而如果该调用调用的过于频繁，会消耗不少的资源
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new InDividerItemDecoration(getContext()));
        mAdapter = new DeviceAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // Without arguments the list stays empty and neither a request nor the item listener is
        // set up.
        if (getArguments() == null) {
            return;
        }
        position = getArguments().getInt("position", -1);//接收数据
        if (position < 0) {
            //如果是查看其他用户的展示信息
            if (position == -2) {
                mAdapter.setEmptyFlag("他还没有发布相关信息～");
            }
            String userId = getArguments().getString("userId");
            int goodType = getArguments().getInt("goodType", 1);
            // Loaded once at page 1; no load-more listener is installed in this mode.
            mPresenter.getRecommendList(position, page, userId, goodType);
        } else {
            //获取到默认的城市
            String cityName = MMKVTools.getInstance().getString("OBTAIN_CITY_NAME");
            String cityCode = MMKVTools.getInstance().getString("OBTAIN_CITY_CODE");
            // The stored city is the fallback until an emission brings its own city keys.
            map.put("cityName", cityName);
            map.put("cityCode", cityCode);
            //获取到保存的城市编码和城市名称
            MainViewModel mMainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
            // Observed on the view lifecycle; if the LiveData already holds a value, it is
            // delivered at once and triggers the first query.
            mMainViewModel.getMutableLiveData().observe(getViewLifecycleOwner(), new Observer<ArrayMap<String, Object>>() {
                @Override
                public void onChanged(ArrayMap<String, Object> arrayMap) {
                    if (arrayMap == null) arrayMap = new ArrayMap<>();
                    String longitude = MMKVTools.getInstance().getString("longitude");
                    String latitude = MMKVTools.getInstance().getString("latitude");
                    map.put("latitude", latitude);
                    map.put("longitude", longitude);
                    if (arrayMap.get("cityCode") == null) {
                        //表示使用用户定位到的位置
                        map.put("locationType", 1);
                    }
                    // A city change restarts at page 1, so showRecommendList replaces the adapter
                    // data.
                    page = 1;

                    // Emitted keys are copied last, so they override the stored city and
                    // coordinates.
                    map.putAll(arrayMap);
                    queryHomeGoods(map);
                }
            });

            mViewBinding.mSmartRefresh.setEnableLoadMore(true);
            mViewBinding.mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Raised before the request; showError lowers it again if the load fails while
                    // loading.
                    page++;
                    queryHomeGoods(map);
                }
            });
        }
        mAdapter.setOnDeviceActionListener(new DeviceAdapter.OnDeviceActionListener() {
            @Override
            public void callPhone(GoodsRecordBean item) {
                mPresenter.getMobileByGoodId(item.getId(), item.getGoodType());
            }

            @Override
            public void onTips(boolean noPassWord, boolean noPhone) {
                // A missing pay password takes precedence; the phone dialog shows only when a
                // password exists.
                if (noPassWord) {
                    SingleActionTitleDialog.newInstance("提示", "暂未设置支付密码,是否去设置").setSingleActionListener(() -> {
                        ARouter.getInstance().build("/setting_change_pass_word/pass_word").withInt("changeType", 3).navigation();
                    }).show(getChildFragmentManager(), SingleActionTitleDialog.class.getSimpleName());
                } else if (noPhone) {
                    FirstGetPhoneDialog.newInstance().show(getChildFragmentManager(), FirstGetPhoneDialog.class.getSimpleName());
                }
            }
        });
    }


    /**
     * 用户定位城市过后进行查询首页推荐数据
     *
     * @param map
     */
    private void queryHomeGoods(ArrayMap<String, Object> map) {
        // Position 0 asks for types 1 and 2, position 1 for 3 and 4; other positions keep whatever
        // goodTypeList the map holds.
        if (position == 0) {
            map.put("goodTypeList", new Integer[]{1, 2});
        }
        if (position == 1) {
            map.put("goodTypeList", new Integer[]{3, 4});
        }
        map.put("current", page);
        mPresenter.selectHomeCommend(map);

    }

    @Override
    public void showRecommendList(List<GoodsRecordBean> list) {
        if (page > 1) {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
        // Null or fewer than 10 items counts as the last page, e.g. 7 results stop load-more; a
        // full first page re-enables it.
        if (list == null || list.size() < 10) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        } else if (page == 1) {
            mViewBinding.mSmartRefresh.setNoMoreData(false);
        }
        // Page 1 replaces the adapter contents; later pages go to setData.
        if (page == 1) {
            mAdapter.reSetData(list);
        } else {
            mAdapter.setData(list);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
    }

    @Override
    public void callPhoneUserInfo(GoodsPublishPhoneInfo info, int goodType) {
        PaySuccessCallDialog.newInstance(info).show(getChildFragmentManager(), "11");
    }

    @Override
    public void resultBuyPhoneMoney(String goodId, int goodType, GoodsPublishPhoneMoney money, int position) {
        // A null price ends the flow; the position parameter here shadows the mode field.
        if (money == null) {
            return;
        }
        mPresenter.payUserPhone(getActivity(), goodType, goodId, money.getId(), position);
    }

    @Override
    public void showError(ApiResponse error) {
        super.showError(error);
        // Page 1 only closes the refresh; later pages roll page back when a load-more was running,
        // so the next pull asks for the same page.
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            if (mViewBinding.mSmartRefresh.isLoading()) page--;
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
    }
}
