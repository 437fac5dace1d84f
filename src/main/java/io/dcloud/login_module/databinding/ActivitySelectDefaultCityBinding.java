/*
 * Holds typed references to the views of the activity_select_default_city layout: an IndexBar, a
 * title view, a RecyclerView and five TextViews under a LinearLayout root. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up every view by id and either
 * returns a complete binding or throws.
 */
package io.dcloud.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.indexlib.IndexBar;
import io.dcloud.login_module.R;

/**
 * Every public field is non-null after construction, because bind refuses to build a binding while
 * any view is missing.
 */
public final class ActivitySelectDefaultCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAName;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvSelectTipsHint;

  @NonNull
  public final TextView tvSideBarHint;

  private ActivitySelectDefaultCityBinding(@NonNull LinearLayout rootView,
      @NonNull IndexBar indexBar, @NonNull CommonTitleView mCommonTitle, @NonNull RecyclerView rv,
      @NonNull TextView tvAName, @NonNull TextView tvCName, @NonNull TextView tvPName,
      @NonNull TextView tvSelectTipsHint, @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.mCommonTitle = mCommonTitle;
    this.rv = rv;
    this.tvAName = tvAName;
    this.tvCName = tvCName;
    this.tvPName = tvPName;
    this.tvSelectTipsHint = tvSelectTipsHint;
    this.tvSideBarHint = tvSideBarHint;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDefaultCityBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload never attaches the view and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDefaultCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the call returns the layout root rather than the parent.
    // Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_select_default_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDefaultCityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing id stops the search. Only that id is
      // reported, even if later views are also absent.
      id = R.id.indexBar;
      IndexBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAName;
      TextView tvAName = rootView.findViewById(id);
      if (tvAName == null) {
        break missingId;
      }

      id = R.id.tvCName;
      TextView tvCName = rootView.findViewById(id);
      if (tvCName == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = rootView.findViewById(id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvSelectTipsHint;
      TextView tvSelectTipsHint = rootView.findViewById(id);
      if (tvSelectTipsHint == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = rootView.findViewById(id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivitySelectDefaultCityBinding((LinearLayout) rootView, indexBar, mCommonTitle,
          rv, tvAName, tvCName, tvPName, tvSelectTipsHint, tvSideBarHint);
    }
    // Turns the last id tried into its full resource name, a string of the form package:id/rv when
    // the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
