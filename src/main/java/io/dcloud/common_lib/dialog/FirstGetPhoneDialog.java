/*
 * Offers two actions: one opens the route "/mine/invest/invest_act" through the router and then
 * closes the dialog, the other only closes it. newInstance attaches an empty argument bundle, and
 * nothing is ever read back from it.
 */
package io.dcloud.common_lib.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.databinding.DialogFirstGetPhoneBinding;

public class FirstGetPhoneDialog extends BaseDialogFragment<DialogFirstGetPhoneBinding> {
    @Override
    protected DialogFirstGetPhoneBinding getViewBind(LayoutInflater inflater, ViewGroup parent) {
        return DialogFirstGetPhoneBinding.inflate(inflater, parent, false);
    }

    public static FirstGetPhoneDialog newInstance() {
        Bundle bundle = new Bundle();
        FirstGetPhoneDialog dialog = new FirstGetPhoneDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewBinding.tvChongZhi.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/invest/invest_act").navigation();
            dismiss();
        });
        mViewBinding.tvCLose.setOnClickListener(v -> dismiss());
    }
}
