/*
 * Binds the activity_camera layout, whose FrameLayout root holds a single JCameraView, so callers
 * inflate or bind once and then reach the camera view through jCameraView.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjt2325.cameralibrary.JCameraView;

import io.dcloud.publish_module.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JCameraView jCameraView;

  private ActivityCameraBinding(@NonNull FrameLayout rootView,
      @NonNull JCameraView jCameraView) {
    this.rootView = rootView;
    this.jCameraView = jCameraView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches here, so the parent only supplies layout params. Attaching is
    // done by hand, so parent must be non-null whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.jCameraView;
      JCameraView jCameraView = rootView.findViewById(id);
      if (jCameraView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, for example a
      // root taken from a layout with a different root type.
      return new ActivityCameraBinding((FrameLayout) rootView, jCameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
