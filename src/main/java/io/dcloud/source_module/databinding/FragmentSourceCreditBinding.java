/*
 * Inflates fragment_source_credit and keeps its root, its wave progress view and its two text
 * views as fields. Both inflate overloads end in bind, which looks up the views by id and builds
 * the binding; bind can also be used on a view that is already inflated.
 */
package io.dcloud.source_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.WaveProgressView;
import io.dcloud.source_module.R;

/**
 * Binds fragment_source_credit: wave progress and two text views under a LinearLayout root. Every
 * view is required. A missing one throws NullPointerException naming the resource.
 */
public final class FragmentSourceCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WaveProgressView mWaveProgressView;

  @NonNull
  public final TextView tvSourceCompanyName;

  @NonNull
  public final TextView tvSourceLevel;

  private FragmentSourceCreditBinding(@NonNull LinearLayout rootView,
      @NonNull WaveProgressView mWaveProgressView, @NonNull TextView tvSourceCompanyName,
      @NonNull TextView tvSourceLevel) {
    this.rootView = rootView;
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
  public static FragmentSourceCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSourceCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, then added by hand when attachToParent is
    // true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_source_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSourceCreditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the block it holds the id of the view
    // that was not found and the message can name it; the constructor is reached only when all
    // three are present.
    int id;
    missingId: {
      id = R.id.mWaveProgressView;
      WaveProgressView mWaveProgressView = rootView.findViewById(id);
      if (mWaveProgressView == null) {
        break missingId;
      }

      id = R.id.tvSourceCompanyName;
      TextView tvSourceCompanyName = rootView.findViewById(id);
      if (tvSourceCompanyName == null) {
        break missingId;
      }

      id = R.id.tvSourceLevel;
      TextView tvSourceLevel = rootView.findViewById(id);
      if (tvSourceLevel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentSourceCreditBinding((LinearLayout) rootView, mWaveProgressView,
          tvSourceCompanyName, tvSourceLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
