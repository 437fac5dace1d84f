/*
 * Presents a bottom sheet with two options and a cancel button. Picking an option calls the
 * matching method on the optional listener and then dismisses the sheet; cancel only dismisses.
 * The listener is set through a chained setter before showing and is cleared in onDestroyView,
 * after which clicks no longer reach the host.
 */
package io.dcloud.messaage_module.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.dcloud.messaage_module.databinding.DialogSelectOrderTypeBinding;

public class SelectOrderTypeDialog extends BottomSheetDialogFragment {

    private static final String TAG = "SelectOrderTypeDialog";
    private DialogSelectOrderTypeBinding mViewBinging;

    public static SelectOrderTypeDialog newInstance() {

        Bundle args = new Bundle();
        SelectOrderTypeDialog fragment = new SelectOrderTypeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinging = DialogSelectOrderTypeBinding.inflate(inflater, container, false);

        return mViewBinging.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The null check runs on every click because the listener is optional and is cleared when
        // the view is destroyed. dismiss runs whether or not a listener exists.
        mViewBinging.tvDevice.setOnClickListener(v -> {
            if (mOnSelectCheckTypeListener != null) {
                mOnSelectCheckTypeListener.onSelectDevice();
            }
            dismiss();
        });
        mViewBinging.tvCre.setOnClickListener(v -> {
            if (mOnSelectCheckTypeListener != null) {
                mOnSelectCheckTypeListener.onSelectCre();
            }
            dismiss();
        });
        mViewBinging.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    private OnSelectCheckTypeListener mOnSelectCheckTypeListener;

    /**
     * Returns this so it can be chained, for example newInstance().setOnSelectCheckTypeListener(l)
     * followed by show. A fragment the system recreates starts with no listener.
     */
    public SelectOrderTypeDialog setOnSelectCheckTypeListener(OnSelectCheckTypeListener onSelectCheckTypeListener) {
        mOnSelectCheckTypeListener = onSelectCheckTypeListener;
        return this;
    }

    public interface OnSelectCheckTypeListener {
        void onSelectDevice();

        void onSelectCre();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference when the view goes away means the dialog no longer holds on to
        // the host that implements the listener.
        mOnSelectCheckTypeListener = null;
    }
}
