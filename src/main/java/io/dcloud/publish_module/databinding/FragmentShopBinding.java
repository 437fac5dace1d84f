/*
 * Holds typed references to the views of the shop fragment layout, so callers can reach them
 * without doing their own lookups. Callers start with one of the inflate methods, which inflate
 * R.layout.fragment_shop and pass the root to bind, or they call bind directly on a tree that is
 * already inflated. bind finds all fifteen child views by id and only then runs the constructor,
 * so every public field is non-null once an instance exists. A missing id ends binding with an
 * exception instead of a partly filled object. The instance keeps no other state, and its final
 * references never change after construction.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.publish_module.R;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts the view it receives to LinearLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvJumpGoods;

  @NonNull
  public final TextView tvJumpInfo;

  @NonNull
  public final TextView tvShopBrowse;

  @NonNull
  public final TextView tvShopBusiness;

  @NonNull
  public final TextView tvShopCollection;

  @NonNull
  public final TextView tvShopFens;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopUserIsVip;

  @NonNull
  public final TextView tvShopUserValue;

  /**
   * The constructor is private so that instances only come from bind, which has already checked
   * each view for null.
   */
  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShopIcon,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llMenu,
      @NonNull CommonTitleView mCommonTitle, @NonNull RecyclerView mRecycleView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView tvJumpGoods,
      @NonNull TextView tvJumpInfo, @NonNull TextView tvShopBrowse, @NonNull TextView tvShopBusiness,
      @NonNull TextView tvShopCollection, @NonNull TextView tvShopFens, @NonNull TextView tvShopName,
      @NonNull TextView tvShopUserIsVip, @NonNull TextView tvShopUserValue) {
    this.rootView = rootView;
    this.ivShopIcon = ivShopIcon;
    this.llInfo = llInfo;
    this.llMenu = llMenu;
    this.mCommonTitle = mCommonTitle;
    this.mRecycleView = mRecycleView;
    this.mSmartRefresh = mSmartRefresh;
    this.tvJumpGoods = tvJumpGoods;
    this.tvJumpInfo = tvJumpInfo;
    this.tvShopBrowse = tvShopBrowse;
    this.tvShopBusiness = tvShopBusiness;
    this.tvShopCollection = tvShopCollection;
    this.tvShopFens = tvShopFens;
    this.tvShopName = tvShopName;
    this.tvShopUserIsVip = tvShopUserIsVip;
    this.tvShopUserValue = tvShopUserValue;
  }

  /**
   * Returns the exact view handed to bind, not a child of it. Through inflate, this is the freshly
   * inflated root, attached to parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params generated from a
   * parent.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is wanted. The parent still supplies layout params
    // for the root, and the inflater returns the layout's own root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order and stops at the first one it cannot find.
   */
  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id that failed. For
    // example, if ivShopIcon and llInfo are found but llMenu is not, id equals R.id.llMenu when
    // control reaches the throw.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, while
    // the success path returns from inside the block.
    missingId: {
      id = R.id.ivShopIcon;
      ImageView ivShopIcon = rootView.findViewById(id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.tvJumpGoods;
      TextView tvJumpGoods = rootView.findViewById(id);
      if (tvJumpGoods == null) {
        break missingId;
      }

      id = R.id.tvJumpInfo;
      TextView tvJumpInfo = rootView.findViewById(id);
      if (tvJumpInfo == null) {
        break missingId;
      }

      id = R.id.tvShopBrowse;
      TextView tvShopBrowse = rootView.findViewById(id);
      if (tvShopBrowse == null) {
        break missingId;
      }

      id = R.id.tvShopBusiness;
      TextView tvShopBusiness = rootView.findViewById(id);
      if (tvShopBusiness == null) {
        break missingId;
      }

      id = R.id.tvShopCollection;
      TextView tvShopCollection = rootView.findViewById(id);
      if (tvShopCollection == null) {
        break missingId;
      }

      id = R.id.tvShopFens;
      TextView tvShopFens = rootView.findViewById(id);
      if (tvShopFens == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopUserIsVip;
      TextView tvShopUserIsVip = rootView.findViewById(id);
      if (tvShopUserIsVip == null) {
        break missingId;
      }

      id = R.id.tvShopUserValue;
      TextView tvShopUserValue = rootView.findViewById(id);
      if (tvShopUserValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentShopBinding((LinearLayout) rootView, ivShopIcon, llInfo, llMenu,
          mCommonTitle, mRecycleView, mSmartRefresh, tvJumpGoods, tvJumpInfo, tvShopBrowse,
          tvShopBusiness, tvShopCollection, tvShopFens, tvShopName, tvShopUserIsVip, tvShopUserValue);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view. getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting NullPointerException carries the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
