/*
 * Router-registered provider that gives other modules a DeviceFragment listing one user's goods;
 * init is empty, so no setup is needed first.
 */
package io.dcloud.home_module.provide;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import androidx.fragment.app.Fragment;

import io.dcloud.common_lib.iprovide.GoodFragmentProvide;
import io.dcloud.home_module.ui.fragment.DeviceFragment;

/**
 * 描述：商品相关fragment提供
 **/
@Route(path = "/good_fragment/good_fragment_provide")
public class GoodFragmentProvideImpl implements GoodFragmentProvide {

    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getGoodFragment(String userId) {
        // Position -2 selects the other-user list with its own empty-list text.
        return DeviceFragment.newInstance(-2, userId);
    }
}
