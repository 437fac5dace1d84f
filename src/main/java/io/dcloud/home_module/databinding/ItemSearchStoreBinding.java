/*
 * Binds the item_search_store layout, a ConstraintLayout root with six required children: a
 * LinearLayout, an ImageView and four TextViews. The field tvIStoreIcon is an ImageView, not a
 * TextView, so callers must treat it as an image view. inflate creates the tree, and bind resolves
 * all six by ID in declaration order, stopping at the first absent one. The resulting holder is
 * immutable and exposes the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ItemSearchStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvIStoreCer;

  @NonNull
  public final ImageView tvIStoreIcon;

  @NonNull
  public final TextView tvIStoreInfo;

  @NonNull
  public final TextView tvIStoreSource;

  @NonNull
  public final TextView tvIStoreTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   * Arguments must follow the declared field order.
   */
  private ItemSearchStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull TextView tvIStoreCer, @NonNull ImageView tvIStoreIcon,
      @NonNull TextView tvIStoreInfo, @NonNull TextView tvIStoreSource,
      @NonNull TextView tvIStoreTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvIStoreCer = tvIStoreCer;
    this.tvIStoreIcon = tvIStoreIcon;
    this.tvIStoreInfo = tvIStoreInfo;
    this.tvIStoreSource = tvIStoreSource;
    this.tvIStoreTitle = tvIStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is requested. The
    // returned View is therefore the layout's own root rather than parent, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.item_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvIStoreCer;
      TextView tvIStoreCer = rootView.findViewById(id);
      if (tvIStoreCer == null) {
        break missingId;
      }

      id = R.id.tvIStoreIcon;
      ImageView tvIStoreIcon = rootView.findViewById(id);
      if (tvIStoreIcon == null) {
        break missingId;
      }

      id = R.id.tvIStoreInfo;
      TextView tvIStoreInfo = rootView.findViewById(id);
      if (tvIStoreInfo == null) {
        break missingId;
      }

      id = R.id.tvIStoreSource;
      TextView tvIStoreSource = rootView.findViewById(id);
      if (tvIStoreSource == null) {
        break missingId;
      }

      id = R.id.tvIStoreTitle;
      TextView tvIStoreTitle = rootView.findViewById(id);
      if (tvIStoreTitle == null) {
        break missingId;
      }

      return new ItemSearchStoreBinding((ConstraintLayout) rootView, llTitle, tvIStoreCer,
          tvIStoreIcon, tvIStoreInfo, tvIStoreSource, tvIStoreTitle);
    }
    // For example, a layout with llTitle and tvIStoreCer but no tvIStoreIcon leaves id equal to
    // R.id.tvIStoreIcon, and the NullPointerException names that ID. Later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
