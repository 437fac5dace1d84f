/*
 * Binds R.layout.activity_version to two clickable rows, a logo image and two text views. inflate
 * builds the tree and passes it to bind. bind looks up five ids in declaration order and creates
 * the binding only when each one is found, so each public field is non-null. A missing id raises a
 * NullPointerException that names it, and a root other than LinearLayout raises a
 * ClassCastException.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnScore and btnUpgrade are RelativeLayout rows, not Button widgets, so the elements with
   * these ids must be RelativeLayouts or the assignments in bind fail.
   */
  @NonNull
  public final RelativeLayout btnScore;

  @NonNull
  public final RelativeLayout btnUpgrade;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvShowVersion;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * Private, so only bind creates instances, and it does so after all five lookups have succeeded.
   */
  private ActivityVersionBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnScore,
      @NonNull RelativeLayout btnUpgrade, @NonNull ImageView ivLogo,
      @NonNull TextView tvShowVersion, @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.btnScore = btnScore;
    this.btnUpgrade = btnUpgrade;
    this.ivLogo = ivLogo;
    this.tvShowVersion = tvShowVersion;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btnScore, btnUpgrade and ivLogo are found but tvShowVersion is missing, id holds
    // R.id.tvShowVersion when the block exits, and tvVersionInfo is never looked up.
    missingId: {
      id = R.id.btnScore;
      RelativeLayout btnScore = rootView.findViewById(id);
      if (btnScore == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      RelativeLayout btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvShowVersion;
      TextView tvShowVersion = rootView.findViewById(id);
      if (tvShowVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      TextView tvVersionInfo = rootView.findViewById(id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // Reached only with all five views in hand; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityVersionBinding((LinearLayout) rootView, btnScore, btnUpgrade, ivLogo,
          tvShowVersion, tvVersionInfo);
    }
    // The resource name, in package:type/entry form, goes into the message so the failing view can
    // be identified without its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
