/*
 * Order list screen with three status tabs kept in step with a ViewPager2. orderType chooses the
 * tab titles and, together with from, is handed to the page adapter. Searches are not run here.
 * Instead, searchKey and tab switches post UpdateOrderEntity events on EventBus addressed to
 * OrderStateFragment, using the tab position plus one as the order state. The page-change callback
 * registered in onActivityCreated is removed again in onDestroyView.
 */
package io.dcloud.mine_module.main.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.common_lib.base.CommonFragment;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.mine_module.databinding.FragmentMainOrderBinding;
import io.dcloud.mine_module.main.entity.UpdateOrderEntity;
import io.dcloud.mine_module.main.ui.order.adapter.OrderPageFragmentAdapter;

import org.greenrobot.eventbus.EventBus;

public class MainOrderFragment extends CommonFragment {

    private static final String TAG = "MainOrderFragment";

    private FragmentMainOrderBinding mViewBinding;
    /**
     * Holds exactly three titles once onActivityCreated runs, matching the three tabs added there.
     */
    private String[] titles = null;
    private OrderPageFragmentAdapter mFragmentAdapter;

    private TabLayout mTabLayout;
    private int orderType;//检测订单 4
    private String from;
    /**
     * Non-null only while a search is applied on the current tab; it is cleared whenever a tab
     * loses selection.
     */
    private String searchKey;
    public static final int ORDER_CHECK = 4;
    public static final int ORDER_BOOK = 5;

    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback;

    public static MainOrderFragment newInstance(int orderType, String from) {
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        args.putString("from", from);
        MainOrderFragment fragment = new MainOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = FragmentMainOrderBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTabLayout = mViewBinding.mTabLayout;
        orderType = getArguments().getInt("orderType");
        from = getArguments().getString("from");

        // Check orders (4) get their own first tab; every other type, including ORDER_BOOK, uses
        // the pay, issue and done set.
        if (ORDER_CHECK == orderType) {
            titles = new String[]{"待检测", "待支付", "已完成"};
        } else {
            titles = new String[]{"待支付", "待发证", "已完成"};
        }
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[2]));
        mFragmentAdapter = new OrderPageFragmentAdapter(getChildFragmentManager(), getLifecycle(), titles, orderType, from);
        // Page swipes move the tab indicator and select the tab. Tab selection sets the pager
        // item, which changes nothing when it already matches, so the two listeners do not loop.
        mViewBinding.mViewPager2.registerOnPageChangeCallback(mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTabLayout.setScrollPosition(position, positionOffset, true, true);
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.getTabAt(position).select();
            }
        });
        mViewBinding.mViewPager2.setAdapter(mFragmentAdapter);
        // One entity with a null search key is built once and reused; only its state field is
        // changed before each post.
        UpdateOrderEntity orderEntity = new UpdateOrderEntity(null, orderType, 0);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewBinding.mViewPager2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Example: after a search on the second tab, switching away posts state 2 with the
                // null key so that page drops its filter; with no active search nothing is posted.
                if (!TextUtils.isEmpty(searchKey)) {
                    orderEntity.state = tab.getPosition() + 1;
                    EventBus.getDefault().post(new EventBusModel(OrderStateFragment.class, UpdateOrderEntity.ACTION, orderEntity));
                }
                searchKey = null;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * The state is the current pager index plus one, so the first tab maps to state 1 and the
     * third to state 3. This needs the view to exist because it reads the pager from the binding.
     */
    public void searchKey(String searchKey) {
        this.searchKey = searchKey;
        UpdateOrderEntity entity = new UpdateOrderEntity(searchKey, orderType, mViewBinding.mViewPager2.getCurrentItem() + 1);
        EventBus.getDefault().post(new EventBusModel(OrderStateFragment.class, UpdateOrderEntity.ACTION, entity));
    }


    @Override
    public void onDestroyView() {
        // Unregistering before super, while the binding still holds the pager, stops the callback
        // from outliving this view.
        if (mOnPageChangeCallback != null) {
            mViewBinding.mViewPager2.unregisterOnPageChangeCallback(mOnPageChangeCallback);
            mOnPageChangeCallback = null;
        }
        super.onDestroyView();
    }
}
