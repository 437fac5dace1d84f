/*
 * Shows a dialog with a message and an amount that were passed in as fragment arguments.
 * newInstance stores both strings in a Bundle. The base class inflates the view through
 * getViewBind, and onActivityCreated then copies the values into that binding. The dialog cannot
 * be cancelled, so the close icon is the way to dismiss it.
 */
package io.dcloud.messaage_module.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import io.dcloud.common_lib.dialog.BaseDialogFragment;
import io.dcloud.messaage_module.databinding.DialogCollectionRedPackageBinding;

public class CollectionReadPackageDialog extends BaseDialogFragment<DialogCollectionRedPackageBinding> {

    /**
     * The values travel in the arguments Bundle, so they are still there when the system recreates
     * the fragment. Either string may be null and is stored as given.
     */
    public static CollectionReadPackageDialog newInstance(String msg,String money) {

        Bundle args = new Bundle();
        args.putString("msg",msg);
        args.putString("money",money);
        CollectionReadPackageDialog fragment = new CollectionReadPackageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogCollectionRedPackageBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return DialogCollectionRedPackageBinding.inflate(inflater,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back key and touches outside the dialog do not dismiss it; only the close icon
        // listener set at the end does.
        setCancelable(false);
        if (getArguments() == null) {
            return;
        }
        String msg = getArguments().getString("msg");
        String money = getArguments().getString("money");
        // TextUtils.isEmpty covers both null and "", so either one gets the fixed default text.
        // The money string is not checked and is shown as it is.
        if (TextUtils.isEmpty(msg)) {
            msg = "领取成功";
        }
        mViewBinding.tvMsg.setText(msg);
        mViewBinding.tvShowMoney.setText(money);
        mViewBinding.ivCloseDialog.setOnClickListener(v -> dismiss());
    }
}
