/*
 * Hosts the report collection as swipeable tabs. A ViewPager holds one MyReportFragment per title,
 * and the TabLayout mirrors its pages. The activity itself fetches nothing: each fragment loads
 * its own data according to the flag it is created with.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityReportCollectionBinding;
import io.dcloud.mine_module.main.presenter.ReportCollectionPresenter;
import io.dcloud.mine_module.main.view.ReportCollectionInterfaceView;

@Route(path = "/mine/report/collection")
public class ReportCollectionActivity extends BaseActivity<ReportCollectionInterfaceView, ReportCollectionPresenter, ActivityReportCollectionBinding> {


    @Override
    protected ReportCollectionPresenter getPresenter() {
        return new ReportCollectionPresenter();
    }

    @Override
    protected ActivityReportCollectionBinding getViewBind() {
        return ActivityReportCollectionBinding.inflate(getLayoutInflater());
    }

    /**
     * The page count follows the title array. An extra title would add a page with flag 3, which
     * MyReportFragment displays in the non-REPORT_1 format.
     */
    class ReportFragmentAdapter extends FragmentPagerAdapter {
        String[] title = new String[]{"我的举报", "违规记录"};

        public ReportFragmentAdapter(@NonNull FragmentManager fm) {
            // With this behaviour, only the visible page's fragment reaches the resumed state; the
            // others stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the manager has no fragment for that
            // position yet. Position 0 becomes flag 1 and position 1 becomes flag 2, matching
            // REPORT_1 and REPORT_2.
            return MyReportFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFragmentAdapter adapter = new ReportFragmentAdapter(getSupportFragmentManager());
        mViewBinding.mViewPage.setAdapter(adapter);
        // setupWithViewPager creates one tab per page from getPageTitle and keeps the tab
        // selection in step with swipes.
        mViewBinding.mTabLayout.setupWithViewPager(mViewBinding.mViewPage);
    }
}
