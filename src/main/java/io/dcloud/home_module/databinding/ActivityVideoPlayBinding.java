/*
 * Binds the video screen layout, whose root is a FrameLayout, to a NiceVideoPlayer and a TextView
 * found inside it. Either inflate overload creates R.layout.activity_video_play and passes the
 * root to bind, which resolves both children once or throws, naming the first one it cannot find.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videoplayer.NiceVideoPlayer;

import io.dcloud.home_module.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NiceVideoPlayer niceVideoPlayer;

  @NonNull
  public final TextView tvStoreLabel;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull NiceVideoPlayer niceVideoPlayer, @NonNull TextView tvStoreLabel) {
    this.rootView = rootView;
    this.niceVideoPlayer = niceVideoPlayer;
    this.tvStoreLabel = tvStoreLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is this layout's root; the optional manual
    // addView below then puts it under parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The player is looked up first, so a layout missing both views reports nice_video_player
    // rather than tvStoreLabel.
    missingId: {
      id = R.id.nice_video_player;
      NiceVideoPlayer niceVideoPlayer = rootView.findViewById(id);
      if (niceVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tvStoreLabel;
      TextView tvStoreLabel = rootView.findViewById(id);
      if (tvStoreLabel == null) {
        break missingId;
      }

      // The cast means bind accepts only a FrameLayout root.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, niceVideoPlayer, tvStoreLabel);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
