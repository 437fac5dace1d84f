/*
 * Shows a non-cancelable confirm/cancel dialog. Its texts are written into fragment arguments by
 * the static factories and read back in onViewCreated. The keys "title", "info" and "confirm" link
 * the two sides. A title or confirm label that is missing or empty keeps the layout's own text,
 * while the body is always set. Button taps report to an optional listener installed through the
 * chained setter.
 */
package io.dcloud.common_lib.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.common_lib.databinding.DialogDoubleActionBinding;

/**
 * 统一封装
 * newInstance(内容)     确定  取消
 * newInstance(标题，内容)
 * newInstance2(内容, 按钮)     确定
 */
public class DoubleActionTitleDialog extends BaseDialogFragment<DialogDoubleActionBinding> {
    private static final String TAG = "DoubleActionTitleDialog";
    /**
     * Set by setOnDialogActionListener, which returns this so it can be chained after a factory
     * call. It may be null, and both click handlers check for that.
     */
    private OnDialogActionListener mOnDialogActionListener;

    /**
     * The argument named content is the body text, stored under "info". title replaces the layout's
     * title only when it is non-empty.
     */
    public static DoubleActionTitleDialog newInstance(String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("info", content);
        bundle.putString("title", title);

        DoubleActionTitleDialog dialog = new DoubleActionTitleDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public static DoubleActionTitleDialog newInstance(String content) {
        // The one-argument form supplies a fixed title string, so the layout's title is always
        // replaced.
        return newInstance("提示", content);
    }

    /**
     * No title is stored here, so getString("title") returns null and the layout's own title
     * stays. Only a non-empty btnConfirm changes the confirm label.
     */
    public static DoubleActionTitleDialog newInstance2(String content, String btnConfirm) {
        Bundle bundle = new Bundle();
        bundle.putString("info", content);
        bundle.putString("confirm", btnConfirm);
        DoubleActionTitleDialog dialog = new DoubleActionTitleDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected DialogDoubleActionBinding getViewBind(LayoutInflater inflater, ViewGroup parent) {
        return DialogDoubleActionBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called before the arguments check, so neither the back key nor outside taps close the
        // dialog; only the buttons or the missing-argument dismiss do.
        setCancelable(false);
        if (getArguments() == null) {
            dismiss();
            return;
        }
        String title = getArguments().getString("title");
        String content = getArguments().getString("info");
        String confirm = getArguments().getString("confirm");
        if (!TextUtils.isEmpty(confirm)) {
            mViewBinding.tvDialogConfirm.setText(confirm);
        }
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvDialogTitle.setText(title);
        }
        // content is set unconditionally, so a null body shows as empty text.
        mViewBinding.tvDialogInfo.setText(content);
        mViewBinding.tvDialogInfo.setGravity(Gravity.CENTER);
        mViewBinding.tvDialogConfirm.setOnClickListener(view1 -> {
            if (mOnDialogActionListener != null) {
                mOnDialogActionListener.onConfirm();
                dismiss();
            }
        });
        mViewBinding.tvDialogCancel.setOnClickListener(view12 -> {
            if (mOnDialogActionListener != null) {
                mOnDialogActionListener.onCancel();
            }
            // Cancel dismisses whether or not a listener is set, and does so after the listener's
            // onCancel has run.
            dismiss();
        });
    }


    public DoubleActionTitleDialog setOnDialogActionListener(OnDialogActionListener onDialogActionListener) {
        mOnDialogActionListener = onDialogActionListener;
        return this;
    }

    public interface OnDialogActionListener {
        /**
         * The empty default body means callers only have to implement onConfirm.
         */
        default void onCancel() {

        }

        void onConfirm();
    }
}
