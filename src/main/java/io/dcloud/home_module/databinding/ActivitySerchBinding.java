/*
 * Holds typed references to the views of the search screen layout, whose root is a LinearLayout:
 * two tag clouds, an image, a nested title binding, a RelativeLayout row and a TextView. Callers
 * get an instance either through an inflate overload, which inflates R.layout.activity_serch and
 * passes the new root to bind, or by calling bind on a view they already hold. Bind looks up each
 * child once, so the public fields need no further lookups or null checks later.
 */
package io.dcloud.home_module.databinding;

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

import io.dcloud.common_lib.databinding.IncludeSearchTitleLayoutBinding;
import io.dcloud.common_lib.widget.flow.TagCloudLayout;
import io.dcloud.home_module.R;

public final class ActivitySerchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagCloudLayout flowHistory;

  @NonNull
  public final TagCloudLayout flowHot;

  @NonNull
  public final ImageView imgSearchRemove;

  /**
   * This is a nested binding, not a view; the included layout's own root and children are reached
   * through it.
   */
  @NonNull
  public final IncludeSearchTitleLayoutBinding includeTitle;

  @NonNull
  public final RelativeLayout relSeatchsubtitle;

  @NonNull
  public final TextView tvSearchEmpty;

  private ActivitySerchBinding(@NonNull LinearLayout rootView,
      @NonNull TagCloudLayout flowHistory, @NonNull TagCloudLayout flowHot,
      @NonNull ImageView imgSearchRemove, @NonNull IncludeSearchTitleLayoutBinding includeTitle,
      @NonNull RelativeLayout relSeatchsubtitle, @NonNull TextView tvSearchEmpty) {
    this.rootView = rootView;
    this.flowHistory = flowHistory;
    this.flowHot = flowHot;
    this.imgSearchRemove = imgSearchRemove;
    this.includeTitle = includeTitle;
    this.relSeatchsubtitle = relSeatchsubtitle;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the layout_* attributes on the root, so the root
    // gets default layout params wherever it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, so parent only supplies layout params.
    // Attaching here would make inflate return the parent, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_serch, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails on this line, so a parent is required
      // whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view. For
    // example, if flowHistory is found but flowHot is not, id is R.id.flowHot and the later
    // lookups never run.
    missingId: {
      id = R.id.flowHistory;
      TagCloudLayout flowHistory = rootView.findViewById(id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.flowHot;
      TagCloudLayout flowHot = rootView.findViewById(id);
      if (flowHot == null) {
        break missingId;
      }

      id = R.id.imgSearchRemove;
      ImageView imgSearchRemove = rootView.findViewById(id);
      if (imgSearchRemove == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is wrapped right after its own null check, so
      // IncludeSearchTitleLayoutBinding.bind resolves its children before the remaining lookups
      // here.
      IncludeSearchTitleLayoutBinding binding_includeTitle = IncludeSearchTitleLayoutBinding.bind(includeTitle);

      id = R.id.relSeatchsubtitle;
      RelativeLayout relSeatchsubtitle = rootView.findViewById(id);
      if (relSeatchsubtitle == null) {
        break missingId;
      }

      id = R.id.tvSearchEmpty;
      TextView tvSearchEmpty = rootView.findViewById(id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivitySerchBinding((LinearLayout) rootView, flowHistory, flowHot,
          imgSearchRemove, binding_includeTitle, relSeatchsubtitle, tvSearchEmpty);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
