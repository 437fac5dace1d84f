/*
 * Wraps the include_image_layout layout, whose root is a LinearLayout, exposing four image views,
 * a nested LinearLayout and a title text view as fields. inflate creates the tree and may attach
 * it to a parent, then bind resolves every view by id. bind fails fast with a NullPointerException
 * naming the first id it cannot find. The binding therefore only exists when all six views are
 * present.
 */
package io.dcloud.certification_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.certification_lib.R;

public final class IncludeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClientBook;

  @NonNull
  public final ImageView ivLegalFalse;

  @NonNull
  public final ImageView ivLegalLicence;

  @NonNull
  public final ImageView ivLegalTrue;

  @NonNull
  public final LinearLayout llBookRoot;

  @NonNull
  public final TextView tvTypeTitle;

  private IncludeImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClientBook, @NonNull ImageView ivLegalFalse,
      @NonNull ImageView ivLegalLicence, @NonNull ImageView ivLegalTrue,
      @NonNull LinearLayout llBookRoot, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivClientBook = ivClientBook;
    this.ivLegalFalse = ivLegalFalse;
    this.ivLegalLicence = ivLegalLicence;
    this.ivLegalTrue = ivLegalTrue;
    this.llBookRoot = llBookRoot;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params; use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; actual attachment happens through addView, and
    // a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.include_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Views are looked up in a fixed order (ivClientBook, ivLegalFalse, ivLegalLicence,
    // ivLegalTrue, llBookRoot, tvTypeTitle). If both ivLegalFalse and tvTypeTitle are missing,
    // only ivLegalFalse is reported.
    missingId: {
      id = R.id.ivClientBook;
      ImageView ivClientBook = rootView.findViewById(id);
      if (ivClientBook == null) {
        break missingId;
      }

      id = R.id.ivLegalFalse;
      ImageView ivLegalFalse = rootView.findViewById(id);
      if (ivLegalFalse == null) {
        break missingId;
      }

      id = R.id.ivLegalLicence;
      ImageView ivLegalLicence = rootView.findViewById(id);
      if (ivLegalLicence == null) {
        break missingId;
      }

      id = R.id.ivLegalTrue;
      ImageView ivLegalTrue = rootView.findViewById(id);
      if (ivLegalTrue == null) {
        break missingId;
      }

      id = R.id.llBookRoot;
      LinearLayout llBookRoot = rootView.findViewById(id);
      if (llBookRoot == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new IncludeImageLayoutBinding((LinearLayout) rootView, ivClientBook, ivLegalFalse,
          ivLegalLicence, ivLegalTrue, llBookRoot, tvTypeTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
