/*
 * Binds the activity_source_search layout, rooted at a LinearLayout, to eight views: a
 * TagCloudLayout, an image, a RecyclerView, a RelativeLayout and four text views. inflate creates
 * the views and bind resolves them by id in a fixed order, so the binding exists only if all eight
 * are present. Otherwise a NullPointerException names the first one missing.
 */
package io.dcloud.source_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.flow.TagCloudLayout;
import io.dcloud.source_module.R;

/**
 * Each field is named exactly after the R.id it is looked up by, for example relSeatchsubtitle
 * from R.id.relSeatchsubtitle.
 */
public final class ActivitySourceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagCloudLayout flowHistory;

  @NonNull
  public final ImageView imgSearchRemove;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView mSourcePaiTitle;

  @NonNull
  public final RelativeLayout relSeatchsubtitle;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvSearchLeft;

  @NonNull
  public final TextView tvSearchValue;

  private ActivitySourceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TagCloudLayout flowHistory, @NonNull ImageView imgSearchRemove,
      @NonNull RecyclerView mRecycleView, @NonNull TextView mSourcePaiTitle,
      @NonNull RelativeLayout relSeatchsubtitle, @NonNull TextView tvSearchEmpty,
      @NonNull TextView tvSearchLeft, @NonNull TextView tvSearchValue) {
    this.rootView = rootView;
    this.flowHistory = flowHistory;
    this.imgSearchRemove = imgSearchRemove;
    this.mRecycleView = mRecycleView;
    this.mSourcePaiTitle = mSourcePaiTitle;
    this.relSeatchsubtitle = relSeatchsubtitle;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvSearchLeft = tvSearchLeft;
    this.tvSearchValue = tvSearchValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is returned; a supplied parent
    // still provides layout params. addView below does the attaching and throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_source_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before calling findViewById, so on a break id names the view that was
    // not found; the search covers the root and all its descendants.
    missingId: {
      id = R.id.flowHistory;
      TagCloudLayout flowHistory = (TagCloudLayout) rootView.findViewById(id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.imgSearchRemove;
      ImageView imgSearchRemove = (ImageView) rootView.findViewById(id);
      if (imgSearchRemove == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = (RecyclerView) rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mSourcePaiTitle;
      TextView mSourcePaiTitle = (TextView) rootView.findViewById(id);
      if (mSourcePaiTitle == null) {
        break missingId;
      }

      id = R.id.relSeatchsubtitle;
      // findViewById is generic in its return type, so this cast checks the actual view: a view
      // with this id that is not a RelativeLayout throws ClassCastException.
      RelativeLayout relSeatchsubtitle = (RelativeLayout) rootView.findViewById(id);
      if (relSeatchsubtitle == null) {
        break missingId;
      }

      id = R.id.tvSearchEmpty;
      TextView tvSearchEmpty = (TextView) rootView.findViewById(id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      id = R.id.tvSearchLeft;
      TextView tvSearchLeft = (TextView) rootView.findViewById(id);
      if (tvSearchLeft == null) {
        break missingId;
      }

      id = R.id.tvSearchValue;
      TextView tvSearchValue = (TextView) rootView.findViewById(id);
      if (tvSearchValue == null) {
        break missingId;
      }

      return new ActivitySourceSearchBinding((LinearLayout) rootView, flowHistory, imgSearchRemove,
          mRecycleView, mSourcePaiTitle, relSeatchsubtitle, tvSearchEmpty, tvSearchLeft,
          tvSearchValue);
    }
    // getResourceName turns the numeric id into its package-qualified name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
