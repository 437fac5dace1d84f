/*
 * Inflates the fragment_detail_company layout and hands out typed references to its views, so
 * callers reach each widget without their own findViewById calls. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree. bind looks up every required id
 * under the root and then either constructs the object or throws. As a result, any instance that
 * exists holds all eight views non-null, and its root must be a LinearLayout because bind casts it
 * to that type.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class FragmentDetailCompanyBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the view getRoot returns; it is what a fragment shows or a
   * parent receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeFragmentCompanyIcon;

  @NonNull
  public final LinearLayout ivHomeFragmentCompanyLay;

  @NonNull
  public final TextView ivHomeFragmentCompanyName;

  @NonNull
  public final TextView ivHomeFragmentCompanyWork;

  @NonNull
  public final RecyclerView mCompanyRecycleView;

  @NonNull
  public final TextView tvCompanyJumpShop;

  @NonNull
  public final TextView tvCompanySource;

  @NonNull
  public final TextView tvCompanyVip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentDetailCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeFragmentCompanyIcon,
      @NonNull LinearLayout ivHomeFragmentCompanyLay,
      @NonNull TextView ivHomeFragmentCompanyName, @NonNull TextView ivHomeFragmentCompanyWork,
      @NonNull RecyclerView mCompanyRecycleView, @NonNull TextView tvCompanyJumpShop,
      @NonNull TextView tvCompanySource, @NonNull TextView tvCompanyVip) {
    this.rootView = rootView;
    this.ivHomeFragmentCompanyIcon = ivHomeFragmentCompanyIcon;
    this.ivHomeFragmentCompanyLay = ivHomeFragmentCompanyLay;
    this.ivHomeFragmentCompanyName = ivHomeFragmentCompanyName;
    this.ivHomeFragmentCompanyWork = ivHomeFragmentCompanyWork;
    this.mCompanyRecycleView = mCompanyRecycleView;
    this.tvCompanyJumpShop = tvCompanyJumpShop;
    this.tvCompanySource = tvCompanySource;
    this.tvCompanyVip = tvCompanyVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching goes through the addView below so both overloads end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_detail_company, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // naming the view that was not found. The checks run in a fixed order: if both tvCompanySource
    // and tvCompanyVip are absent, the error names tvCompanySource.
    missingId: {
      id = R.id.ivHomeFragmentCompanyIcon;
      ImageView ivHomeFragmentCompanyIcon = rootView.findViewById(id);
      if (ivHomeFragmentCompanyIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeFragmentCompanyLay;
      LinearLayout ivHomeFragmentCompanyLay = rootView.findViewById(id);
      if (ivHomeFragmentCompanyLay == null) {
        break missingId;
      }

      id = R.id.ivHomeFragmentCompanyName;
      TextView ivHomeFragmentCompanyName = rootView.findViewById(id);
      if (ivHomeFragmentCompanyName == null) {
        break missingId;
      }

      id = R.id.ivHomeFragmentCompanyWork;
      TextView ivHomeFragmentCompanyWork = rootView.findViewById(id);
      if (ivHomeFragmentCompanyWork == null) {
        break missingId;
      }

      id = R.id.mCompanyRecycleView;
      RecyclerView mCompanyRecycleView = rootView.findViewById(id);
      if (mCompanyRecycleView == null) {
        break missingId;
      }

      id = R.id.tvCompanyJumpShop;
      TextView tvCompanyJumpShop = rootView.findViewById(id);
      if (tvCompanyJumpShop == null) {
        break missingId;
      }

      id = R.id.tvCompanySource;
      TextView tvCompanySource = rootView.findViewById(id);
      if (tvCompanySource == null) {
        break missingId;
      }

      id = R.id.tvCompanyVip;
      TextView tvCompanyVip = rootView.findViewById(id);
      if (tvCompanyVip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root of any other type fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentDetailCompanyBinding((LinearLayout) rootView, ivHomeFragmentCompanyIcon,
          ivHomeFragmentCompanyLay, ivHomeFragmentCompanyName, ivHomeFragmentCompanyWork,
          mCompanyRecycleView, tvCompanyJumpShop, tvCompanySource, tvCompanyVip);
    }
    // Only reached by a break. getResourceName turns the numeric id into its full package:id/entry
    // name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
