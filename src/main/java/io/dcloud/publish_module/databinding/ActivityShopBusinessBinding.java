/*
 * Gives typed access to the activity_shop_business layout: a LinearLayout root containing a title
 * view and an ExpandableListView. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds both children by id and throws a NullPointerException naming
 * the first absent id rather than returning a partial binding.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.publish_module.R;

public final class ActivityShopBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final ExpandableListView mExpandListView;

  private ActivityShopBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView mCommonTitle, @NonNull ExpandableListView mExpandListView) {
    this.rootView = rootView;
    this.mCommonTitle = mCommonTitle;
    this.mExpandListView = mExpandListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; addView below does the attaching, so bind sees
    // the layout root.
    View root = inflater.inflate(R.layout.activity_shop_business, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mCommonTitle is looked up first, so if both children are missing, the message names it.
    missingId: {
      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mExpandListView;
      ExpandableListView mExpandListView = rootView.findViewById(id);
      if (mExpandListView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityShopBusinessBinding((LinearLayout) rootView, mCommonTitle,
              mExpandListView);
    }
    // For example, a layout lacking mExpandListView gives a message ending in :id/mExpandListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
