/*
 * Binds R.layout.activity_system_bean to fields for a list view, several row containers, a text
 * view, a frame and a title view. inflate creates the tree and hands it to bind. bind resolves
 * eight ids in declaration order and builds the binding only when each id is present, so callers
 * can use the fields without null checks. A missing id raises a NullPointerException that names
 * it, and a root other than LinearLayout raises a ClassCastException.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.mine_module.R;

public final class ActivitySystemBeanBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the eight public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mActivityListView;

  @NonNull
  public final RelativeLayout relConsumeRule;

  /**
   * relInvest is typed as a TextView and vOpenVipTip as a FrameLayout, so the view with each id
   * must have that class or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView relInvest;

  @NonNull
  public final RelativeLayout relTip;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvSystemCoin;

  @NonNull
  public final FrameLayout vOpenVipTip;

  /**
   * vTop is a CommonTitleView from the common_lib module, so the layout element for R.id.vTop must
   * be that class or a subclass.
   */
  @NonNull
  public final CommonTitleView vTop;

  /**
   * Private, so an instance exists only after bind has found all eight views.
   */
  private ActivitySystemBeanBinding(@NonNull LinearLayout rootView,
      @NonNull ListView mActivityListView, @NonNull RelativeLayout relConsumeRule,
      @NonNull TextView relInvest, @NonNull RelativeLayout relTip, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvSystemCoin, @NonNull FrameLayout vOpenVipTip,
      @NonNull CommonTitleView vTop) {
    this.rootView = rootView;
    this.mActivityListView = mActivityListView;
    this.relConsumeRule = relConsumeRule;
    this.relInvest = relInvest;
    this.relTip = relTip;
    this.rlBottom = rlBottom;
    this.tvSystemCoin = tvSystemCoin;
    this.vOpenVipTip = vOpenVipTip;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build the root's layout params; when attachToParent is true,
    // addView below runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_system_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemBeanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the error: if mActivityListView, relConsumeRule and relInvest are found
    // but relTip is missing, the exception names relTip, and rlBottom, tvSystemCoin, vOpenVipTip
    // and vTop are never looked up.
    missingId: {
      id = R.id.mActivityListView;
      ListView mActivityListView = rootView.findViewById(id);
      if (mActivityListView == null) {
        break missingId;
      }

      id = R.id.relConsumeRule;
      RelativeLayout relConsumeRule = rootView.findViewById(id);
      if (relConsumeRule == null) {
        break missingId;
      }

      id = R.id.relInvest;
      TextView relInvest = rootView.findViewById(id);
      if (relInvest == null) {
        break missingId;
      }

      id = R.id.relTip;
      RelativeLayout relTip = rootView.findViewById(id);
      if (relTip == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvSystemCoin;
      TextView tvSystemCoin = rootView.findViewById(id);
      if (tvSystemCoin == null) {
        break missingId;
      }

      id = R.id.vOpenVipTip;
      FrameLayout vOpenVipTip = rootView.findViewById(id);
      if (vOpenVipTip == null) {
        break missingId;
      }

      id = R.id.vTop;
      CommonTitleView vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the cast requires a LinearLayout
      // root.
      return new ActivitySystemBeanBinding((LinearLayout) rootView, mActivityListView, relConsumeRule, relInvest, relTip, rlBottom, tvSystemCoin, vOpenVipTip, vTop);
    }
    // getResourceName turns the id into a package:type/entry string; an id with no resource name
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
