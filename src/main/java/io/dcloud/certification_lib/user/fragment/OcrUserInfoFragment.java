/*
 * Shows the name and ID number read by OCR from the front card image, plus the phone number from
 * the local MMKVTools store, so the user can confirm them. Next asks the presenter to validate the
 * identity. On success the fragment sets the activity result to OK, posts an EventBus event and
 * moves the host to UserCreStateFragment with the returned state.
 */
package io.dcloud.certification_lib.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import io.dcloud.certification_lib.R;
import io.dcloud.certification_lib.databinding.FragmentUserOcrInfoBinding;
import io.dcloud.certification_lib.entity.OcrUserCidInfo;
import io.dcloud.certification_lib.presenter.CrePresenter;
import io.dcloud.certification_lib.user.ainterfce.OnBackFragmentListener;
import io.dcloud.certification_lib.view.ICreView;
import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class OcrUserInfoFragment extends BaseFragment<ICreView, CrePresenter, FragmentUserOcrInfoBinding> implements ICreView {

    private static final String TAG = "OcrUserInfoFragment";

    private OnBackFragmentListener mOnBackFragmentListener;

    public static OcrUserInfoFragment newInstance(OcrUserCidInfo info) {
        Bundle args = new Bundle();
        args.putParcelable("data", info);
        OcrUserInfoFragment fragment = new OcrUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is kept only if it implements the listener; otherwise the flow cannot move on
        // after validation.
        if (context instanceof OnBackFragmentListener) {
            mOnBackFragmentListener = (OnBackFragmentListener) context;
        }
    }

    @Override
    protected CrePresenter getPresenter() {
        return new CrePresenter();
    }

    @Override
    protected FragmentUserOcrInfoBinding getViewBind(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentUserOcrInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        OcrUserCidInfo ocrUserCidInfo = getArguments().getParcelable("data");
        // A null info leaves the three fields empty, but the tip and the Next button still work.
        if (ocrUserCidInfo != null) {
            mViewBinding.celUserInfoName.setValue(ocrUserCidInfo.getName());
            mViewBinding.celUserInfoCid.setValue(ocrUserCidInfo.getIdNumber());
            mViewBinding.celUserInfoPhone.setValue(MMKVTools.getInstance().getUserPhone());
        }
        String tips = getString(R.string.string_err_tips);
        // Colors the last eight characters of the tip red; for a 20-character tip that is
        // characters 12 to 19, so the string must be at least eight characters long.
        mViewBinding.tvCreTips.setText(StringUtil.getSpannable(tips, ContextCompat.getColor(getContext(), R.color.colorFF0000), tips.length() - 8, tips.length(), null));


        // Next sends none of the shown values; the validation request takes no arguments.
        mViewBinding.tvNext.setOnClickListener(v -> mPresenter.validateIdentityInfo());
    }

    @Override
    public void validateCidSuccess(int state) {
        // RESULT_OK is set before the switch, so the caller of the activity sees success even if
        // the user then leaves from the state screen.
        getActivity().setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new EventBusModel("/mine/main3", 1, null));
        if (mOnBackFragmentListener != null) {
            mOnBackFragmentListener.onSwitchFragment(UserCreStateFragment.newInstance(state));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the host reference keeps it from being used after the fragment is gone.
        mOnBackFragmentListener = null;
    }
}
