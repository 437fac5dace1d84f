/*
 * Binds the device-type fragment layout to typed fields: a ClearEditText, a CommonTitleView, an
 * ExpandableListView and a ListView under a LinearLayout root. inflate creates the tree and hands
 * it to bind. bind looks the four views up in order and throws with the resource name of the first
 * one that cannot be found. Fields are final, so each binding stays tied to one tree.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.ClearEditText;
import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.publish_module.R;

public final class FragmentDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtDeviceSearch;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final ExpandableListView mExpandListView;

  @NonNull
  public final ListView mListView;

  /**
   * Private, so bind is the only route to an instance, and every field it passes has been checked
   * for null.
   */
  private FragmentDeviceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtDeviceSearch, @NonNull CommonTitleView mCommonTitle,
      @NonNull ExpandableListView mExpandListView, @NonNull ListView mListView) {
    this.rootView = rootView;
    this.edtDeviceSearch = edtDeviceSearch;
    this.mCommonTitle = mCommonTitle;
    this.mExpandListView = mExpandListView;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root; the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in declaration order; if edtDeviceSearch and mListView are both missing,
      // edtDeviceSearch is the one reported.
      id = R.id.edtDeviceSearch;
      ClearEditText edtDeviceSearch = rootView.findViewById(id);
      if (edtDeviceSearch == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mExpandListView;
      ExpandableListView mExpandListView = rootView.findViewById(id);
      if (mExpandListView == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentDeviceTypeBinding((LinearLayout) rootView, edtDeviceSearch, mCommonTitle,
          mExpandListView, mListView);
    }
    // Example: a missing mExpandListView leaves id at R.id.mExpandListView, giving a message that
    // ends in package:id/mExpandListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
