/*
 * Gives typed access to the five views of the activity_preview layout under a FrameLayout root:
 * two ImageViews, a ViewPagerFixed pager and two TextViews. inflate creates the tree and passes it
 * to bind. bind resolves each view by id in declaration order and throws a NullPointerException
 * naming the first id that is absent. Otherwise it returns a binding whose fields all reference
 * views in that tree.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.ViewPagerFixed;
import io.dcloud.publish_module.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckImage;

  /**
   * Typed as ViewPagerFixed, so the element with this id must be that class or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ViewPagerFixed mViewPage;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSelectPicture;

  private ActivityPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheckImage, @NonNull ViewPagerFixed mViewPage,
      @NonNull TextView tvPosition, @NonNull TextView tvSelectPicture) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCheckImage = ivCheckImage;
    this.mViewPage = mViewPage;
    this.tvPosition = tvPosition;
    this.tvSelectPicture = tvSelectPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; attaching, when requested, is
    // done by the addView that follows.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup leaves this block with id still set to that lookup's id.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCheckImage;
      ImageView ivCheckImage = rootView.findViewById(id);
      if (ivCheckImage == null) {
        break missingId;
      }

      id = R.id.mViewPage;
      ViewPagerFixed mViewPage = rootView.findViewById(id);
      if (mViewPage == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvSelectPicture;
      TextView tvSelectPicture = rootView.findViewById(id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new ActivityPreviewBinding((FrameLayout) rootView, ivBack, ivCheckImage, mViewPage,
          tvPosition, tvSelectPicture);
    }
    // Builds the message from the full resource name, for example one ending in :id/mViewPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
