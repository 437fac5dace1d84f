/*
 * Shows a tab strip and a swipeable set of pages, both built from the same GoodTypeEntity list,
 * and keeps the selected tab and the current page in step. It passes select-all and submit actions
 * on through a shared ActionViewModel. ARouter injection fills storeId from the intent in
 * onCreate, and a submit click posts that value. onSelectGoods sets the select-all checkbox to
 * whatever value it is given.
 */
package io.dcloud.home_module.ui.refreshstick;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.home_module.adapter.RecommendFragmentGoodAdapter;
import io.dcloud.home_module.databinding.ActivityRecommendGoodBinding;
import io.dcloud.home_module.entity.GoodTypeEntity;
import io.dcloud.home_module.minterface.OnSelectTypeGoodsListener;
import io.dcloud.home_module.presenter.DeviceRefreshPresenter;
import io.dcloud.home_module.view.DeviceRefreshView;
import io.dcloud.home_module.viewmodel.ActionViewModel;

import java.util.List;

@Route(path = "/recommend_good/recommend_good_activity")
public class RecommendGoodActivity extends BaseActivity<DeviceRefreshView, DeviceRefreshPresenter, ActivityRecommendGoodBinding> implements DeviceRefreshView,
        OnSelectTypeGoodsListener {

    private static final String TAG = "RecommendGoodActivity";

    private RecommendFragmentGoodAdapter mFragmentStateAdapter;

    private ActionViewModel mActionViewModel;

    /**
     * Public and non-final so that the injector class can assign it. It is null when the intent
     * has no "storeId" extra.
     */
    public String storeId;

    @Override
    protected DeviceRefreshPresenter getPresenter() {

        return new DeviceRefreshPresenter();
    }

    @Override
    protected ActivityRecommendGoodBinding getViewBind() {
        return ActivityRecommendGoodBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills storeId from the intent. The submit click reads this field, so without injection
        // it would post null.
        ARouter.getInstance().inject(this);
        Log.i(TAG, "onCreate: "+storeId);
        // This instance is scoped to the activity. Its checkFragmentAll and submitData fields are
        // the channels this screen writes to.
        mActionViewModel = new ViewModelProvider(this).get(ActionViewModel.class);
        initView();
    }

    private void initView() {
        List<GoodTypeEntity> entityList = GoodTypeEntity.getList();

        // Tabs and pages are built from one list in one order, so tab i matches page i. Both sync
        // callbacks below depend on that.
        mFragmentStateAdapter = new RecommendFragmentGoodAdapter(getSupportFragmentManager(), getLifecycle(), entityList);
        for (GoodTypeEntity goodTypeEntity : entityList) {
            mViewBinding.mTabLayout.addTab(mViewBinding.mTabLayout.newTab().setText(goodTypeEntity.getTitle()));
        }
        mViewBinding.mViewPage2.setAdapter(mFragmentStateAdapter);
        mViewBinding.mViewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The equal counts keep getTabAt from returning null here. Selecting a tab that is
                // already selected only reaches the empty onTabReselected, so page and tab sync do
                // not bounce back and forth.
                mViewBinding.mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        mViewBinding.mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewBinding.mViewPage2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                //tab切换的同时，取消全选的选项
                mViewBinding.cbSelectAll.setChecked(false);
                //同时清除已选的商品
                mActionViewModel.submitData.postValue(null);
            }

            // Left empty, which ends the loop in which the tab moves the page and the page moves
            // the tab.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //全选按钮的状态发生变化的时候，要将选中状态告诉当前显示的fragment，依次改变对应数据源确认是否选中
        mViewBinding.cbSelectAll.setOnClickListener(view -> {

            // 被选中事件通知到当前Fragment 改变当前视图的显示，选中不选中
            mActionViewModel.checkFragmentAll.setValue(mViewBinding.cbSelectAll.isChecked());
        });

        // Posting storeId tells a submit apart from the null posted on a tab change. postValue
        // delivers on the main thread later, and several posts made before delivery collapse into
        // the last one.
        mViewBinding.tvInvoiceSubmit.setOnClickListener(view -> {
            mActionViewModel.submitData.postValue(storeId);
        });

    }

    //当前fragment点击选中事件后，返回当前fragment是否全部被选假如是则确定全选
    // 当前选中全选的boolean
    @Override
    public void onSelectGoods(boolean checkedAll) {
        // setChecked does not fire the checkbox's click listener, so reflecting a page's state
        // here does not post to checkFragmentAll again.
        mViewBinding.cbSelectAll.setChecked(checkedAll);
    }
}
