/*
 * Shows tabbed pages from DefaultFragmentAdapter in a ViewPager, and the tabs are built from that
 * pager. It is reached through its router path. The search field opens SourceSearchActivity.
 */
package io.dcloud.source_module.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.router.AppARouterPath;
import io.dcloud.common_lib.utils.StatusBarUtil;
import io.dcloud.source_module.adapter.DefaultFragmentAdapter;
import io.dcloud.source_module.databinding.ActivitySourceDefaultBinding;

/**
 * 热门默认列表页
 */
@Route(path = AppARouterPath.ARouterHome.SOURCE_DEFAULT_ACT)
public class SourceDefaultActivity extends CommonActivity {
    private ActivitySourceDefaultBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        mViewBinding = ActivitySourceDefaultBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.mViewPage.setAdapter(new DefaultFragmentAdapter(getSupportFragmentManager()));
        // Runs after setAdapter, so the tabs are built from the adapter's pages.
        mViewBinding.mTabLayout.setupWithViewPager(mViewBinding.mViewPage);

        // Keeps up to three pages alive on each side of the current one, so switching between
        // nearby tabs does not recreate their fragments.
        mViewBinding.mViewPage.setOffscreenPageLimit(3);

        initListener();

    }

    private void initListener() {
        // The text view only acts as a button, and the typing happens in SourceSearchActivity.
        mViewBinding.tvHomeSearchValue.setOnClickListener(v -> startActivity(new Intent(this,
                SourceSearchActivity.class)));
    }
}
