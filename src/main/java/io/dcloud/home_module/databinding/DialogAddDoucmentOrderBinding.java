/*
 * Binds the add-document order dialog layout, a LinearLayout root, to two RecyclerViews, a
 * NumberAddSubView and five TextViews. Both inflate overloads inflate
 * R.layout.dialog_add_doucment_order and pass the root to bind. Bind resolves all eight children
 * in field order. The result is either a binding whose public fields are all non-null, or a
 * NullPointerException naming the first absent id.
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

import io.dcloud.common_lib.widget.NumberAddSubView;
import io.dcloud.home_module.R;

public final class DialogAddDoucmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two RecyclerViews share a type but have distinct ids, so each field is tied to its own
   * R.id and cannot swap with the other.
   */
  @NonNull
  public final RecyclerView mCityRecycleView;

  /**
   * This list is looked up second; its binding fails if R.id.mTypeRecycleView is absent, even when
   * mCityRecycleView was found.
   */
  @NonNull
  public final RecyclerView mTypeRecycleView;

  @NonNull
  public final NumberAddSubView numberAddSub;

  @NonNull
  public final TextView tvAddDocument;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectTips;

  private DialogAddDoucmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mCityRecycleView, @NonNull RecyclerView mTypeRecycleView,
      @NonNull NumberAddSubView numberAddSub, @NonNull TextView tvAddDocument,
      @NonNull TextView tvCity, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSelectTips) {
    this.rootView = rootView;
    this.mCityRecycleView = mCityRecycleView;
    this.mTypeRecycleView = mTypeRecycleView;
    this.numberAddSub = numberAddSub;
    this.tvAddDocument = tvAddDocument;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSelectTips = tvSelectTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDoucmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDoucmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here regardless of attachToParent, so inflate returns this layout's root; a
    // true flag is handled by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_doucment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDoucmentOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup sets id before searching, so the label exit always reports the view that
    // failed. For example, if both lists and numberAddSub are found but tvAddDocument is missing,
    // id is R.id.tvAddDocument and the four later lookups are skipped.
    missingId: {
      id = R.id.mCityRecycleView;
      RecyclerView mCityRecycleView = rootView.findViewById(id);
      if (mCityRecycleView == null) {
        break missingId;
      }

      id = R.id.mTypeRecycleView;
      RecyclerView mTypeRecycleView = rootView.findViewById(id);
      if (mTypeRecycleView == null) {
        break missingId;
      }

      id = R.id.numberAddSub;
      NumberAddSubView numberAddSub = rootView.findViewById(id);
      if (numberAddSub == null) {
        break missingId;
      }

      id = R.id.tvAddDocument;
      TextView tvAddDocument = rootView.findViewById(id);
      if (tvAddDocument == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSelectTips;
      TextView tvSelectTips = rootView.findViewById(id);
      if (tvSelectTips == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups returned non-null; the remaining risk is the
      // LinearLayout cast on the root.
      return new DialogAddDoucmentOrderBinding((LinearLayout) rootView, mCityRecycleView,
          mTypeRecycleView, numberAddSub, tvAddDocument, tvCity, tvName, tvPrice, tvSelectTips);
    }
    // getResourceName converts the int id into a readable resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
