/*
 * Pages through a list of goods types, creating one DeviceManagerFragment per type. Each fragment
 * gets its type and the flag passed at construction. Tab titles come from each type's title.
 */
package io.dcloud.home_module.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.dcloud.home_module.entity.GoodTypeEntity;
import io.dcloud.home_module.ui.fragment.DeviceManagerFragment;

import java.util.List;

public class ManagerPageFragmentAdapter extends FragmentPagerAdapter {
    private static final String TAG = "ManagerPageFragmentAdap";

    private final List<GoodTypeEntity> data;

    private int flag;

    public ManagerPageFragmentAdapter(FragmentManager fm,  List<GoodTypeEntity> data,int flag) {
        // With this behavior, only the page on screen reaches the resumed state; the other pages
        // stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.data = data;
        this.flag = flag;
    }

    @Override
    public Fragment getItem(int position) {
        return DeviceManagerFragment.newInstance(data.get(position),flag);
    }


    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem and getPageTitle are never asked for a
        // position.
        return data == null ? 0 : data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getTitle();
    }
}
