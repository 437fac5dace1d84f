/*
 * Wraps the fragment_user_upload_image layout so callers reach its views as fields. The
 * two-argument inflate builds the view tree, adds it to the parent only if asked, then hands the
 * root to bind. bind looks up two image views and one text view by id and stores them with the
 * root FrameLayout.
 */
package io.dcloud.certification_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.certification_lib.R;

public final class FragmentUserUploadImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClientFalse;

  @NonNull
  public final ImageView ivClientTrue;

  @NonNull
  public final TextView tvNext;

  private FragmentUserUploadImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClientFalse, @NonNull ImageView ivClientTrue,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivClientFalse = ivClientFalse;
    this.ivClientTrue = ivClientTrue;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params. The addView
    // below does the attaching only when requested. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserUploadImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivClientFalse;
      ImageView ivClientFalse = rootView.findViewById(id);
      if (ivClientFalse == null) {
        break missingId;
      }

      id = R.id.ivClientTrue;
      ImageView ivClientTrue = rootView.findViewById(id);
      if (ivClientTrue == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUserUploadImageBinding((FrameLayout) rootView, ivClientFalse,
          ivClientTrue, tvNext);
    }
    // Turns the numeric id of the first view not found into its full resource name, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
