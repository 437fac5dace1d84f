/*
 * Gives typed, ready-made references to the views of the shop-image upload layout, so callers
 * reach them without doing their own lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind then looks up seven required child views by ID in a fixed order and stops
 * at the first one that is absent. All fields are final and set once in the private constructor,
 * so a binding keeps pointing at the tree it was bound to even if views are later swapped out.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.publish_module.R;

public final class ActivityUploadShopImageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot for the host to display or attach; bind requires
   * it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout company;

  @NonNull
  public final FrameLayout flSelectShopBackground;

  @NonNull
  public final FrameLayout flSelectShopVideo;

  @NonNull
  public final ImageView ivShopBackground;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivShopVideo;

  @NonNull
  public final CommonTitleView mCommonTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityUploadShopImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout company, @NonNull FrameLayout flSelectShopBackground,
      @NonNull FrameLayout flSelectShopVideo, @NonNull ImageView ivShopBackground,
      @NonNull ImageView ivShopLogo, @NonNull ImageView ivShopVideo,
      @NonNull CommonTitleView mCommonTitle) {
    this.rootView = rootView;
    this.company = company;
    this.flSelectShopBackground = flSelectShopBackground;
    this.flSelectShopVideo = flSelectShopVideo;
    this.ivShopBackground = ivShopBackground;
    this.ivShopLogo = ivShopLogo;
    this.ivShopVideo = ivShopVideo;
    this.mCommonTitle = mCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element have no container to resolve
   * against and are dropped.
   */
  @NonNull
  public static ActivityUploadShopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadShopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned root equal to the inflated
    // view, because LayoutInflater returns the parent instead when it attaches. The parent is
    // still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_upload_shop_image, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadShopImageBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so the code after the labeled block knows which view
    // was missing when a break jumps there.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several views are missing: if both
      // company and ivShopLogo are absent, the break at company wins.
      id = R.id.company;
      FrameLayout company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.flSelectShopBackground;
      FrameLayout flSelectShopBackground = rootView.findViewById(id);
      if (flSelectShopBackground == null) {
        break missingId;
      }

      id = R.id.flSelectShopVideo;
      FrameLayout flSelectShopVideo = rootView.findViewById(id);
      if (flSelectShopVideo == null) {
        break missingId;
      }

      id = R.id.ivShopBackground;
      ImageView ivShopBackground = rootView.findViewById(id);
      if (ivShopBackground == null) {
        break missingId;
      }

      id = R.id.ivShopLogo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ivShopVideo;
      ImageView ivShopVideo = rootView.findViewById(id);
      if (ivShopVideo == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityUploadShopImageBinding((LinearLayout) rootView, company,
          flSelectShopBackground, flSelectShopVideo, ivShopBackground, ivShopLogo, ivShopVideo,
          mCommonTitle);
    }
    // Example: if ivShopVideo is absent, id is left as R.id.ivShopVideo, and the message reads
    // "Missing required view with ID: " followed by a name of the form package:id/ivShopVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
