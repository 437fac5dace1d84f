/*
 * Supplies the two list pages to the ViewPager, one ConcernsFragment per title, passing each page
 * position as the fragment type. Only the visible fragment is moved to the resumed state.
 */
package io.dcloud.mine_module.main.ui.concerns.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.dcloud.mine_module.main.ui.concerns.ConcernsFragment;

public class ConcernsPageAdapter extends FragmentPagerAdapter {

    private String[] titleArr;

    public ConcernsPageAdapter(@NonNull FragmentManager fm, String[] titleArr) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titleArr = titleArr;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 becomes the follow list and position 1 the fans list, so the title array must
        // be in that order.
        return ConcernsFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // A null title array yields no pages.
        return titleArr == null ? 0 : titleArr.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleArr[position];
    }
}
