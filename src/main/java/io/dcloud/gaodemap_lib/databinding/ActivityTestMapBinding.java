/*
 * Binds a RelativeLayout root from activity_test_map and its three children: two RelativeLayouts,
 * btn and test, and a com.amap.api.maps2d MapView. inflate inflates unattached, optionally adds
 * the root to the parent, then passes it to bind. bind looks each child up by id and throws a
 * NullPointerException naming the first one missing.
 */
package io.dcloud.gaodemap_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;

import io.dcloud.gaodemap_lib.R;

public final class ActivityTestMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btn;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RelativeLayout test;

  /**
   * Private; bind is the only caller, and it passes each view after a null check.
   */
  private ActivityTestMapBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btn,
      @NonNull MapView mMapView, @NonNull RelativeLayout test) {
    this.rootView = rootView;
    this.btn = btn;
    this.mMapView = mMapView;
    this.test = test;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the conditional addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_test_map, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is stored before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.btn;
      RelativeLayout btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.test;
      RelativeLayout test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      return new ActivityTestMapBinding((RelativeLayout) rootView, btn, mMapView, test);
    }
    // For example, if test is absent, btn and mMapView are found first and the message ends with
    // the full resource name of R.id.test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
