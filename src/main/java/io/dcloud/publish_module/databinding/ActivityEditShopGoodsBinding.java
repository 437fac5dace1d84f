/*
 * Holds typed references to the views of the activity_edit_shop_goods layout: a title view, a
 * RecyclerView, one EditText, one TextView and six LinearCellLayout rows under a LinearLayout
 * root. A caller gets an instance either from inflate, which inflates the layout and then calls
 * bind, or from bind on a tree that is already inflated. bind looks up every child by id in a
 * fixed order and throws on the first one that is absent, so a returned instance has all ten
 * references non-null.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.publish_module.R;

public final class ActivityEditShopGoodsBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the root it is given to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final LinearCellLayout tvCellSelectBusiness;

  @NonNull
  public final LinearCellLayout tvShopAddress;

  @NonNull
  public final LinearCellLayout tvShopAddressDesc;

  @NonNull
  public final EditText tvShopDesc;

  @NonNull
  public final LinearCellLayout tvShopName;

  @NonNull
  public final LinearCellLayout tvShopUserName;

  @NonNull
  public final LinearCellLayout tvShopUserPhone;

  @NonNull
  public final TextView tvTextPosition;

  /**
   * Private, so bind is the only way to build an instance, and it passes each view only after that
   * view's null check.
   */
  private ActivityEditShopGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView mCommonTitle, @NonNull RecyclerView mRecycleView,
      @NonNull LinearCellLayout tvCellSelectBusiness, @NonNull LinearCellLayout tvShopAddress,
      @NonNull LinearCellLayout tvShopAddressDesc, @NonNull EditText tvShopDesc,
      @NonNull LinearCellLayout tvShopName, @NonNull LinearCellLayout tvShopUserName,
      @NonNull LinearCellLayout tvShopUserPhone, @NonNull TextView tvTextPosition) {
    this.rootView = rootView;
    this.mCommonTitle = mCommonTitle;
    this.mRecycleView = mRecycleView;
    this.tvCellSelectBusiness = tvCellSelectBusiness;
    this.tvShopAddress = tvShopAddress;
    this.tvShopAddressDesc = tvShopAddressDesc;
    this.tvShopDesc = tvShopDesc;
    this.tvShopName = tvShopName;
    this.tvShopUserName = tvShopUserName;
    this.tvShopUserPhone = tvShopUserPhone;
    this.tvTextPosition = tvTextPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. A given parent only supplies layout
    // params here, and the addView below does the attaching. This way bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_edit_shop_goods, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShopGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of the block with
    // id still naming that view, so the code after the block reports the first missing view in
    // this order.
    missingId: {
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

      id = R.id.tvCellSelectBusiness;
      LinearCellLayout tvCellSelectBusiness = rootView.findViewById(id);
      if (tvCellSelectBusiness == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      LinearCellLayout tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopAddressDesc;
      LinearCellLayout tvShopAddressDesc = rootView.findViewById(id);
      if (tvShopAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvShopDesc;
      EditText tvShopDesc = rootView.findViewById(id);
      if (tvShopDesc == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      LinearCellLayout tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopUserName;
      LinearCellLayout tvShopUserName = rootView.findViewById(id);
      if (tvShopUserName == null) {
        break missingId;
      }

      id = R.id.tvShopUserPhone;
      LinearCellLayout tvShopUserPhone = rootView.findViewById(id);
      if (tvShopUserPhone == null) {
        break missingId;
      }

      id = R.id.tvTextPosition;
      TextView tvTextPosition = rootView.findViewById(id);
      if (tvTextPosition == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityEditShopGoodsBinding((LinearLayout) rootView, mCommonTitle, mRecycleView,
          tvCellSelectBusiness, tvShopAddress, tvShopAddressDesc, tvShopDesc, tvShopName,
          tvShopUserName, tvShopUserPhone, tvTextPosition);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry. For
    // example, a missing tvShopName gives a message ending in :id/tvShopName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
