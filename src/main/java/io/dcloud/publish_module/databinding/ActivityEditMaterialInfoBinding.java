/*
 * Binds the activity_edit_material_info layout, rooted in a FrameLayout, to six typed views: the
 * LinearLayout infoContent, the TextViews tvMaterialInfoSubmit and tvMoneyUnit, and the
 * LinearCellLayouts tvMaterialMoney, viewMaterialCount and viewMaterialType. inflate produces the
 * view tree and hands it to bind. bind checks each id in field order and returns an instance only
 * when all six views are present.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.publish_module.R;

public final class ActivityEditMaterialInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout infoContent;

  @NonNull
  public final TextView tvMaterialInfoSubmit;

  /**
   * Declared and looked up as a LinearCellLayout, not a TextView, so only LinearCellLayout methods
   * apply here.
   */
  @NonNull
  public final LinearCellLayout tvMaterialMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final LinearCellLayout viewMaterialCount;

  @NonNull
  public final LinearCellLayout viewMaterialType;

  /**
   * Private, so every instance comes from bind, which passes only views it has found.
   */
  private ActivityEditMaterialInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout infoContent, @NonNull TextView tvMaterialInfoSubmit,
      @NonNull LinearCellLayout tvMaterialMoney, @NonNull TextView tvMoneyUnit,
      @NonNull LinearCellLayout viewMaterialCount, @NonNull LinearCellLayout viewMaterialType) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.tvMaterialInfoSubmit = tvMaterialInfoSubmit;
    this.tvMaterialMoney = tvMaterialMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.viewMaterialCount = viewMaterialCount;
    this.viewMaterialType = viewMaterialType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is told not to attach, so the parent only supplies layout params. The manual
    // addView below needs a non-null parent whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_edit_material_info, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMaterialInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step writes its id before the lookup, so breaking out of the labeled block leaves the
      // missing view's id in place. Only the first absent view in field order is reported.
      id = R.id.infoContent;
      LinearLayout infoContent = rootView.findViewById(id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.tvMaterialInfoSubmit;
      TextView tvMaterialInfoSubmit = rootView.findViewById(id);
      if (tvMaterialInfoSubmit == null) {
        break missingId;
      }

      id = R.id.tvMaterialMoney;
      LinearCellLayout tvMaterialMoney = rootView.findViewById(id);
      if (tvMaterialMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.viewMaterialCount;
      LinearCellLayout viewMaterialCount = rootView.findViewById(id);
      if (viewMaterialCount == null) {
        break missingId;
      }

      id = R.id.viewMaterialType;
      LinearCellLayout viewMaterialType = rootView.findViewById(id);
      if (viewMaterialType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, for example a root
      // taken from a layout with a different root type.
      return new ActivityEditMaterialInfoBinding((FrameLayout) rootView, infoContent,
          tvMaterialInfoSubmit, tvMaterialMoney, tvMoneyUnit, viewMaterialCount, viewMaterialType);
    }
    // getResourceName turns the id into a full name, for example one ending in id/infoContent when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
