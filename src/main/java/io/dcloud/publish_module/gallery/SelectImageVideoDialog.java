/*
 * Shows a bottom sheet where the user picks image or video and reports the choice to a listener as
 * 0 for image and 1 for video. The video option is hidden unless the "type" argument is non-zero,
 * the stored user info exists and that user is VIP. Each choice, including cancel, dismisses the
 * sheet.
 */
package io.dcloud.publish_module.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.publish_module.databinding.DialogSelectImageVideoBinding;

public class SelectImageVideoDialog extends BottomSheetDialogFragment {
    private DialogSelectImageVideoBinding mViewBind;
    private OnSelectTypeImageVideoListener mSelectTypeImageVideoListener;

    /**
     * Stores the type in the arguments Bundle so it survives fragment recreation; a type of 0
     * hides the video option in onViewCreated.
     */
    public static SelectImageVideoDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        SelectImageVideoDialog fragment = new SelectImageVideoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBind = DialogSelectImageVideoBinding.inflate(inflater, container, false);
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults to 0 when no arguments were set, which hides the video option.
        int type = 0;
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        if (type == 0) {
            mViewBind.tvTypeVideo.setVisibility(View.GONE);
        }

        // Any one of the three hide conditions wins: for example, type 1 with a non-VIP user still
        // hides video.
        UserInfoBean userInfo = MMKVTools.getInstance().getUserInfo();
        if (userInfo != null) {
            //不是vip用户只能选择图片
            if (!userInfo.userIsVip()) {
                mViewBind.tvTypeVideo.setVisibility(View.GONE);
            }
        } else {
            mViewBind.tvTypeVideo.setVisibility(View.GONE);
        }
        mViewBind.tvTypeCancel.setOnClickListener(view1 -> {
            dismiss();
        });
        mViewBind.tvTypeImage.setOnClickListener(view1 -> {
            // A missing listener is tolerated; the sheet then just closes without reporting.
            if (mSelectTypeImageVideoListener != null) {
                mSelectTypeImageVideoListener.onSelectType(0);
            }
            dismiss();
        });
        mViewBind.tvTypeVideo.setOnClickListener(view1 -> {
            if (mSelectTypeImageVideoListener != null) {
                mSelectTypeImageVideoListener.onSelectType(1);
            }
            dismiss();
        });
    }

    /**
     * Set this before the sheet is clicked; otherwise choices are dropped.
     */
    public void setSelectTypeImageVideoListener(OnSelectTypeImageVideoListener selectTypeImageVideoListener) {
        this.mSelectTypeImageVideoListener = selectTypeImageVideoListener;
    }

    //0.图片 1.视频
    public interface OnSelectTypeImageVideoListener {
        void onSelectType(int type);
    }
}
