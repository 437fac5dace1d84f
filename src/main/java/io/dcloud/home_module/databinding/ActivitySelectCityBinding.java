/*
 * Holds the views of the activity_select_city layout: a LinearLayout root, an included search
 * title section kept as an IncludeSearchTitleLayoutBinding, an IndexBar, a RecyclerView named rv
 * and a TextView. inflate builds the tree and hands the root to bind. bind resolves each id in
 * turn and either returns the holder or throws a NullPointerException with the resource name of
 * the first id not found.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.databinding.IncludeSearchTitleLayoutBinding;
import io.dcloud.common_lib.widget.indexlib.IndexBar;
import io.dcloud.home_module.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included search title, made in bind from the view under
   * R.id.includeCity.
   */
  @NonNull
  public final IncludeSearchTitleLayoutBinding includeCity;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSideBarHint;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchTitleLayoutBinding includeCity, @NonNull IndexBar indexBar,
      @NonNull RecyclerView rv, @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.includeCity = includeCity;
    this.indexBar = indexBar;
    this.rv = rv;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.includeCity;
      // Example: if includeCity is absent, the block breaks here with id equal to
      // R.id.includeCity, and indexBar, rv and tvSideBarHint are never looked up.
      View includeCity = rootView.findViewById(id);
      if (includeCity == null) {
        break missingId;
      }
      IncludeSearchTitleLayoutBinding binding_includeCity = IncludeSearchTitleLayoutBinding.bind(includeCity);

      id = R.id.indexBar;
      IndexBar indexBar = (IndexBar) rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv is matched by id only; the cast assumes a RecyclerView and throws ClassCastException
      // for any other view type.
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = (TextView) rootView.findViewById(id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // The holder keeps the nested binding, not the include's View, and the root cast requires a
      // LinearLayout.
      return new ActivitySelectCityBinding((LinearLayout) rootView, binding_includeCity, indexBar,
          rv, tvSideBarHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
