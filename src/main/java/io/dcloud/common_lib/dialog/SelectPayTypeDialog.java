/*
 * Shows a bottom sheet for picking a payment method for a given scene and amount. newInstance
 * stores both values in the arguments. onActivityCreated hosts a SelectPaymentFragment built from
 * them in a child container, and the pay button hands that fragment's current selection to the
 * registered listener, then dismisses. The close button clears the listener before dismissing, so
 * closing never reports a choice; onDestroy removes the child fragment and clears the listener as
 * well.
 */
package io.dcloud.common_lib.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.databinding.DialogSelectPayTypeBinding;
import io.dcloud.common_lib.entity.PaymentBean;
import io.dcloud.common_lib.fragment.SelectPaymentFragment;
import io.dcloud.common_lib.widget.OnSmClickListener;

/**
 * @FileName :io.dcloud.common_lib.dialog.SelectPayTypeDialog
 * @Description :选择支付方式
 **/
public class SelectPayTypeDialog extends BottomSheetDialogFragment {

    private static final String TAG = "SelectPayTypeDialog";

    private DialogSelectPayTypeBinding mViewBinding;
    /**
     * Created in onActivityCreated and removed and nulled in onDestroy; the pay button relies on
     * it being set.
     */
    private SelectPaymentFragment selectPaymentFragment;

    public static SelectPayTypeDialog newInstance(String scene, String money) {
        Bundle bundle = new Bundle();
        bundle.putString("scene", scene);
        bundle.putString("money", money);
        SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog();
        selectPayTypeDialog.setArguments(bundle);
        return selectPayTypeDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = DialogSelectPayTypeBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Wired before the argument check so the sheet can still be closed when no arguments were
        // supplied.
        mViewBinding.ivSelectTypeClose.setOnClickListener(view -> {
            mOnSelectPayTypeListener = null;
            dismiss();
        });
        if (getArguments() == null) {
            return;
        }
        // Back presses and outside touches no longer dismiss, leaving only the close button or a
        // completed selection; this applies only when arguments exist.
        setCancelable(false);
        selectPaymentFragment = SelectPaymentFragment.newInstance(getArguments().getString("scene"), getArguments().getString("money"));
        // commitAllowingStateLoss lets the child be attached even if the host's state has already
        // been saved.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.mContent, selectPaymentFragment)
                .commitAllowingStateLoss();
        mViewBinding.tvGoPay.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                // With no selection a toast is shown and the sheet stays open. With no listener
                // registered the tap does nothing and the sheet also stays open.
                PaymentBean selectPaymentBean = selectPaymentFragment.getSelectPaymentBean();
                if (selectPaymentBean == null) {
                    Toast.makeText(getContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mOnSelectPayTypeListener != null) {
                    mOnSelectPayTypeListener.onSelectPayType(selectPaymentBean);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Any exception from the child transaction is printed, so the listener is still cleared
        // and super.onDestroy still runs.
        try {
            if (selectPaymentFragment != null) {
                getChildFragmentManager()
                        .beginTransaction()
                        .remove(selectPaymentFragment)
                        .commitAllowingStateLoss();
                selectPaymentFragment = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mOnSelectPayTypeListener = null;
        super.onDestroy();
    }

    /**
     * Null until setOnSelectPayTypeListener is called, and reset to null by the close button and
     * onDestroy.
     */
    private OnSelectPayTypeListener mOnSelectPayTypeListener;

    public void setOnSelectPayTypeListener(OnSelectPayTypeListener onSelectPayTypeListener) {
        mOnSelectPayTypeListener = onSelectPayTypeListener;
    }

    public interface OnSelectPayTypeListener {
        public void onSelectPayType(PaymentBean bean);
    }

}
