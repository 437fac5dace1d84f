/*
 * Collects a payment password for a given amount and passes each complete entry to a listener,
 * leaving the check to the caller. The amount arrives in the "money" argument. The input widget
 * reports a finished password through inputSuccess, and any edit through onTextChange, which calls
 * reset to restore the default hint. The caller answers a wrong password with setErrorPwd, which
 * clears the input and shows the message in red. Closing drops the listener, so no result is
 * delivered afterwards.
 */
package io.dcloud.common_lib.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.databinding.DialogPasswordPayBinding;
import io.dcloud.common_lib.widget.PassWordInputWidget;

public class PassWordPayDialog extends BaseDialogFragment<DialogPasswordPayBinding> {
    private static final String TAG = "PassWordPayDialog";
    private CallBackPassWordListener mCallBackPassWordListener;
    private View.OnClickListener mBackClickListener;

    public static PassWordPayDialog newInstance(String money) {
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        PassWordPayDialog dialog = new PassWordPayDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is changed here.
        setStyle(0, R.style.dialog_fragment_input);

    }

    @Override
    protected DialogPasswordPayBinding getViewBind(LayoutInflater inflater, ViewGroup parent) {
        return DialogPasswordPayBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, "onViewCreated: ");
        setCancelable(false);
        // Without arguments, the view stays up with none of the listeners set.
        if (getArguments() == null) {
            return;
        }
        String money = getArguments().getString("money");
        // The amount string is shown with a fixed unit suffix appended. A missing value prints as
        // "null" followed by the suffix.
        mViewBinding.tvPassWordMoney.setText(money + "豆");
        mViewBinding.passWordInputWidget.setInputSuccessCallback(new PassWordInputWidget.InputSuccessCallback() {
            @Override
            public void inputSuccess(String passWord) {
                if (mCallBackPassWordListener != null) {
                    mCallBackPassWordListener.onResultPassWord(passWord);

                }
            }

            @Override
            public void onTextChange() {
                reset();

            }
        });
        mViewBinding.passWordInputWidget.setFocusable();
        mViewBinding.tvForgetPwd.setOnClickListener(v -> {
            // The typed password is cleared before the password settings screen opens with
            // changeType 3. The dialog itself stays open.
            mViewBinding.passWordInputWidget.clearPwd();
            ARouter.getInstance().build("/setting_change_pass_word/pass_word")
                    .withInt("changeType", 3)
                    .navigation();

        });

        mViewBinding.ivPasswordClose.setOnClickListener(v -> {
            // The listener is dropped before the back listener runs and before dismiss, so nothing
            // typed afterwards reaches it.
            mCallBackPassWordListener = null;
            if (mBackClickListener != null) {
                mBackClickListener.onClick(v);
            }
            dismiss();
        });
    }


    /**
     * Uses the binding and getContext(), so it must be called while the dialog's view exists and
     * the fragment is attached.
     */
    public void setErrorPwd(String msg) {
        mViewBinding.passWordInputWidget.clearPwd();
        mViewBinding.tvPassWordHint.setText(msg);
        mViewBinding.tvPassWordHint.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFF0000));
    }

    public void reset() {
        mViewBinding.tvPassWordHint.setText("请输入您的猪灵豆支付密码");
        mViewBinding.tvPassWordHint.setTextColor(ContextCompat.getColor(getContext(), R.color.color777777));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i(TAG, "onActivityCreated: ");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resetting on every resume restores the default grey hint after an earlier red error
        // message.
        reset();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i(TAG, "onHiddenChanged: ");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public PassWordPayDialog setCallBackPassWordListener(CallBackPassWordListener callBackPassWordListener) {
        mCallBackPassWordListener = callBackPassWordListener;
        return this;
    }

    public interface CallBackPassWordListener {
        void onResultPassWord(String password);
    }

    public void setBackClickListener(View.OnClickListener backClickListener) {
        mBackClickListener = backClickListener;
    }

    @Override
    public void onDestroyView() {
        // Cleared again here so no listener outlives the view, whichever way the dialog was
        // closed.
        mCallBackPassWordListener = null;
        super.onDestroyView();
    }
}
