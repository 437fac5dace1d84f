/*
 * Binds a layout whose LinearLayout root holds five required children, one of them an included
 * sub-layout wrapped in its own binding class. The inflate overloads build the tree and pass the
 * root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first absent one. The included child is found as a plain View and handed to
 * IncludeSearchTitleLayoutBinding.bind, so searchOrder exposes a nested binding rather than a
 * view.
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

import io.dcloud.common_lib.databinding.IncludeSearchTitleLayoutBinding;
import io.dcloud.common_lib.widget.flow.TagCloudLayout;
import io.dcloud.mine_module.R;

public final class ActivitySearchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagCloudLayout flowHistory;

  @NonNull
  public final ImageView imgSearchRemove;

  @NonNull
  public final RelativeLayout relSeatchsubtitle;

  /**
   * Callers reach the included layout's views through this nested object's own fields, not through
   * lookups on this class.
   */
  @NonNull
  public final IncludeSearchTitleLayoutBinding searchOrder;

  @NonNull
  public final TextView tvSearchEmpty;

  private ActivitySearchOrderBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root joins it solely through the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flowHistory;
      TagCloudLayout flowHistory = rootView.findViewById(id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.imgSearchRemove;
      ImageView imgSearchRemove = rootView.findViewById(id);
      if (imgSearchRemove == null) {
        break missingId;
      }

      id = R.id.relSeatchsubtitle;
      RelativeLayout relSeatchsubtitle = rootView.findViewById(id);
      if (relSeatchsubtitle == null) {
        break missingId;
      }

      id = R.id.searchOrder;
      // Looked up only as View, since the nested binding handles the included layout's own types.
      // A null here still takes the break path with this id.
      View searchOrder = rootView.findViewById(id);
      if (searchOrder == null) {
        break missingId;
      }
      // Runs before tvSearchEmpty is checked. If the nested bind throws, that exception propagates
      // out of this method unchanged, and a missing tvSearchEmpty goes unreported.
      IncludeSearchTitleLayoutBinding binding_searchOrder = IncludeSearchTitleLayoutBinding.bind(searchOrder);

      id = R.id.tvSearchEmpty;
      TextView tvSearchEmpty = rootView.findViewById(id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. All five lookups, including the nested bind, have
      // succeeded by this point.
      return new ActivitySearchOrderBinding((LinearLayout) rootView, flowHistory, imgSearchRemove,
          relSeatchsubtitle, binding_searchOrder, tvSearchEmpty);
    }
    // getResourceName turns the kept id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
