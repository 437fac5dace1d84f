/*
 * Binds the activity_shop layout: a LinearLayout root holding one FrameLayout, found by id and
 * exposed as shopContent. inflate builds the tree and calls bind. bind throws a
 * NullPointerException naming the id if that FrameLayout is absent.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.publish_module.R;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout shopContent;

  private ActivityShopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout shopContent) {
    this.rootView = rootView;
    this.shopContent = shopContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view bind receives is the layout's own root.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, shopContent is the only id that can be reported as missing.
    missingId: {
      id = R.id.shopContent;
      FrameLayout shopContent = rootView.findViewById(id);
      if (shopContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Here shopContent is a descendant found by id, unlike
      // ActivitySelectProductBinding and ActivitySelectMaterialTypeBinding, whose field is the
      // root itself.
      return new ActivityShopBinding((LinearLayout) rootView, shopContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
