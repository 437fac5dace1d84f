/*
 * Gives typed access to the views of the item_invest_grid layout, so callers find each child once
 * instead of on every use. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also be called on a view inflated elsewhere. bind looks up each required child by id
 * and throws if one is absent, so a binding never holds a null view. The root RelativeLayout is
 * exposed twice, through getRoot and the bg field, which refer to the same object.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class ItemInvestGridBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bg;

    @NonNull
    public final RelativeLayout relChooseCoin;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvGiftCoin;

    @NonNull
    public final TextView tvOrangeCoin;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded.
     */
    private ItemInvestGridBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
            @NonNull RelativeLayout relChooseCoin, @NonNull TextView tvCoin,
            @NonNull TextView tvGiftCoin, @NonNull TextView tvOrangeCoin) {
        this.rootView = rootView;
        this.bg = bg;
        this.relChooseCoin = relChooseCoin;
        this.tvCoin = tvCoin;
        this.tvGiftCoin = tvGiftCoin;
        this.tvOrangeCoin = tvOrangeCoin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvestGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvestGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from its XML
        // attributes. Attaching is left false and done below, so the inflater returns the layout
        // root and not the parent.
        View root = inflater.inflate(R.layout.item_invest_grid, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvestGridBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // bg is the root view itself, so it needs no lookup. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout bg = (RelativeLayout) rootView;

            id = R.id.relChooseCoin;
            RelativeLayout relChooseCoin = rootView.findViewById(id);
            if (relChooseCoin == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            TextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tvGiftCoin;
            TextView tvGiftCoin = rootView.findViewById(id);
            if (tvGiftCoin == null) {
                break missingId;
            }

            id = R.id.tvOrangeCoin;
            TextView tvOrangeCoin = rootView.findViewById(id);
            if (tvOrangeCoin == null) {
                break missingId;
            }

            return new ItemInvestGridBinding((RelativeLayout) rootView, bg, relChooseCoin, tvCoin,
                    tvGiftCoin, tvOrangeCoin);
        }
        // id still holds the id whose lookup returned null. The message therefore names the first
        // missing view, in the checking order below, by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
