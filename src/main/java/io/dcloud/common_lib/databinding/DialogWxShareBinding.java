/*
 * Gives typed access to the views of the dialog_wx_share layout so callers reach them without
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind, and bind
 * does all the checking. bind finds each required child by id and stops at the first absent one,
 * throwing with that view's resource name. Otherwise it wraps the root and the six children in an
 * instance whose fields never change. bind casts the root to ConstraintLayout, so it only accepts
 * that layout's root.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class DialogWxShareBinding implements ViewBinding {
    /**
     * Root of the tree, returned unchanged by getRoot; the child fields below all come from
     * lookups inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView ivPYQ;

    @NonNull
    public final TextView ivWX;

    @NonNull
    public final TextView tvCopyHttp;

    @NonNull
    public final TextView tvShareCancel;

    @NonNull
    public final TextView tvShareTitle;

    /**
     * Declared as a plain View rather than a TextView, so bind accepts a view of any type under
     * this id.
     */
    @NonNull
    public final View view1;

    private DialogWxShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivPYQ,
            @NonNull TextView ivWX, @NonNull TextView tvCopyHttp,
            @NonNull TextView tvShareCancel, @NonNull TextView tvShareTitle, @NonNull View view1) {
        this.rootView = rootView;
        this.ivPYQ = ivPYQ;
        this.ivWX = ivWX;
        this.tvCopyHttp = tvCopyHttp;
        this.tvShareCancel = tvShareCancel;
        this.tvShareTitle = tvShareTitle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it, and the
        // false keeps the inflater from attaching. Attaching happens below instead, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_wx_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation lives only in bind, so a root from either inflate path or an existing view is
        // checked the same way.
        return bind(root);
    }

    @NonNull
    public static DialogWxShareBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The lookups run in this order, so when several views are absent only the first,
            // ivPYQ, is named. A view found under the id but of another type fails at the
            // assignment with ClassCastException.
            id = R.id.ivPYQ;
            TextView ivPYQ = rootView.findViewById(id);
            if (ivPYQ == null) {
                break missingId;
            }

            id = R.id.ivWX;
            TextView ivWX = rootView.findViewById(id);
            if (ivWX == null) {
                break missingId;
            }

            id = R.id.tvCopyHttp;
            TextView tvCopyHttp = rootView.findViewById(id);
            if (tvCopyHttp == null) {
                break missingId;
            }

            id = R.id.tvShareCancel;
            TextView tvShareCancel = rootView.findViewById(id);
            if (tvShareCancel == null) {
                break missingId;
            }

            id = R.id.tvShareTitle;
            TextView tvShareTitle = rootView.findViewById(id);
            if (tvShareTitle == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogWxShareBinding((ConstraintLayout) rootView, ivPYQ, ivWX, tvCopyHttp,
                    tvShareCancel, tvShareTitle, view1);
        }
        // Example: if tvCopyHttp is absent, id still holds R.id.tvCopyHttp here, and
        // getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
