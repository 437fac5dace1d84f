/*
 * Binds the item_store_video layout: a LinearLayout root holding ivVideoBj, an ImageView, and the
 * TextViews tvLookStore and tvStoreName. inflate produces the view tree, and bind checks and
 * collects the three children. A caller either gets a holder with every field non-null or a
 * NullPointerException naming the first absent ID.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ItemStoreVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoBj;

  @NonNull
  public final TextView tvLookStore;

  @NonNull
  public final TextView tvStoreName;

  private ItemStoreVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoBj,
      @NonNull TextView tvLookStore, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivVideoBj = ivVideoBj;
    this.tvLookStore = tvLookStore;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root the holder was bound to, typed as LinearLayout through a covariant override
    // of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ItemStoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument overload passes
      // null only together with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivVideoBj;
      ImageView ivVideoBj = rootView.findViewById(id);
      if (ivVideoBj == null) {
        break missingId;
      }

      id = R.id.tvLookStore;
      TextView tvLookStore = rootView.findViewById(id);
      if (tvLookStore == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemStoreVideoBinding((LinearLayout) rootView, ivVideoBj, tvLookStore,
          tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
