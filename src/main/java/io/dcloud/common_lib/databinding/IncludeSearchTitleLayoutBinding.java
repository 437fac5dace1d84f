/*
 * Binds the include_search_title_layout tree, a RelativeLayout root with two TextViews and a
 * ClearEditText. inflate builds the tree, optionally attaches it, and hands it to bind. bind looks
 * up the three children by id in a fixed order and throws naming the first absent one. Otherwise
 * it returns an instance that exposes all three alongside the root.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.widget.ClearEditText;

public final class IncludeSearchTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a TextView even though its name and id begin with btn.
     */
    @NonNull
    public final TextView btnSearchLeft;

    /**
     * Must be a ClearEditText. A plain EditText under this id would fail at the assignment in bind
     * with ClassCastException.
     */
    @NonNull
    public final ClearEditText edtSearchValue;

    @NonNull
    public final TextView tvSearchGo;

    private IncludeSearchTitleLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnSearchLeft, @NonNull ClearEditText edtSearchValue,
            @NonNull TextView tvSearchGo) {
        this.rootView = rootView;
        this.btnSearchLeft = btnSearchLeft;
        this.edtSearchValue = edtSearchValue;
        this.tvSearchGo = tvSearchGo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSearchTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSearchTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attachToParent needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.include_search_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSearchTitleLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Example: with btnSearchLeft present but edtSearchValue absent, the break leaves id at
        // R.id.edtSearchValue and tvSearchGo is skipped.
        missingId: {
            id = R.id.btnSearchLeft;
            TextView btnSearchLeft = rootView.findViewById(id);
            if (btnSearchLeft == null) {
                break missingId;
            }

            id = R.id.edtSearchValue;
            ClearEditText edtSearchValue = rootView.findViewById(id);
            if (edtSearchValue == null) {
                break missingId;
            }

            id = R.id.tvSearchGo;
            TextView tvSearchGo = rootView.findViewById(id);
            if (tvSearchGo == null) {
                break missingId;
            }

            // All three lookups succeeded. The cast requires a RelativeLayout root.
            return new IncludeSearchTitleLayoutBinding((RelativeLayout) rootView, btnSearchLeft,
                    edtSearchValue, tvSearchGo);
        }
        // getResourceName turns the int still held in id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
