/*
 * ARouter service that builds a Fragment for the item identified by a string id.
 */
package io.dcloud.common_lib.iprovide;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @Desc 商品详情
 */
public interface GoodFragmentProvide extends IProvider {
    Fragment getGoodFragment(String id);

}
