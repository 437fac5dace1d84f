/*
 * Shows the default shop screen, whose only action, the tvOpenShop button, starts
 * UploadShopImageActivity. newInstance attaches an empty arguments bundle. The click listener is
 * set in onActivityCreated, once the binding made in onCreateView exists.
 */
package io.dcloud.publish_module.ui.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.common_lib.base.CommonFragment;
import io.dcloud.publish_module.databinding.FragmentShopDefaultBinding;
import io.dcloud.publish_module.ui.shop.UploadShopImageActivity;

public class ShopDefaultFragment extends CommonFragment {

    private static final String TAG = "ShopDefaultFragment";

    private FragmentShopDefaultBinding mViewBind;

    public static ShopDefaultFragment newInstance(){
        Bundle args = new Bundle();
        ShopDefaultFragment shopDefaultFragment = new ShopDefaultFragment();
        shopDefaultFragment.setArguments(args);
        return shopDefaultFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBind = FragmentShopDefaultBinding.inflate(inflater, container, false);
        return mViewBind.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity is started without extras and without requesting a result. This fragment is
        // not finished and stays underneath.
        mViewBind.tvOpenShop.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), UploadShopImageActivity.class));
        });

    }
}
