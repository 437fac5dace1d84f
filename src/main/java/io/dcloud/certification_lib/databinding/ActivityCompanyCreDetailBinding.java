/*
 * Wraps the activity_company_cre_detail layout in an object holding typed references to three
 * LinearCellLayout cells and a nested IncludeImageLayoutBinding for the included section. Callers
 * either use an inflate method, which builds the view tree and passes its root to bind, or call
 * bind on a tree they already have. bind resolves every field by id before the constructor runs,
 * so a returned binding never holds a null view and its fields never change afterwards.
 */
package io.dcloud.certification_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.certification_lib.R;
import io.dcloud.common_lib.widget.LinearCellLayout;

public final class ActivityCompanyCreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearCellLayout celCompanyAddress;

  @NonNull
  public final LinearCellLayout celCompanyArea;

  @NonNull
  public final LinearCellLayout celCompanyName;

  /**
   * Holds a binding rather than a raw view; it is built by passing the view found under
   * R.id.include to IncludeImageLayoutBinding.bind, so the included layout's own children are
   * reachable through it.
   */
  @NonNull
  public final IncludeImageLayoutBinding include;

  private ActivityCompanyCreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearCellLayout celCompanyAddress, @NonNull LinearCellLayout celCompanyArea,
      @NonNull LinearCellLayout celCompanyName, @NonNull IncludeImageLayoutBinding include) {
    this.rootView = rootView;
    this.celCompanyAddress = celCompanyAddress;
    this.celCompanyArea = celCompanyArea;
    this.celCompanyName = celCompanyName;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching; attaching is
    // done by hand below, and asking for it with a null parent fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_company_cre_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCreDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.celCompanyAddress;
      LinearCellLayout celCompanyAddress = rootView.findViewById(id);
      if (celCompanyAddress == null) {
        break missingId;
      }

      id = R.id.celCompanyArea;
      LinearCellLayout celCompanyArea = rootView.findViewById(id);
      if (celCompanyArea == null) {
        break missingId;
      }

      id = R.id.celCompanyName;
      LinearCellLayout celCompanyName = rootView.findViewById(id);
      if (celCompanyName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeImageLayoutBinding binding_include = IncludeImageLayoutBinding.bind(include);

      // The root is cast to LinearLayout, so binding a tree whose root is another view type throws
      // ClassCastException even when every id is found.
      return new ActivityCompanyCreDetailBinding((LinearLayout) rootView, celCompanyAddress,
          celCompanyArea, celCompanyName, binding_include);
    }
    // Reached only after a break, when id holds the first missing id in lookup order; if
    // celCompanyArea and celCompanyName are both absent, only celCompanyArea is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
