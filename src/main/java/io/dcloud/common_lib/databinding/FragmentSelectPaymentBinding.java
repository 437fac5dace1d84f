/*
 * Wraps the fragment_select_payment layout, whose root is itself the RecyclerView. bind does no
 * child lookup: it checks the root for null and casts it. The same object therefore fills both the
 * root and the mRecycleView field.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class FragmentSelectPaymentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Holds the same object as rootView, not a child of it.
     */
    @NonNull
    public final RecyclerView mRecycleView;

    private FragmentSelectPaymentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView mRecycleView) {
        this.rootView = rootView;
        this.mRecycleView = mRecycleView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_select_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectPaymentBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before either cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a RecyclerView. Both fields then point at
        // this one object.
        RecyclerView mRecycleView = (RecyclerView) rootView;

        return new FragmentSelectPaymentBinding((RecyclerView) rootView, mRecycleView);
    }
}
