/*
 * Binds the dialog_collection_red_package layout, whose root must be a ConstraintLayout, to four
 * typed child views: a FrameLayout, an ImageView and two TextViews. inflate creates the view tree
 * and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind either returns a
 * fully filled binding or throws when any of the four ids is absent.
 */
package io.dcloud.messaage_module.databinding;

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

import io.dcloud.messaage_module.R;

public final class DialogCollectionRedPackageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvShowMoney;

  private DialogCollectionRedPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull ImageView ivCloseDialog, @NonNull TextView tvMsg,
      @NonNull TextView tvShowMoney) {
    this.rootView = rootView;
    this.content = content;
    this.ivCloseDialog = ivCloseDialog;
    this.tvMsg = tvMsg;
    this.tvShowMoney = tvShowMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately below. This
    // way bind gets the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_collection_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionRedPackageBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvShowMoney;
      TextView tvShowMoney = rootView.findViewById(id);
      if (tvShowMoney == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only once all four lookups have succeeded.
      return new DialogCollectionRedPackageBinding((ConstraintLayout) rootView, content,
          ivCloseDialog, tvMsg, tvShowMoney);
    }
    // Reached only through a break, with id set to the first id whose view was missing. For
    // example, it is R.id.tvMsg when content and ivCloseDialog were found but tvMsg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
