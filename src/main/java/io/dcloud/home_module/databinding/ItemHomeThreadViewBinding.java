/*
 * Wraps the item_home_thread_view layout in a typed holder. inflate builds the view tree from the
 * layout resource and hands it to bind, which finds the three FrameLayout children by ID and
 * stores them, with the ConstraintLayout root, in final fields. Callers use getRoot to place the
 * tree and the public fields to fill its containers. The fields are set once in the constructor,
 * so a holder always refers to the same views.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ItemHomeThreadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flyHomeThreadValue;

  @NonNull
  public final FrameLayout flyHomeThreadVideo;

  @NonNull
  public final FrameLayout flyHomeThreadZaoMu;

  private ItemHomeThreadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flyHomeThreadValue, @NonNull FrameLayout flyHomeThreadVideo,
      @NonNull FrameLayout flyHomeThreadZaoMu) {
    this.rootView = rootView;
    this.flyHomeThreadValue = flyHomeThreadValue;
    this.flyHomeThreadVideo = flyHomeThreadVideo;
    this.flyHomeThreadZaoMu = flyHomeThreadZaoMu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeThreadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThreadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout parameters that parent's
    // type can produce. Attaching is done separately by addView, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_thread_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThreadViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flyHomeThreadValue;
      FrameLayout flyHomeThreadValue = rootView.findViewById(id);
      if (flyHomeThreadValue == null) {
        break missingId;
      }

      id = R.id.flyHomeThreadVideo;
      FrameLayout flyHomeThreadVideo = rootView.findViewById(id);
      if (flyHomeThreadVideo == null) {
        break missingId;
      }

      id = R.id.flyHomeThreadZaoMu;
      FrameLayout flyHomeThreadZaoMu = rootView.findViewById(id);
      if (flyHomeThreadZaoMu == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root throws
      // ClassCastException here rather than at getRoot.
      return new ItemHomeThreadViewBinding((ConstraintLayout) rootView, flyHomeThreadValue,
          flyHomeThreadVideo, flyHomeThreadZaoMu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
