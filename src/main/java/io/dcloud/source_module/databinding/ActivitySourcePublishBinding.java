/*
 * Binds the activity_source_publish layout, rooted at a LinearLayout, to a title bar, a
 * FrameLayout container, a WaveProgressView and two text views. inflate creates the view tree and
 * passes its root to bind, which looks each view up by id. bind constructs the binding once all
 * five are found, and otherwise throws a NullPointerException naming the first id that is absent.
 */
package io.dcloud.source_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.WaveProgressView;
import io.dcloud.source_module.R;

public final class ActivitySourcePublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitle;

  /**
   * Only the FrameLayout itself is bound; views placed inside it later are not reachable through
   * this binding's fields.
   */
  @NonNull
  public final FrameLayout mSourceContent;

  @NonNull
  public final WaveProgressView mWaveProgressView;

  @NonNull
  public final TextView tvSourceCompanyName;

  @NonNull
  public final TextView tvSourceLevel;

  private ActivitySourcePublishBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView mCommonTitle, @NonNull FrameLayout mSourceContent,
      @NonNull WaveProgressView mWaveProgressView, @NonNull TextView tvSourceCompanyName,
      @NonNull TextView tvSourceLevel) {
    this.rootView = rootView;
    this.mCommonTitle = mCommonTitle;
    this.mSourceContent = mSourceContent;
    this.mWaveProgressView = mWaveProgressView;
    this.tvSourceCompanyName = tvSourceCompanyName;
    this.tvSourceLevel = tvSourceLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourcePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourcePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, when asked, added with addView afterwards, so a parent
    // that is null while attachToParent is true fails there.
    View root = inflater.inflate(R.layout.activity_source_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourcePublishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one exit: breaking out keeps the failing id, which
    // getResourceName then turns into a readable name for the exception.
    missingId: {
      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = (CommonTitleView) rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mSourceContent;
      FrameLayout mSourceContent = (FrameLayout) rootView.findViewById(id);
      if (mSourceContent == null) {
        break missingId;
      }

      id = R.id.mWaveProgressView;
      WaveProgressView mWaveProgressView = (WaveProgressView) rootView.findViewById(id);
      if (mWaveProgressView == null) {
        break missingId;
      }

      id = R.id.tvSourceCompanyName;
      TextView tvSourceCompanyName = (TextView) rootView.findViewById(id);
      if (tvSourceCompanyName == null) {
        break missingId;
      }

      id = R.id.tvSourceLevel;
      TextView tvSourceLevel = (TextView) rootView.findViewById(id);
      if (tvSourceLevel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches the declared type of rootView and of getRoot.
      return new ActivitySourcePublishBinding((LinearLayout) rootView, mCommonTitle, mSourceContent,
          mWaveProgressView, tvSourceCompanyName, tvSourceLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
