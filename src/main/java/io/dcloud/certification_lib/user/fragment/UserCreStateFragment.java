/*
 * Final screen of the flow: it shows a success or error icon and message chosen by the state in
 * its arguments, and its close button finishes the host activity. It holds its own view binding
 * instead of using the presenter-based base fragment.
 */
package io.dcloud.certification_lib.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.certification_lib.R;
import io.dcloud.certification_lib.databinding.FragmentCreStateBinding;
import io.dcloud.common_lib.base.CommonFragment;
import io.dcloud.common_lib.utils.GlideUtil;

public class UserCreStateFragment extends CommonFragment {
    private FragmentCreStateBinding mViewBinding;

    public static UserCreStateFragment newInstance(int state) {

        Bundle args = new Bundle();
        args.putInt("state", state);
        UserCreStateFragment fragment = new UserCreStateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = FragmentCreStateBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        // getInt returns 0 when the key is absent, which falls to the default branch.
        int state = getArguments().getInt("state");

        // 1 shows the passed message, 2 the rejected message asking for a new upload, and any
        // other value, 0 included, the message that the data is submitted and awaiting review.
        switch (state) {
            case 1:
                GlideUtil.getInstance().loadImage(mViewBinding.ivState, R.drawable.ic_tips_success);
                mViewBinding.tvTips.setText("您的认证信息已通过");
                break;
            case 2:
                GlideUtil.getInstance().loadImage(mViewBinding.ivState, R.drawable.ic_tips_error);
                mViewBinding.tvTips.setText("您的认证信息未通过，请重新上传信息");
                break;
            default:
                GlideUtil.getInstance().loadImage(mViewBinding.ivState, R.drawable.ic_tips_success);
                mViewBinding.tvTips.setText("您的认证信息已提交，请等待审核");
                break;
        }
        // Closing ends the whole activity rather than popping back to earlier fragments.
        mViewBinding.tvClose.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    public void onDestroy() {
        // Releasing the binding drops this fragment's reference to its view hierarchy.
        mViewBinding = null;
        super.onDestroy();
    }
}
