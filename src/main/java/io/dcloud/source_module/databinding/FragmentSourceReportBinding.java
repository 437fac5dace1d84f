/*
 * Binds the fragment_source_report layout, rooted at a FrameLayout, to a LinearCellLayout, an
 * inner FrameLayout named content, an EditText and two text views. inflate builds the tree and
 * bind finds each view by id. bind returns the binding only when all five exist, and otherwise
 * throws a NullPointerException with the first missing id's resource name.
 */
package io.dcloud.source_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.source_module.R;

public final class FragmentSourceReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearCellLayout celCompany;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText edtInfo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  private FragmentSourceReportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearCellLayout celCompany, @NonNull FrameLayout content,
      @NonNull EditText edtInfo, @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.celCompany = celCompany;
    this.content = content;
    this.edtInfo = edtInfo;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSourceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSourceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is returned and added through addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_source_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSourceReportBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run celCompany, content, edtInfo, tvSubmit, tvTips; the first null ends the
    // block with id pointing at that view.
    missingId: {
      id = R.id.celCompany;
      LinearCellLayout celCompany = (LinearCellLayout) rootView.findViewById(id);
      if (celCompany == null) {
        break missingId;
      }

      id = R.id.content;
      // findViewById also matches the root itself, so if the root carried this id, content would
      // be the same view as rootView.
      FrameLayout content = (FrameLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edtInfo;
      EditText edtInfo = (EditText) rootView.findViewById(id);
      if (edtInfo == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting to FrameLayout ties the layout's root element type to the getRoot return type.
      return new FragmentSourceReportBinding((FrameLayout) rootView, celCompany, content, edtInfo,
          tvSubmit, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
