/*
 * Binds the seven child views of activity_select_map_address to fields on a LinearLayout root: an
 * EditText, a CommonTitleView, two TextViews, a com.amap.api.maps2d MapView and two RecyclerViews.
 * inflate inflates without attaching, optionally adds the root to the parent, then passes it to
 * bind. bind looks up each view in field order and throws a NullPointerException naming the first
 * id it cannot find. A returned binding therefore has every field non-null.
 */
package io.dcloud.gaodemap_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.gaodemap_lib.R;

public final class ActivitySelectMapAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchValue;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TextView mCurrentCity;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView mRecycleView;

  /**
   * A second RecyclerView, separate from mRecycleView; both must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvSearchGo;

  /**
   * Private; only bind constructs it, after each view has been found.
   */
  private ActivitySelectMapAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchValue, @NonNull CommonTitleView mCommonTitle,
      @NonNull TextView mCurrentCity, @NonNull MapView mMapView, @NonNull RecyclerView mRecycleView,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvSearchGo) {
    this.rootView = rootView;
    this.edtSearchValue = edtSearchValue;
    this.mCommonTitle = mCommonTitle;
    this.mCurrentCity = mCurrentCity;
    this.mMapView = mMapView;
    this.mRecycleView = mRecycleView;
    this.rvSearch = rvSearch;
    this.tvSearchGo = tvSearchGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the addView below is the only attach, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_map_address, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMapAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.edtSearchValue;
      EditText edtSearchValue = rootView.findViewById(id);
      if (edtSearchValue == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mCurrentCity;
      TextView mCurrentCity = rootView.findViewById(id);
      if (mCurrentCity == null) {
        break missingId;
      }

      id = R.id.mMapView;
      // A view with this id that is not a MapView fails at this assignment with
      // ClassCastException, before the missing-id message is reached.
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchGo;
      TextView tvSearchGo = rootView.findViewById(id);
      if (tvSearchGo == null) {
        break missingId;
      }

      return new ActivitySelectMapAddressBinding((LinearLayout) rootView, edtSearchValue,
          mCommonTitle, mCurrentCity, mMapView, mRecycleView, rvSearch, tvSearchGo);
    }
    // For example, a missing rvSearch stops the lookups before tvSearchGo, and the message ends
    // with the full resource name of R.id.rvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
