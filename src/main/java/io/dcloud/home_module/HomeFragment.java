/*
 * Home screen fragment registered with ARouter. It builds the banner carousels, the category grid,
 * the tabbed content pager and a hot-device child fragment, and it manages the city shown in the
 * header. onActivityCreated wires everything up and asks the HomePresenter for banner and category
 * data, which reach the screen through resultBannerData and resultTypeData. The city flows through
 * the activity-scoped MainViewModel: a finished location fix triggers a city lookup, and that
 * result, or a city picked in SelectCityActivity, is pushed to the view model with setArgument. A
 * city from the lookup is also cached in MMKV.
 */
package io.dcloud.home_module;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.common_lib.ainterface.ViewPageActionInterface;
import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.widget.bannerview.HomeBannerAdapter;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.home_module.adapter.HomeFragmentAdapter;
import io.dcloud.home_module.adapter.HomeTypeAdapter;
import io.dcloud.home_module.databinding.FragmentHomeBinding;
import io.dcloud.home_module.entity.HomeTypeEntity;
import io.dcloud.home_module.entity.ObTailCityBean;
import io.dcloud.home_module.presenter.HomePresenter;
import io.dcloud.home_module.ui.fragment.HotDeviceFragment;
import io.dcloud.home_module.ui.function.ManagerVideoActivity;
import io.dcloud.home_module.ui.function.SelectCityActivity;
import io.dcloud.home_module.ui.search.SearchActivity;
import io.dcloud.home_module.view.HomeView;
import io.dcloud.home_module.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/main")
@SuppressWarnings("ALL")
public class HomeFragment extends BaseFragment<HomeView, HomePresenter, FragmentHomeBinding> implements HomeView {
    private static final String TAG = "HomeFragment";
    /**
     * Obtained from the host activity's ViewModelProvider, so it is shared with anything else that
     * requests MainViewModel from that activity; it stays null until onActivityCreated runs.
     */
    private MainViewModel mMainViewModel;

    @Override
    protected HomePresenter getPresenter() {
        return new HomePresenter();
    }

