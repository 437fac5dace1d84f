/*
 * Collects the front and back images of an identity card. Tapping either image opens a gallery
 * through ARouter; the picked path is previewed and sent to CrePresenter.uploadCidImage, and
 * resultUploadPath then marks that side as uploaded. Next moves on to OcrUserInfoFragment only
 * when both sides are uploaded and no stored server error is pending. The flag field ties each
 * gallery result to the side that was tapped.
 */
package io.dcloud.certification_lib.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.certification_lib.databinding.FragmentUserUploadImageBinding;
import io.dcloud.certification_lib.entity.OcrUserCidInfo;
import io.dcloud.certification_lib.presenter.CrePresenter;
import io.dcloud.certification_lib.user.ainterfce.OnBackFragmentListener;
import io.dcloud.certification_lib.view.ICreView;
import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.utils.GlideUtil;

public class UploadImageFragment extends BaseFragment<ICreView, CrePresenter, FragmentUserUploadImageBinding> implements ICreView {
    /**
     * Request code for the gallery pick; onActivityResult handles only this code.
     */
    public static final int SELECT_HEAD_IMAGE = 12;
    private static final String FRONT_FLAG = "front";
    private static final String BACK_FLAG = "back";
    private static final String TAG = "UploadImageFragment";

    private OnBackFragmentListener mOnBackFragmentListener;
    /**
     * Side of the pending gallery pick, set in startGalley and read in onActivityResult; only one
     * pick is tracked at a time.
     */
    private String flag;
    /**
     * Server message kept by showError that blocks Next; only a tap on the front image clears it.
     */
    private String errorMessage;
    /**
     * Taken only from the front upload's result; the back result just sets backUploaded.
     */
    private OcrUserCidInfo ocrUserCidInfo;
    /**
     * Each flag is reset when a new image for its side is picked, so an earlier success cannot let
     * Next through while the new upload is pending.
     */
    private boolean frontUploaded = false, backUploaded = false;

    public static UploadImageFragment newInstance() {

        Bundle args = new Bundle();

        UploadImageFragment fragment = new UploadImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnBackFragmentListener) {
            mOnBackFragmentListener = (OnBackFragmentListener) context;
        }
    }

    @Override
    protected CrePresenter getPresenter() {
        return new CrePresenter();
    }

    @Override
    protected FragmentUserUploadImageBinding getViewBind(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentUserUploadImageBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewBinding.ivClientTrue.setOnClickListener(v -> {
            errorMessage = null;
            startGalley(FRONT_FLAG);
        });

        mViewBinding.ivClientFalse.setOnClickListener(v -> startGalley(BACK_FLAG));
        mViewBinding.tvNext.setOnClickListener(v -> {
            // Checks run in this order: stored error, then front, then back.
            if (!TextUtils.isEmpty(errorMessage)) {
                showMessage(errorMessage);
                return;
            }
            if (!frontUploaded) {
                showMessage("请上传身份证正面");
                return;
            }
            if (!backUploaded) {
                showMessage("请上传身份证背面");
                return;
            }
            if (mOnBackFragmentListener != null) {
                mOnBackFragmentListener.onSwitchFragment(OcrUserInfoFragment.newInstance(ocrUserCidInfo));
            }

        });
    }

    private void startGalley(String flag) {
        this.flag = flag;
        Postcard postcard = ARouter.getInstance()
                .build("/publish_select/gallery")
                .withInt("select_mode", 2)
                .withInt("SELECT_TYPE", 0);
        // completion resolves the route to its destination class, so a plain Intent can be started
        // from the fragment and its result comes back to this fragment's onActivityResult.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        startActivityForResult(intent, SELECT_HEAD_IMAGE);
    }


    @Override
    public void showError(ApiResponse error) {
        super.showError(error);
        // Only response code 66666 with error code U0004 or U0003 is kept for the Next check;
        // other errors get only the base handling.
        if (error.code == 66666) {
            if (TextUtils.equals(error.errorCode, "U0004") ||
                    TextUtils.equals(error.errorCode, "U0003")) {
                errorMessage = error.msg;
            }

        }

    }

    //图片上传 成功
    @Override
    public void resultUploadPath(OcrUserCidInfo info, String flag) {
        // A flag matching neither side changes nothing.
        if (TextUtils.equals(flag, FRONT_FLAG)) {
            ocrUserCidInfo = info;
            frontUploaded = true;
        } else if (TextUtils.equals(BACK_FLAG, flag)) {
            backUploaded = true;
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case SELECT_HEAD_IMAGE:
                String imagePath = data.getStringExtra("SINGLE_RESULT_PATH");
                if (TextUtils.isEmpty(imagePath)) {
                    showMessage("图片路径不存在");
                    return;
                }
                if (TextUtils.equals(FRONT_FLAG, flag)) {
                    // Clearing the old OCR info and uploaded flag before the request makes Next
                    // wait for this upload; the preview appears at once, before the server
                    // answers.
                    ocrUserCidInfo = null;
                    frontUploaded = false;
                    GlideUtil.getInstance().loadRoundImage(mViewBinding.ivClientTrue, imagePath);
                } else if (TextUtils.equals(BACK_FLAG, flag)) {
                    GlideUtil.getInstance().loadRoundImage(mViewBinding.ivClientFalse, imagePath);
                    backUploaded = false;
                }
                // The flag value is passed into the request, so a later tap on the other side
                // cannot change which side this result is recorded for.
                mPresenter.uploadCidImage(imagePath, flag);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mOnBackFragmentListener = null;
    }
}
