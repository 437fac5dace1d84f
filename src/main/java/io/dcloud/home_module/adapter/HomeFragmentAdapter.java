/*
 * Pager adapter with two pages titled from the title array; each page is a DeviceFragment built
 * from its position, 0 or 1.
 */
package io.dcloud.home_module.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.dcloud.home_module.ui.fragment.DeviceFragment;

public class HomeFragmentAdapter extends FragmentPagerAdapter {
    String[] title = {"优选买卖", "优选租赁"};

    public HomeFragmentAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the current page's fragment is resumed; the others stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }



    @Override
    public Fragment getItem(int position) {
        return DeviceFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // The page count follows the title array, so adding a title adds a page.
        return title.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }
}
