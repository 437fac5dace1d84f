/*
 * Binds item_business_group, a FrameLayout root that holds two TextViews, one found by
 * R.id.tvGroupTitle and one by R.id.tvGroupSubTitle. Callers inflate, or pass an existing root to
 * bind. bind needs both views before it builds the instance.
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

public final class ItemBusinessGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGroupSubTitle;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * The subtitle comes before the title in the parameter list, matching the order bind finds them
   * in. Swapping the two arguments would still compile, since both are TextViews.
   */
  private ItemBusinessGroupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvGroupSubTitle, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.tvGroupSubTitle = tvGroupSubTitle;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_business_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is checked first. If both views are missing, the error names tvGroupSubTitle,
      // and tvGroupTitle is only looked up after the subtitle is found.
      id = R.id.tvGroupSubTitle;
      TextView tvGroupSubTitle = rootView.findViewById(id);
      if (tvGroupSubTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Both lookups succeeded at this point, and the root must be a FrameLayout for the cast to
      // pass.
      return new ItemBusinessGroupBinding((FrameLayout) rootView, tvGroupSubTitle, tvGroupTitle);
    }
    // id is the last value set before the break: R.id.tvGroupSubTitle or R.id.tvGroupTitle,
    // whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
