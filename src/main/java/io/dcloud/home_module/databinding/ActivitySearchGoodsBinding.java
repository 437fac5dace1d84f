/*
 * Builds a holder for the activity_search_goods layout, whose LinearLayout root contains a
 * TagCloudLayout, an ImageView, a RelativeLayout, a TextView and an included search title section.
 * bind finds each by id in order. For the included section it finds the view under
 * R.id.searchOrder and passes it to IncludeSearchTitleLayoutBinding.bind, storing the nested
 * binding rather than the raw view. inflate only creates the tree and calls bind, so both paths
 * share the same checks and exception.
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

public final class ActivitySearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagCloudLayout flowHistory;

  @NonNull
  public final ImageView imgSearchRemove;

  @NonNull
  public final RelativeLayout relSeatchsubtitle;

  /**
   * Nested binding for the included title layout; its own views are reached through this object,
   * not as fields of this holder.
   */
  @NonNull
  public final IncludeSearchTitleLayoutBinding searchOrder;

  @NonNull
  public final TextView tvSearchEmpty;

  private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TagCloudLayout flowHistory, @NonNull ImageView imgSearchRemove,
      @NonNull RelativeLayout relSeatchsubtitle,
      @NonNull IncludeSearchTitleLayoutBinding searchOrder, @NonNull TextView tvSearchEmpty) {
    this.rootView = rootView;
    this.flowHistory = flowHistory;
    this.imgSearchRemove = imgSearchRemove;
    this.relSeatchsubtitle = relSeatchsubtitle;
    this.searchOrder = searchOrder;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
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

      id = R.id.relSeatchsubtitle;
      RelativeLayout relSeatchsubtitle = (RelativeLayout) rootView.findViewById(id);
      if (relSeatchsubtitle == null) {
        break missingId;
      }

      id = R.id.searchOrder;
      // The include's root is fetched as a plain View with no cast, and typing is left to the
      // nested binding's bind.
      View searchOrder = rootView.findViewById(id);
      if (searchOrder == null) {
        break missingId;
      }
      // This nested bind runs before tvSearchEmpty is looked up, so any exception it throws stops
      // the build before that last check.
      IncludeSearchTitleLayoutBinding binding_searchOrder = IncludeSearchTitleLayoutBinding.bind(searchOrder);

      id = R.id.tvSearchEmpty;
      TextView tvSearchEmpty = (TextView) rootView.findViewById(id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      // The stored value is binding_searchOrder, the nested binding, not the View found for
      // searchOrder.
      return new ActivitySearchGoodsBinding((LinearLayout) rootView, flowHistory, imgSearchRemove,
          relSeatchsubtitle, binding_searchOrder, tvSearchEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
