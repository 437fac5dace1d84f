/*
 * Binds the image-or-video choice dialog layout, a LinearLayout holding three TextViews, to final
 * typed fields. inflate builds the tree and passes it to bind. bind looks up cancel, image and
 * video in that order and throws on the first one missing.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.publish_module.R;

public final class DialogSelectImageVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeCancel;

  @NonNull
  public final TextView tvTypeImage;

  @NonNull
  public final TextView tvTypeVideo;

  private DialogSelectImageVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeCancel, @NonNull TextView tvTypeImage, @NonNull TextView tvTypeVideo) {
    this.rootView = rootView;
    this.tvTypeCancel = tvTypeCancel;
    this.tvTypeImage = tvTypeImage;
    this.tvTypeVideo = tvTypeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the dialog root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_select_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectImageVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup ends the block, so later views are not searched once one is
      // missing.
      id = R.id.tvTypeCancel;
      TextView tvTypeCancel = rootView.findViewById(id);
      if (tvTypeCancel == null) {
        break missingId;
      }

      id = R.id.tvTypeImage;
      TextView tvTypeImage = rootView.findViewById(id);
      if (tvTypeImage == null) {
        break missingId;
      }

      id = R.id.tvTypeVideo;
      TextView tvTypeVideo = rootView.findViewById(id);
      if (tvTypeVideo == null) {
        break missingId;
      }

      // Runs only if all three views exist; the root must be a LinearLayout for the cast.
      return new DialogSelectImageVideoBinding((LinearLayout) rootView, tvTypeCancel, tvTypeImage,
          tvTypeVideo);
    }
    // id still holds the failing ID here; if tvTypeImage is missing, the message ends with a name
    // of the form package:id/tvTypeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
