/*
 * Binds the fragment_source_ranking layout, whose root element is itself the RecyclerView, so no
 * child lookup happens and the single view serves as both root and list.
 */
package io.dcloud.source_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.source_module.R;

public final class FragmentSourceRankingBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  private FragmentSourceRankingBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRecycleView) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSourceRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSourceRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_source_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSourceRankingBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with a named exception, since the casts below would
    // otherwise let null through into a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView mRecycleView = (RecyclerView) rootView;

    // rootView and mRecycleView end up as the same object, so either field reaches the same list;
    // a root that is not a RecyclerView fails at the cast above.
    return new FragmentSourceRankingBinding((RecyclerView) rootView, mRecycleView);
  }
}
