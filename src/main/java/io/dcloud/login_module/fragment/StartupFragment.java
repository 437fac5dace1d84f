/*
 * Shows one startup page. newInstance stores a StartupBean under the key "data", onViewCreated
 * reads it back to fill the title, info text and main image, and onDestroy drops the view binding.
 */
package io.dcloud.login_module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.common_lib.base.CommonFragment;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.login_module.databinding.FragmentStartupBinding;
import io.dcloud.login_module.entity.StartupBean;

public class StartupFragment extends CommonFragment {
    private FragmentStartupBinding mViewBinding;

    public static StartupFragment newInstance(StartupBean data) {
        Bundle args = new Bundle();
        args.putParcelable("data",data);
        StartupFragment fragment = new StartupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinding = FragmentStartupBinding.inflate(inflater,container,false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The bundle comes from newInstance; a null bean leaves the layout's default content in
        // place.
        StartupBean data = bundle.getParcelable("data");
        if (data == null){
            return;
        }
        mViewBinding.tvTitle.setText(data.getTitle());
        mViewBinding.tvInfo.setText(data.getInfo());
        GlideUtil.getInstance().loadImage(mViewBinding.ivMain,data.getMainImage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the binding reference created in onCreateView once the fragment is destroyed.
        mViewBinding = null;
    }
}
