/*
 * Offers to call the contact number from a GoodsPublishPhoneInfo passed in as a parcelable
 * argument. The close and call listeners are set in onActivityCreated. If no info was stored,
 * neither listener is set. Tapping call opens the dialer with a tel: URI filled in and then closes
 * the dialog.
 */
package io.dcloud.common_lib.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.common_lib.databinding.DialogPayCallBinding;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;

public class PaySuccessCallDialog extends BaseDialogFragment<DialogPayCallBinding> {
    public static PaySuccessCallDialog newInstance(GoodsPublishPhoneInfo phoneInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("phoneInfo", phoneInfo);
        PaySuccessCallDialog dialog = new PaySuccessCallDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected DialogPayCallBinding getViewBind(LayoutInflater inflater,
                                               ViewGroup parent) {
        return DialogPayCallBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GoodsPublishPhoneInfo phoneInfo = getArguments().getParcelable("phoneInfo");
        if (phoneInfo == null) {
            return;
        }
        mViewBinding.ivClose.setOnClickListener(v -> dismiss());
        mViewBinding.tvCallPhone.setOnClickListener(v -> {
            // ACTION_DIAL only puts the number into the dialer and the user still places the call,
            // so no call permission is needed.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + phoneInfo.getContactPhone()));
            startActivity(dialIntent);
            dismiss();
        });
    }
}
