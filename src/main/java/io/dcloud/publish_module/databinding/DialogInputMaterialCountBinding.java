/*
 * Binds the material-count dialog layout to typed fields: an EditText, a RecyclerView and two
 * TextViews under a LinearLayout root. Both inflate overloads feed bind, which looks up the four
 * views in order and throws with the resource name of the first one missing. Instances are
 * immutable once built.
 */
package io.dcloud.publish_module.databinding;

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

import io.dcloud.publish_module.R;

public final class DialogInputMaterialCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMaterialCount;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView tvMaterialCountCancel;

  @NonNull
  public final TextView tvMaterialCountConfirm;

  /**
   * Private, so the only way to get an instance is bind, which passes only non-null views.
   */
  private DialogInputMaterialCountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtMaterialCount, @NonNull RecyclerView mRecycleView,
      @NonNull TextView tvMaterialCountCancel, @NonNull TextView tvMaterialCountConfirm) {
    this.rootView = rootView;
    this.edtMaterialCount = edtMaterialCount;
    this.mRecycleView = mRecycleView;
    this.tvMaterialCountCancel = tvMaterialCountCancel;
    this.tvMaterialCountConfirm = tvMaterialCountConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputMaterialCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputMaterialCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the returned root is the dialog view itself;
    // attaching is done by hand below, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_material_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputMaterialCountBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      // edtMaterialCount is checked first, so it is the one reported if it is missing along with
      // any of the others.
      id = R.id.edtMaterialCount;
      EditText edtMaterialCount = rootView.findViewById(id);
      if (edtMaterialCount == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.tvMaterialCountCancel;
      TextView tvMaterialCountCancel = rootView.findViewById(id);
      if (tvMaterialCountCancel == null) {
        break missingId;
      }

      id = R.id.tvMaterialCountConfirm;
      TextView tvMaterialCountConfirm = rootView.findViewById(id);
      if (tvMaterialCountConfirm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a LinearLayout.
      return new DialogInputMaterialCountBinding((LinearLayout) rootView, edtMaterialCount,
          mRecycleView, tvMaterialCountCancel, tvMaterialCountConfirm);
    }
    // Example: a missing tvMaterialCountConfirm gives a message ending in a name of the form
    // package:id/tvMaterialCountConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
