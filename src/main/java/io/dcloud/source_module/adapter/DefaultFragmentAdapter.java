/*
 * Supplies a view pager with three fixed tabs, pairing each entry of the title array with a new
 * fragment built for the same position. Only the visible fragment reaches the resumed state,
 * because the adapter is created with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package io.dcloud.source_module.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.dcloud.source_module.ui.fragment.SourceCreditFragment;
import io.dcloud.source_module.ui.fragment.SourceRankingFragment;
import io.dcloud.source_module.ui.fragment.SourceReportFragment;

public class DefaultFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The array length sets the page count, so a title added without a matching branch in getItem
     * shows a blank Fragment.
     */
    String[] title = new String[]{"猪灵信用", "猪灵值排行", "拖欠款举报"};

    public DefaultFragmentAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return SourceCreditFragment.newInstance();
        } else if (position == 1) {
            return SourceRankingFragment.newInstance();
        } else if (position == 2) {
            return SourceReportFragment.newInstance();
        }
        // Reached only for positions outside 0 to 2.
        return new Fragment();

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
