/*
 * Binds the item_report_user layout so callers reach its child views through typed fields instead
 * of repeated lookups. Both inflate methods build the view from the layout resource and hand it to
 * bind. bind finds each required child by id and then either calls the private constructor with
 * all of them or throws, naming the first id it did not find. The fields are final and set once in
 * that constructor, so instances come only from inflate or bind.
 */
package io.dcloud.mine_module.databinding;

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

import io.dcloud.common_lib.widget.TagTextView;
import io.dcloud.mine_module.R;

/**
 * The layout's root must be a LinearLayout and must contain all twelve ids looked up in bind, or
 * binding fails.
 */
public final class ItemReportUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers add or reuse this view, not the individual children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodRoot;

  @NonNull
  public final ConstraintLayout clStoreRoot;

  @NonNull
  public final ImageView ivGoodIcon;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView tvGoodInfo;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvReportInfo;

  /**
   * Unlike its neighbours this is a TagTextView, so the view under this id must be that widget
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final TagTextView tvReportReasons;

  @NonNull
  public final TextView tvReportResults;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvStoreTitle;

  private ItemReportUserBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clGoodRoot,
      @NonNull ConstraintLayout clStoreRoot, @NonNull ImageView ivGoodIcon,
      @NonNull ImageView ivStoreIcon, @NonNull TextView tvGoodInfo, @NonNull TextView tvGoodTitle,
      @NonNull TextView tvReportInfo, @NonNull TagTextView tvReportReasons,
      @NonNull TextView tvReportResults, @NonNull TextView tvReportTime,
      @NonNull TextView tvReportType, @NonNull TextView tvStoreTitle) {
    this.rootView = rootView;
    this.clGoodRoot = clGoodRoot;
    this.clStoreRoot = clStoreRoot;
    this.ivGoodIcon = ivGoodIcon;
    this.ivStoreIcon = ivStoreIcon;
    this.tvGoodInfo = tvGoodInfo;
    this.tvGoodTitle = tvGoodTitle;
    this.tvReportInfo = tvReportInfo;
    this.tvReportReasons = tvReportReasons;
    this.tvReportResults = tvReportResults;
    this.tvReportTime = tvReportTime;
    this.tvReportType = tvReportType;
    this.tvStoreTitle = tvStoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout is inflated without a container's layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before the lookup, so a null result breaks straight to the
    // throw with id still naming the missing view. For example, if tvReportTime is absent, the
    // eight earlier lookups succeed and the exception reports the resource name of
    // R.id.tvReportTime.
    missingId: {
      id = R.id.clGoodRoot;
      ConstraintLayout clGoodRoot = rootView.findViewById(id);
      if (clGoodRoot == null) {
        break missingId;
      }

      id = R.id.clStoreRoot;
      ConstraintLayout clStoreRoot = rootView.findViewById(id);
      if (clStoreRoot == null) {
        break missingId;
      }

      id = R.id.ivGoodIcon;
      ImageView ivGoodIcon = rootView.findViewById(id);
      if (ivGoodIcon == null) {
        break missingId;
      }

      id = R.id.ivStoreIcon;
      ImageView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tvGoodInfo;
      TextView tvGoodInfo = rootView.findViewById(id);
      if (tvGoodInfo == null) {
        break missingId;
      }

      id = R.id.tvGoodTitle;
      TextView tvGoodTitle = rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tvReportInfo;
      TextView tvReportInfo = rootView.findViewById(id);
      if (tvReportInfo == null) {
        break missingId;
      }

      id = R.id.tvReportReasons;
      TagTextView tvReportReasons = rootView.findViewById(id);
      if (tvReportReasons == null) {
        break missingId;
      }

      id = R.id.tvReportResults;
      TextView tvReportResults = rootView.findViewById(id);
      if (tvReportResults == null) {
        break missingId;
      }

      id = R.id.tvReportTime;
      TextView tvReportTime = rootView.findViewById(id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      TextView tvReportType = rootView.findViewById(id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tvStoreTitle;
      TextView tvStoreTitle = rootView.findViewById(id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemReportUserBinding((LinearLayout) rootView, clGoodRoot, clStoreRoot,
          ivGoodIcon, ivStoreIcon, tvGoodInfo, tvGoodTitle, tvReportInfo, tvReportReasons,
          tvReportResults, tvReportTime, tvReportType, tvStoreTitle);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
