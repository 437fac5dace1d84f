/*
 * Binds the activity_select_material_type layout, whose FrameLayout root is also the view exposed
 * as typeContent. bind looks nothing up by id; it checks the root for null and casts it, so the
 * binding holds the same object twice.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.publish_module.R;

public final class ActivitySelectMaterialTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout typeContent;

  private ActivitySelectMaterialTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout typeContent) {
    this.rootView = rootView;
    this.typeContent = typeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMaterialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMaterialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view passed to bind is the layout root.
    View root = inflater.inflate(R.layout.activity_select_material_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMaterialTypeBinding bind(@NonNull View rootView) {
    // Since no child is searched for, this check and the cast below are the only ways bind can
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // typeContent is the root view itself, so getRoot() and typeContent refer to the same
    // FrameLayout. A root of another type fails here with a ClassCastException.
    FrameLayout typeContent = (FrameLayout) rootView;

    return new ActivitySelectMaterialTypeBinding((FrameLayout) rootView, typeContent);
  }
}