    @Override
    protected FragmentHomeBinding getViewBind(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come before executeCity and the observers below, which all dereference
        // mMainViewModel.
        mMainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        // The views these requests fill are set up later in resultBannerData and resultTypeData,
        // not here.
        mPresenter.getBannerData();
        mPresenter.getTypeData();
        initViewPage();
        executeCity();
        mViewBinding.tvHomeSearchValue.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SearchActivity.class));
        });

        mViewBinding.tvHomeAddress.setOnClickListener(view -> {
            // Request code 11 is what onActivityResult matches to read the chosen city.
            startActivityForResult(new Intent(getContext(), SelectCityActivity.class), 11);
        });
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // so the child fragment may not be restored from it.
        getChildFragmentManager().beginTransaction().replace(R.id.hotContent, HotDeviceFragment.newInstance()).commitAllowingStateLoss();
        // Whenever the view model signals a data change, the collapsing header's relayout is
        // posted to the view's queue, so it runs after the current pass and not during it.
        mMainViewModel.changeDataLiveDat.observe(getViewLifecycleOwner(), value -> {
            CollapsingToolbarLayout collapsingLayout = mViewBinding.collapsingLayout;

            collapsingLayout.post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onActivityCreated: ");
                    collapsingLayout.requestLayout();
                }
            });

        });
        mViewBinding.ivJumpTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expands the app bar and scrolls every RecyclerView inside the pager back to its
                // first item, then slides the jump-to-top button right by its own width while
                // rotating it 45 degrees.
                mViewBinding.appBarLayout.setExpanded(true);
                scrollRecyclerViewsToTop(mViewBinding.homeViewPage);
                ViewCompat.animate(mViewBinding.ivJumpTop).
                        translationX(mViewBinding.ivJumpTop.getWidth()).rotation(45).start();
            }
        });
        //将触摸事件同时转交给motionLayout处理
        mViewBinding.coordinator.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mViewBinding.motionLayout.onTouchEvent(motionEvent);
                // Returning false leaves the event unconsumed, so the coordinator layout still
                // handles it after the MotionLayout has seen it.
                return false;
            }
        });
        initListener();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, "onViewCreated: ");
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

    /**
     * Walks the view tree depth first; each RecyclerView found has any fling stopped and is jumped
     * to position 0, and its own children are not searched further.
     */
    private void scrollRecyclerViewsToTop(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                //如果View是RecyclerView，则直接操作它
                View child = viewGroup.getChildAt(i);
                if (child instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) child;
                    recyclerView.stopScroll();
                    recyclerView.scrollToPosition(0);
                } else {
                    scrollRecyclerViewsToTop(child);
                }
            }
        }

    }

    /**
     * Wires the three shortcut tiles in the included menu: one navigates by ARouter path, one
     * starts the video activity directly, and the recruitment tile opens the web route with a
     * title and the agreement URL as extras.
     */
    private void initListener() {
        mViewBinding.includeMenu.flyHomeThreadValue.setOnClickListener(view -> {
            ARouter.getInstance().build("/source_default_act/source_act").navigation();
        });
        mViewBinding.includeMenu.flyHomeThreadVideo.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), ManagerVideoActivity.class));
        });
        //跳转招募合伙人界面
        mViewBinding.includeMenu.flyHomeThreadZaoMu.setOnClickListener(view -> {
            ARouter.getInstance().build("/mine_common_web/web_show")
                    .withString("title", "招募合伙人")
                    .withString("url", UrlBase.H5_RECRUITMENT_AGREEMENT)
                    .navigation();
        });
    }

    /**
     * Shows the cached city name straight away, then reacts to location results. True reads the
     * stored latitude and longitude strings and asks the presenter to resolve the city. False
     * sends an empty argument map, the same signal resultObTailCity sends when no city comes back.
     */
    private void executeCity() {
        String cacheCityName = MMKVTools.getInstance().getString("OBTAIN_CITY_NAME");
        if (!TextUtils.isEmpty(cacheCityName)) {
            //展示缓存的城市
            setAddressText(cacheCityName);
        }

        mMainViewModel.getLocation().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //重定位已完成
                    String latitude = MMKVTools.getInstance().getString("latitude");
                    String longitude = MMKVTools.getInstance().getString("longitude");
                    mPresenter.resultCity(latitude, longitude);
                } else {
                    //表示定位失败了
                    mMainViewModel.setArgument(new ArrayMap<>());
                }
            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A non-null bundle means the view is being restored; mMainViewModel is already set
        // because onActivityCreated runs first, and posting true makes the header observer re-lay
        // out the collapsing toolbar.
        if (savedInstanceState != null) {
            mMainViewModel.changeDataLiveDat.postValue(true);
        }
    }

    /**
     * Links the tab strip to the pager and gives each tab the custom title layout. Tab 0 starts in
     * the selected style and the rest start unselected, after which the listener switches styles
     * as the selection changes; reselecting needs no change.
     */
    private void initViewPage() {
        TabLayout mTabLayout = mViewBinding.homeTabLayout;
        ViewPager mViewPager = mViewBinding.homeViewPage;
        HomeFragmentAdapter homeFragmentAdapter = new HomeFragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(homeFragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < homeFragmentAdapter.getCount(); i++) {
            //获取当前索引下的Table
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                //初始化选中、未选中样式
                tab.setCustomView(R.layout.tab_title_layout);
                // getCustomView is non-null here because setCustomView was just called on this
                // tab.
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTabTitle);
                View tabIndicator = tab.getCustomView().findViewById(R.id.tabIndicator);
                tvTitle.setText(homeFragmentAdapter.getPageTitle(i));
                if (i == 0) {
                    setTitleTextSize(tvTitle, tabIndicator, true);
                } else {
                    setTitleTextSize(tvTitle, tabIndicator, false);
                }
            }
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTabTitle = customView.findViewById(R.id.tvTabTitle);
                    View tabIndicator = customView.findViewById(R.id.tabIndicator);
                    setTitleTextSize(tvTabTitle, tabIndicator, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTabTitle = customView.findViewById(R.id.tvTabTitle);
                    View tabIndicator = customView.findViewById(R.id.tabIndicator);
                    setTitleTextSize(tvTabTitle, tabIndicator, false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 重新设置头部TabLayout
     */
    public void setTitleTextSize(TextView tvTitle, View tabIndicator, boolean isSelect) {
        // Selected shows the indicator with 16sp text; unselected hides the indicator with GONE,
        // so it takes no space, and uses 14sp text.
        if (isSelect) {
            tabIndicator.setVisibility(View.VISIBLE);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            tabIndicator.setVisibility(View.GONE);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    @Override
    public void resultObTailCity(ObTailCityBean cityBean) {
        // A null lookup result is passed on as an empty argument map and leaves the header text
        // and the MMKV cache as they were.
        if (cityBean == null) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            mMainViewModel.setArgument(map);
            return;
        }
        setAddressText(cityBean.getAdname());
        // The cached name is what executeCity shows before any new location result arrives.
        MMKVTools.getInstance().putString("OBTAIN_CITY_NAME", cityBean.getAdname());
        MMKVTools.getInstance().putString("OBTAIN_CITY_CODE", cityBean.getCode());
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("cityName", cityBean.getAdname());
        map.put("cityCode", cityBean.getCode());
        mMainViewModel.setArgument(map);
    }

    @Override
    public void resultTypeData(List<HomeTypeEntity> list) {
        RecyclerView mRecyclerView = mViewBinding.homeTypeRecycleView;
        // Nested scrolling is off so the grid moves with the outer scrolling layout instead of
        // handling scroll on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Four columns with 10dp spacing, converted to pixels for the device density.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtil.dp2px(getContext(), 10), true));
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 4);
        mGridLayoutManager.setSmoothScrollbarEnabled(true);
        HomeTypeAdapter mHomeTypeAdapter = new HomeTypeAdapter(getContext(), list);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mHomeTypeAdapter);
    }

    @Override
    public void resultBannerData(ArrayList<ViewPageActionInterface> viewPageActionList,
                                 ArrayList<ViewPageActionInterface> middleViewPageActionList) {
        mViewBinding.advViewPage.setAdapter(new HomeBannerAdapter(viewPageActionList, getContext()));
        // The side buffer is set to the banner count, and both carousels loop with an interval of
        // 3500; the middle carousel is hidden when its list is null or empty.
        mViewBinding.advViewPage.setmSideBuffer(viewPageActionList.size());
        mViewBinding.advViewPage.setInfiniteLoop(true, 3500);
        if (middleViewPageActionList == null || middleViewPageActionList.isEmpty()) {
            mViewBinding.middleViewPage.setVisibility(View.GONE);
        } else {
            mViewBinding.middleViewPage.setAdapter(new HomeBannerAdapter(middleViewPageActionList, getContext()));
            mViewBinding.middleViewPage.setInfiniteLoop(true, 3500);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before the request code is even checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 11) {
            String cityName = data.getStringExtra("cityName");
            String cityCode = data.getStringExtra("cityCode");
            // isLocation true sets the location flag, which re-runs the observer from executeCity
            // and leads to a new city lookup; otherwise the chosen name and code go straight to
            // the view model, and the header shows cityName in both cases.
            boolean isLocation = data.getBooleanExtra("isLocation", false);
            Log.i(TAG, "onActivityResult: " + isLocation + "---->" + cityName + "--->" + cityCode);
            if (isLocation) {
                mMainViewModel.getLocation().setValue(true);
            } else {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("cityName", cityName);
                map.put("cityCode", cityCode);
                mMainViewModel.setArgument(map);
            }
            setAddressText(cityName);
        }
    }

    private void setAddressText(String cityName) {
        mViewBinding.tvHomeAddress.setText(cityName);
        mViewBinding.tvHomeAddress.setSelected(true);
        mViewBinding.tvHomeAddress.setFocusable(true);
        mViewBinding.tvHomeAddress.setFocusableInTouchMode(true);
    }


}
