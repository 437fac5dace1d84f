/*
 * Binds item_filter_vlayout_title, a FrameLayout root containing one TextView found by
 * R.id.tvFilterVTitle. inflate creates the tree and delegates to bind. bind returns a binding
 * holding that TextView, or throws when the id is absent.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.publish_module.R;

public final class ItemFilterVlayoutTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFilterVTitle;

  private ItemFilterVlayoutTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFilterVTitle) {
    this.rootView = rootView;
    this.tvFilterVTitle = tvFilterVTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterVlayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no layout params are derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterVlayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the FrameLayout that bind casts, whatever the
    // flag says.
    View root = inflater.inflate(R.layout.item_filter_vlayout_title, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterVlayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvFilterVTitle;
      TextView tvFilterVTitle = rootView.findViewById(id);
      if (tvFilterVTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is called on a view that is not a
      // FrameLayout.
      return new ItemFilterVlayoutTitleBinding((FrameLayout) rootView, tvFilterVTitle);
    }
    // The message uses the resource name of R.id.tvFilterVTitle, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
