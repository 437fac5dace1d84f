/*
 * Turns the activity_vip layout into a typed set of view references. The inflate methods build the
 * view tree and pass it to bind. bind looks up eleven children by id in a fixed order and gives
 * them, with the LinearLayout root, to the private constructor. So an instance exists only when
 * every view was found. Otherwise bind throws and names the first id it could not find.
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

import io.dcloud.common_lib.widget.ZLBWebView;
import io.dcloud.mine_module.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout or bind fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionLeftBack;

  @NonNull
  public final TextView actionLeftBackTitle;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final RelativeLayout rlBtnOpenMem;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvMemState;

  @NonNull
  public final TextView tvNCAPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final ImageView userImage;

  /**
   * Typed as the common library's ZLBWebView, so the id in the XML must belong to that widget
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final ZLBWebView webView;

  /**
   * Private, so the only caller is bind, which reaches this point only after each lookup returned
   * non-null.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionLeftBack,
      @NonNull TextView actionLeftBackTitle, @NonNull TextView priceUnit,
      @NonNull RelativeLayout rlBtnOpenMem, @NonNull TextView tvBtnText,
      @NonNull TextView tvMemState, @NonNull TextView tvNCAPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvVipTips, @NonNull ImageView userImage, @NonNull ZLBWebView webView) {
    this.rootView = rootView;
    this.actionLeftBack = actionLeftBack;
    this.actionLeftBackTitle = actionLeftBackTitle;
    this.priceUnit = priceUnit;
    this.rlBtnOpenMem = rlBtnOpenMem;
    this.tvBtnText = tvBtnText;
    this.tvMemState = tvMemState;
    this.tvNCAPhone = tvNCAPhone;
    this.tvPrice = tvPrice;
    this.tvVipTips = tvVipTips;
    this.userImage = userImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so layout_
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is done
    // by hand below, and a true attachToParent needs a non-null parent to call addView on.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id whose view was
      // absent; findViewById checks rootView itself and every descendant.
      id = R.id.action_left_back;
      ImageView actionLeftBack = rootView.findViewById(id);
      if (actionLeftBack == null) {
        break missingId;
      }

      id = R.id.action_left_back_title;
      TextView actionLeftBackTitle = rootView.findViewById(id);
      if (actionLeftBackTitle == null) {
        break missingId;
      }

      id = R.id.priceUnit;
      TextView priceUnit = rootView.findViewById(id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.rlBtnOpenMem;
      RelativeLayout rlBtnOpenMem = rootView.findViewById(id);
      if (rlBtnOpenMem == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      TextView tvBtnText = rootView.findViewById(id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvMemState;
      TextView tvMemState = rootView.findViewById(id);
      if (tvMemState == null) {
        break missingId;
      }

      id = R.id.tvNCAPhone;
      TextView tvNCAPhone = rootView.findViewById(id);
      if (tvNCAPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      TextView tvVipTips = rootView.findViewById(id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.webView;
      ZLBWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityVipBinding((LinearLayout) rootView, actionLeftBack, actionLeftBackTitle,
          priceUnit, rlBtnOpenMem, tvBtnText, tvMemState, tvNCAPhone, tvPrice, tvVipTips, userImage,
          webView);
    }
    // Checks run in the order written: if both user_image and webView were absent, the message
    // names user_image, because its check comes first and the block is left there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
