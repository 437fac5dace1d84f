/*
 * Read-only view of a submitted personal certification. It shows both card images, plus the name
 * and ID number from the CreUserInfoBean in its arguments and the phone number from the local
 * MMKVTools store. Tapping a card image opens it full screen in PictureImageActivity.
 */
package io.dcloud.certification_lib.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.certification_lib.databinding.FragmentUserCreDetailBinding;
import io.dcloud.certification_lib.entity.CreUserInfoBean;
import io.dcloud.certification_lib.presenter.CrePresenter;
import io.dcloud.certification_lib.view.ICreView;
import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.function.PictureImageActivity;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.utils.MMKVTools;

public class UserCreDetailFragment extends BaseFragment<ICreView, CrePresenter, FragmentUserCreDetailBinding> implements ICreView {
    public static UserCreDetailFragment newInstance(CreUserInfoBean bean) {

        Bundle args = new Bundle();
        args.putParcelable("data", bean);
        UserCreDetailFragment fragment = new UserCreDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CrePresenter getPresenter() {
        return new CrePresenter();
    }

    @Override
    protected FragmentUserCreDetailBinding getViewBind(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentUserCreDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments or a bean, nothing is filled in and the images get no click handler.
        if (getArguments() == null) {
            return;
        }
        CreUserInfoBean bean = getArguments().getParcelable("data");
        if (bean == null) {
            return;
        }
        // Thumbnails load the stored URL with the slt style query appended, while the click
        // handlers below append the shuiyin style, so the preview and the full-screen image are
        // requested differently.
        GlideUtil.getInstance().loadRoundImage(mViewBinding.ivClientTrue, bean.getIdentityCardFront() + "?x-oss-process=style/slt");
        GlideUtil.getInstance().loadRoundImage(mViewBinding.ivClientFalse, bean.getIdentityCardReverse() + "?x-oss-process=style/slt");
        mViewBinding.celUserInfoName.setValue(bean.getUserName());
        mViewBinding.celUserInfoCid.setValue(bean.getIdentityNumber());
        // The phone number comes from the local store, not from the bean.
        mViewBinding.celUserInfoPhone.setValue(MMKVTools.getInstance().getUserPhone());

        mViewBinding.ivClientTrue.setOnClickListener(v -> PictureImageActivity.startAct(getContext(), bean.getIdentityCardFront() + "?x-oss-process=style/shuiyin"));
        mViewBinding.ivClientFalse.setOnClickListener(v -> PictureImageActivity.startAct(getContext(), bean.getIdentityCardReverse() + "?x-oss-process=style/shuiyin"));
    }
}
