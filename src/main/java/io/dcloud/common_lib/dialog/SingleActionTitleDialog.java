/*
 * Shows a titled notice dialog with a single action button, on top of BaseDialogFragment, which
 * gets its binding from getViewBind. newInstance stores the title, text and button label in the
 * arguments; the two-argument form supplies "确定" as the label. onViewCreated copies these into the
 * views. The action button dismisses and then notifies the optional listener, while the close icon
 * only dismisses.
 */
package io.dcloud.common_lib.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.common_lib.callback.SingleActionListener;
import io.dcloud.common_lib.databinding.DialogTitleSingleActionBinding;

/**
 * @FileName :io.dcloud.common_lib.dialog.SingleActionTitleDialog
 * @Description :带标题的提醒框
 **/
public class SingleActionTitleDialog extends BaseDialogFragment<DialogTitleSingleActionBinding> {

    public static SingleActionTitleDialog newInstance(String title, String info) {
        return newInstance(title, info, "确定");
    }

    public static SingleActionTitleDialog newInstance(String title, String info, String actionName) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("info", info);
        bundle.putString("actionName", actionName);
        SingleActionTitleDialog singleActionTitleDialog = new SingleActionTitleDialog();
        singleActionTitleDialog.setArguments(bundle);
        return singleActionTitleDialog;
    }

    @Override
    protected DialogTitleSingleActionBinding getViewBind(LayoutInflater layoutInflater, ViewGroup container) {
        return DialogTitleSingleActionBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Wired before the argument check so the dialog can always be closed, even when it has no
        // arguments and its texts stay empty.
        mViewBinding.ivSingleClose.setOnClickListener(v -> dismiss());

        if (getArguments() == null) {
            return;
        }
        mViewBinding.tvSingleTitle.setText(getArguments().getString("title"));
        mViewBinding.tvSingleInfo.setText(getArguments().getString("info"));
        mViewBinding.tvSingleAction.setText(getArguments().getString("actionName"));
        // The dismiss is requested first, so the listener runs while the dialog is already
        // closing; without a listener the button only closes it.
        mViewBinding.tvSingleAction.setOnClickListener(v -> {
            dismiss();
            if (mSingleActionListener != null) {
                mSingleActionListener.action();
            }
        });
    }

    private SingleActionListener mSingleActionListener;

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public SingleActionTitleDialog setSingleActionListener(SingleActionListener singleActionListener) {
        mSingleActionListener = singleActionListener;
        return this;
    }
}
