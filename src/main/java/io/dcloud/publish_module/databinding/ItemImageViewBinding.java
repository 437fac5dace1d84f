/*
 * Binds item_image_view, a FrameLayout root holding three ImageViews and one TextView. bind looks
 * them up in the order imageView, ivPlayFlag, myImage_close, tvMainImage, and builds the instance
 * only after all four are found. Otherwise it throws with the resource name of the first id that
 * is missing.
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

import io.dcloud.publish_module.R;

public final class ItemImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlayFlag;

  /**
   * The field name is camel case, but the view is found by R.id.myImage_close. Renaming the id in
   * the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ImageView myImageClose;

  @NonNull
  public final TextView tvMainImage;

  /**
   * Arguments arrive in the same order bind finds the views. The three ImageView parameters share
   * a type, so a swap among them would not be caught at compile time.
   */
  private ItemImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivPlayFlag, @NonNull ImageView myImageClose,
      @NonNull TextView tvMainImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivPlayFlag = ivPlayFlag;
    this.myImageClose = myImageClose;
    this.tvMainImage = tvMainImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.item_image_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivPlayFlag;
      ImageView ivPlayFlag = rootView.findViewById(id);
      if (ivPlayFlag == null) {
        break missingId;
      }

      // If imageView and ivPlayFlag are found but this lookup fails, id equals R.id.myImage_close
      // at the throw, and the message shows that id's name, not the field name.
      id = R.id.myImage_close;
      ImageView myImageClose = rootView.findViewById(id);
      if (myImageClose == null) {
        break missingId;
      }

      id = R.id.tvMainImage;
      TextView tvMainImage = rootView.findViewById(id);
      if (tvMainImage == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout.
      return new ItemImageViewBinding((FrameLayout) rootView, imageView, ivPlayFlag, myImageClose,
          tvMainImage);
    }
    // Runs only after a break, with id holding whichever of the four ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
