/*
 * Inflates fragment_home_hot_device and exposes six of its views, including a radio group with two
 * radio buttons and a list, as typed fields. inflate builds the tree under a LinearLayout root and
 * hands it to bind. bind finds all six views, or throws naming the first one missing, and only
 * then constructs the object.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class FragmentHomeHotDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup mGroup;

  @NonNull
  public final RecyclerView rvHomeHotDevice;

  /**
   * The field name differs from the layout id: bind finds this view under R.id.tv_home_hot.
   * Renaming that id therefore changes the lookup, not the field.
   */
  @NonNull
  public final TextView tvHomeHot;

  @NonNull
  public final RadioButton vBtnRental;

  @NonNull
  public final RadioButton vBtnSecHandTrade;

  @NonNull
  public final TextView vChangeList;

  /**
   * Private; bind calls it only after all six lookups returned non-null views.
   */
  private FragmentHomeHotDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup mGroup, @NonNull RecyclerView rvHomeHotDevice,
      @NonNull TextView tvHomeHot, @NonNull RadioButton vBtnRental,
      @NonNull RadioButton vBtnSecHandTrade, @NonNull TextView vChangeList) {
    this.rootView = rootView;
    this.mGroup = mGroup;
    this.rvHomeHotDevice = rvHomeHotDevice;
    this.tvHomeHot = tvHomeHot;
    this.vBtnRental = vBtnRental;
    this.vBtnSecHandTrade = vBtnSecHandTrade;
    this.vChangeList = vChangeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentHomeHotDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; attaching, if requested, is the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.fragment_home_hot_device, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. Checks run in a
    // fixed order: if mGroup and vChangeList are both missing, the message names mGroup.
    missingId: {
      id = R.id.mGroup;
      RadioGroup mGroup = rootView.findViewById(id);
      if (mGroup == null) {
        break missingId;
      }

      id = R.id.rvHomeHotDevice;
      RecyclerView rvHomeHotDevice = rootView.findViewById(id);
      if (rvHomeHotDevice == null) {
        break missingId;
      }

      id = R.id.tv_home_hot;
      TextView tvHomeHot = rootView.findViewById(id);
      if (tvHomeHot == null) {
        break missingId;
      }

      id = R.id.vBtnRental;
      RadioButton vBtnRental = rootView.findViewById(id);
      if (vBtnRental == null) {
        break missingId;
      }

      id = R.id.vBtnSecHandTrade;
      RadioButton vBtnSecHandTrade = rootView.findViewById(id);
      if (vBtnSecHandTrade == null) {
        break missingId;
      }

      id = R.id.vChangeList;
      TextView vChangeList = rootView.findViewById(id);
      if (vChangeList == null) {
        break missingId;
      }

      // Reached only when every view was found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentHomeHotDeviceBinding((LinearLayout) rootView, mGroup, rvHomeHotDevice,
          tvHomeHot, vBtnRental, vBtnSecHandTrade, vChangeList);
    }
    // getResourceName converts the int id to its package:id/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
