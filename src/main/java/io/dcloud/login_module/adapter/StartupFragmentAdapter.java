/*
 * Supplies ViewPager pages from a list of StartupBean items, building one StartupFragment per
 * entry, on demand, by position.
 */
package io.dcloud.login_module.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.dcloud.login_module.entity.StartupBean;
import io.dcloud.login_module.fragment.StartupFragment;

import java.util.List;

public class StartupFragmentAdapter extends FragmentPagerAdapter {
    List<StartupBean> startupBeans;


    public StartupFragmentAdapter(FragmentManager fm, List<StartupBean> startupBeans) {
        // Only the page on screen is resumed, and off-screen pages stop at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.startupBeans = startupBeans;
    }

    @Override
    public Fragment getItem(int position) {
        return StartupFragment.newInstance(startupBeans.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is never asked for a position.
        return startupBeans == null ? 0 : startupBeans.size();
    }


}
