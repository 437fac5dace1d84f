/*
 * Hosts a tabbed pager with one page for each entry of GoodTypeEntity.getList(), reachable through
 * the router path "/manager_publish/device_act". ARouter injection runs before the adapter is
 * built. The adapter receives position as it stands; the value is then clamped into the page range
 * before the pager is moved to that tab.
 */
package io.dcloud.home_module.ui.function;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.home_module.adapter.ManagerPageFragmentAdapter;
import io.dcloud.home_module.databinding.ActivityDeviceManagerBinding;
import io.dcloud.home_module.entity.GoodTypeEntity;
import io.dcloud.home_module.presenter.FunctionPresenter;
import io.dcloud.home_module.view.FunctionView;

import java.util.List;

@Route(path = "/manager_publish/device_act")
public class DeviceManagerActivity extends BaseActivity<FunctionView, FunctionPresenter, ActivityDeviceManagerBinding> implements FunctionView {
    private static final String TAG = "DeviceManagerActivity";
    /**
     * Index of the tab to open; it starts at 0 unless something sets it before onCreate builds the
     * pager.
     */
    int position;
    @Override
    protected FunctionPresenter getPresenter() {
        return new FunctionPresenter();
    }

    @Override
    protected ActivityDeviceManagerBinding getViewBind() {
        return ActivityDeviceManagerBinding.inflate(getLayoutInflater());
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        List<GoodTypeEntity> pageList = GoodTypeEntity.getList();

        ManagerPageFragmentAdapter adapter = new ManagerPageFragmentAdapter(getSupportFragmentManager(),
                pageList, position);
        mViewBinding.mViewPage.setAdapter(adapter);
        // Tabs are generated from the pager's adapter, so the adapter has to be set first.
        mViewBinding.mTabLayout.setupWithViewPager(mViewBinding.mViewPage);

        // An out-of-range index falls back to the first tab. Example: with 5 pages, a position of
        // 7 or -1 becomes 0.
        if (position < 0 || position >= pageList.size()) {
            position = 0;
        }

        mViewBinding.mViewPage.setCurrentItem(position, true);
    }


}
