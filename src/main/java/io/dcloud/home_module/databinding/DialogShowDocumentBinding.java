/*
 * Binds the document dialog layout, a LinearLayout root holding a RecyclerView and a TextView, as
 * typed public fields. The inflate overloads create R.layout.dialog_show_document and call bind.
 * Bind runs the two lookups in order and either constructs the binding or throws
 * NullPointerException with the missing view's resource name.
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

import io.dcloud.home_module.R;

public final class DialogShowDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView tvDeleteData;

  private DialogShowDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycleView, @NonNull TextView tvDeleteData) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
    this.tvDeleteData = tvDeleteData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's root; attaching,
    // when requested, happens right after and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowDocumentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Only one id variable serves both lookups; its last assignment before a break decides which
    // name the error reports.
    missingId: {
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.tvDeleteData;
      TextView tvDeleteData = rootView.findViewById(id);
      if (tvDeleteData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a LinearLayout as its root view.
      return new DialogShowDocumentBinding((LinearLayout) rootView, mRecycleView, tvDeleteData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
