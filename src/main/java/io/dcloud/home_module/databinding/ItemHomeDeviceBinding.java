/*
 * Binds the item_home_device layout, whose root is a SwipeMenuLayout, to typed fields for its
 * frame, three images, content container, title and eight text views. The inflate overloads create
 * the layout and hand the root to bind. bind looks up each child by ID in a fixed order. The swipe
 * menu field is taken from the root itself instead of being searched for. The first missing ID
 * stops the lookups and causes a NullPointerException naming it, so a returned binding always has
 * every field filled.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.SwipeMenuLayout;
import io.dcloud.common_lib.widget.TagTextView;
import io.dcloud.home_module.R;

public final class ItemHomeDeviceBinding implements ViewBinding {
  /**
   * bind casts the supplied root to SwipeMenuLayout, so the layout's top view must be that widget
   * or a subclass.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout flLeftRoot;

  @NonNull
  public final ImageView ivHomeItemCallPhone;

  @NonNull
  public final ImageView ivHomeItemIcon;

  @NonNull
  public final ImageView ivHomeItemUserHead;

  /**
   * Container found by ID beneath the swipe root; it must be a ConstraintLayout for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout mContent;

  /**
   * Same object as rootView, since bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final SwipeMenuLayout mSwipeMenu;

  @NonNull
  public final TextView tvHomeItemCancelCollection;

  @NonNull
  public final TextView tvHomeItemKm;

  @NonNull
  public final TextView tvHomeItemTagLabel;

  @NonNull
  public final TextView tvHomeItemTime;

  /**
   * The title uses the shared TagTextView widget, not a plain TextView, so the view under this ID
   * must be of that class.
   */
  @NonNull
  public final TagTextView tvHomeItemTitle;

  @NonNull
  public final TextView tvHomeItemUserCer;

  @NonNull
  public final TextView tvHomeItemUserName;

  @NonNull
  public final TextView tvHomeItemUserShop;

  @NonNull
  public final TextView tvHomeItemUserSource;

  /**
   * Called only from bind, once all fifteen child lookups have succeeded and the root has been
   * cast.
   */
  private ItemHomeDeviceBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout flLeftRoot, @NonNull ImageView ivHomeItemCallPhone,
      @NonNull ImageView ivHomeItemIcon, @NonNull ImageView ivHomeItemUserHead,
      @NonNull ConstraintLayout mContent, @NonNull SwipeMenuLayout mSwipeMenu,
      @NonNull TextView tvHomeItemCancelCollection, @NonNull TextView tvHomeItemKm,
      @NonNull TextView tvHomeItemTagLabel, @NonNull TextView tvHomeItemTime,
      @NonNull TagTextView tvHomeItemTitle, @NonNull TextView tvHomeItemUserCer,
      @NonNull TextView tvHomeItemUserName, @NonNull TextView tvHomeItemUserShop,
      @NonNull TextView tvHomeItemUserSource) {
    this.rootView = rootView;
    this.flLeftRoot = flLeftRoot;
    this.ivHomeItemCallPhone = ivHomeItemCallPhone;
    this.ivHomeItemIcon = ivHomeItemIcon;
    this.ivHomeItemUserHead = ivHomeItemUserHead;
    this.mContent = mContent;
    this.mSwipeMenu = mSwipeMenu;
    this.tvHomeItemCancelCollection = tvHomeItemCancelCollection;
    this.tvHomeItemKm = tvHomeItemKm;
    this.tvHomeItemTagLabel = tvHomeItemTagLabel;
    this.tvHomeItemTime = tvHomeItemTime;
    this.tvHomeItemTitle = tvHomeItemTitle;
    this.tvHomeItemUserCer = tvHomeItemUserCer;
    this.tvHomeItemUserName = tvHomeItemUserName;
    this.tvHomeItemUserShop = tvHomeItemUserShop;
    this.tvHomeItemUserSource = tvHomeItemUserSource;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null for addView; otherwise parent only
   * determines the layout params the inflater creates.
   */
  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Lookups follow declaration order, so for a layout missing both ivHomeItemIcon and
    // tvHomeItemKm the exception names ivHomeItemIcon, because it is checked first.
    missingId: {
      id = R.id.flLeftRoot;
      FrameLayout flLeftRoot = rootView.findViewById(id);
      if (flLeftRoot == null) {
        break missingId;
      }

      id = R.id.ivHomeItemCallPhone;
      ImageView ivHomeItemCallPhone = rootView.findViewById(id);
      if (ivHomeItemCallPhone == null) {
        break missingId;
      }

      id = R.id.ivHomeItemIcon;
      ImageView ivHomeItemIcon = rootView.findViewById(id);
      if (ivHomeItemIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeItemUserHead;
      ImageView ivHomeItemUserHead = rootView.findViewById(id);
      if (ivHomeItemUserHead == null) {
        break missingId;
      }

      id = R.id.mContent;
      ConstraintLayout mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      // No ID lookup or null check here: the root is the swipe menu, and this cast is the same one
      // repeated when the binding is built.
      SwipeMenuLayout mSwipeMenu = (SwipeMenuLayout) rootView;

      // id is reassigned only for real lookups, so the cast above never becomes the reported ID.
      id = R.id.tvHomeItemCancelCollection;
      TextView tvHomeItemCancelCollection = rootView.findViewById(id);
      if (tvHomeItemCancelCollection == null) {
        break missingId;
      }

      id = R.id.tvHomeItemKm;
      TextView tvHomeItemKm = rootView.findViewById(id);
      if (tvHomeItemKm == null) {
        break missingId;
      }

      id = R.id.tvHomeItemTagLabel;
      TextView tvHomeItemTagLabel = rootView.findViewById(id);
      if (tvHomeItemTagLabel == null) {
        break missingId;
      }

      id = R.id.tvHomeItemTime;
      TextView tvHomeItemTime = rootView.findViewById(id);
      if (tvHomeItemTime == null) {
        break missingId;
      }

      id = R.id.tvHomeItemTitle;
      TagTextView tvHomeItemTitle = rootView.findViewById(id);
      if (tvHomeItemTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeItemUserCer;
      TextView tvHomeItemUserCer = rootView.findViewById(id);
      if (tvHomeItemUserCer == null) {
        break missingId;
      }

      id = R.id.tvHomeItemUserName;
      TextView tvHomeItemUserName = rootView.findViewById(id);
      if (tvHomeItemUserName == null) {
        break missingId;
      }

      id = R.id.tvHomeItemUserShop;
      TextView tvHomeItemUserShop = rootView.findViewById(id);
      if (tvHomeItemUserShop == null) {
        break missingId;
      }

      id = R.id.tvHomeItemUserSource;
      TextView tvHomeItemUserSource = rootView.findViewById(id);
      if (tvHomeItemUserSource == null) {
        break missingId;
      }

      // Every lookup above has returned non-null, because any null would have broken out before
      // this point.
      return new ItemHomeDeviceBinding((SwipeMenuLayout) rootView, flLeftRoot, ivHomeItemCallPhone,
          ivHomeItemIcon, ivHomeItemUserHead, mContent, mSwipeMenu, tvHomeItemCancelCollection,
          tvHomeItemKm, tvHomeItemTagLabel, tvHomeItemTime, tvHomeItemTitle, tvHomeItemUserCer,
          tvHomeItemUserName, tvHomeItemUserShop, tvHomeItemUserSource);
    }
    // Turns the integer ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
