/*
 * Supplies ViewPager2 pages for the order screen: one OrderStateFragment per title, each built
 * with the same order type and source string.
 */
package io.dcloud.mine_module.main.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.dcloud.mine_module.main.ui.order.OrderStateFragment;

public class OrderPageFragmentAdapter extends FragmentStateAdapter {

    private String[] title;
    private int mOrderType;
    private String from;
    public OrderPageFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                    String[] titles, int orderType, String from) {
        super(fragmentManager, lifecycle);
        this.title = titles;
        mOrderType = orderType;
        this.from = from;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Pages are zero-based but the fragment gets position+1, so the first tab passes state 1
        // and the second passes state 2.
        return OrderStateFragment.newInstance(mOrderType,position+1,from);
    }

    @Override
    public int getItemCount() {
        // Titles only set the page count; null titles give no pages.
        return  title==null ? 0:title.length;
    }


}
