/*
 * Binds item_business_child, a FrameLayout root wrapping one LinearCellLayout. bind finds that
 * child by R.id.llCellView and builds the instance, or throws with the id's resource name when it
 * is absent.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.publish_module.R;

public final class ItemBusinessChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearCellLayout llCellView;

  private ItemBusinessChildBinding(@NonNull FrameLayout rootView,
      @NonNull LinearCellLayout llCellView) {
    this.rootView = rootView;
    // llCellView is the only child this binding exposes. Any other views under the root are
    // reachable only through getRoot.
    this.llCellView = llCellView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the returned root is the
    // FrameLayout that bind casts.
    View root = inflater.inflate(R.layout.item_business_child, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llCellView;
      LinearCellLayout llCellView = rootView.findViewById(id);
      if (llCellView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout.
      return new ItemBusinessChildBinding((FrameLayout) rootView, llCellView);
    }
    // Reached only when llCellView was not found. id still holds R.id.llCellView, so that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
