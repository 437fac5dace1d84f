/*
 * Binds the activity_cre_select_type layout to typed fields: two MaterialCardView cards and two
 * TextViews. inflate builds the tree and delegates to bind, and bind resolves each field by id
 * before construction. A missing view stops binding with an exception that names its resource, so
 * code holding a binding can use every field without null checks.
 */
package io.dcloud.certification_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.dcloud.certification_lib.R;

public final class ActivityCreSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewCompany;

  @NonNull
  public final MaterialCardView cardViewUser;

  @NonNull
  public final TextView tvCompanyCreState;

  @NonNull
  public final TextView tvUserCreState;

  private ActivityCreSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewCompany, @NonNull MaterialCardView cardViewUser,
      @NonNull TextView tvCompanyCreState, @NonNull TextView tvUserCreState) {
    this.rootView = rootView;
    this.cardViewCompany = cardViewCompany;
    this.cardViewUser = cardViewUser;
    this.tvCompanyCreState = tvCompanyCreState;
    this.tvUserCreState = tvUserCreState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's XML
    // layout attributes take effect only once a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; the false flag keeps the inflater from attaching, and
    // the check below attaches instead when asked.
    View root = inflater.inflate(R.layout.activity_cre_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreSelectTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups search the whole subtree under rootView, so each id must be unique there or
      // findViewById returns the first match it meets.
      id = R.id.cardViewCompany;
      MaterialCardView cardViewCompany = rootView.findViewById(id);
      if (cardViewCompany == null) {
        break missingId;
      }

      id = R.id.cardViewUser;
      MaterialCardView cardViewUser = rootView.findViewById(id);
      if (cardViewUser == null) {
        break missingId;
      }

      id = R.id.tvCompanyCreState;
      TextView tvCompanyCreState = rootView.findViewById(id);
      if (tvCompanyCreState == null) {
        break missingId;
      }

      id = R.id.tvUserCreState;
      TextView tvUserCreState = rootView.findViewById(id);
      if (tvUserCreState == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be a LinearLayout; any other
      // root throws ClassCastException here.
      return new ActivityCreSelectTypeBinding((LinearLayout) rootView, cardViewCompany,
          cardViewUser, tvCompanyCreState, tvUserCreState);
    }
    // id still holds the value set just before the failed lookup, e.g. a missing tvUserCreState
    // leaves id at R.id.tvUserCreState and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
