/*
 * Binds the position header layout, a FrameLayout root holding two TextViews: tvCurrent and
 * tvRefreshPosition. Instances come only from bind, which both inflate overloads call after
 * inflating R.layout.city_item_header_position_layout. Bind resolves the children in field order
 * and stops at the first one it cannot find.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class CityItemHeaderPositionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvRefreshPosition;

  private CityItemHeaderPositionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCurrent, @NonNull TextView tvRefreshPosition) {
    this.rootView = rootView;
    this.tvCurrent = tvCurrent;
    this.tvRefreshPosition = tvRefreshPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemHeaderPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemHeaderPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.city_item_header_position_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemHeaderPositionLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in order: if tvCurrent is present but tvRefreshPosition is absent, id ends
    // as R.id.tvRefreshPosition and the thrown message names that resource.
    missingId: {
      id = R.id.tvCurrent;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvRefreshPosition;
      TextView tvRefreshPosition = rootView.findViewById(id);
      if (tvRefreshPosition == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; findViewById also matches the root, but the cast
      // only checks its type.
      return new CityItemHeaderPositionLayoutBinding((FrameLayout) rootView, tvCurrent,
          tvRefreshPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
