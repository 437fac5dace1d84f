/*
 * Base dialog fragment whose onCreateView asks the subclass for a binding, keeps it in
 * mViewBinding and returns the binding's root as the dialog content.
 */
package io.dcloud.common_lib.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * 弹窗基类：子类给出自己的 ViewBinding
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    protected VB mViewBinding;

    /**
     * The inflater and parent are passed straight from onCreateView, and parent may be null.
     */
    protected abstract VB getViewBind(LayoutInflater inflater, ViewGroup parent);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mViewBinding is assigned before the root is returned, so subclasses can use it from
        // onViewCreated onward.
        mViewBinding = getViewBind(inflater, container);
        return mViewBinding.getRoot();
    }
}
