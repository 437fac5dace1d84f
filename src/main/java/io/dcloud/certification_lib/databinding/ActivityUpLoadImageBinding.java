/*
 * Binds the activity_up_load_image layout to typed fields: a nested IncludeImageLayoutBinding, a
 * CommonTitleView, two RadioButtons and their RadioGroup. inflate builds the tree and passes its
 * root to bind. bind resolves the views in order, converting the include into its own binding as
 * soon as it is found. All fields are set once at construction, and any missing view ends binding
 * with an exception naming it.
 */
package io.dcloud.certification_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.certification_lib.R;
import io.dcloud.common_lib.widget.CommonTitleView;

public final class ActivityUpLoadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeImageLayoutBinding include;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RadioButton radioFFR;

  @NonNull
  public final RadioButton radioFR;

  /**
   * Held alongside the two buttons, so callers can read or set the checked button through the
   * group while also reaching each button directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private ActivityUpLoadImageBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeImageLayoutBinding include, @NonNull CommonTitleView mCommonTitle,
      @NonNull RadioButton radioFFR, @NonNull RadioButton radioFR, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.include = include;
    this.mCommonTitle = mCommonTitle;
    this.radioFFR = radioFFR;
    this.radioFR = radioFR;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpLoadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpLoadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only to generate layout params.
    View root = inflater.inflate(R.layout.activity_up_load_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpLoadImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.include;
      // The included view is fetched as a plain View because only its nested binding is stored.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from IncludeImageLayoutBinding.bind
      // leaves this method before mCommonTitle is checked and bypasses the missing-id message
      // below.
      IncludeImageLayoutBinding binding_include = IncludeImageLayoutBinding.bind(include);

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.radioFFR;
      // Each radio button is found from rootView rather than from radioGroup, so it is bound
      // whether or not it sits inside the group.
      RadioButton radioFFR = rootView.findViewById(id);
      if (radioFFR == null) {
        break missingId;
      }

      id = R.id.radioFR;
      RadioButton radioFR = rootView.findViewById(id);
      if (radioFR == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUpLoadImageBinding((LinearLayout) rootView, binding_include, mCommonTitle,
          radioFFR, radioFR, radioGroup);
    }
    // Names the first id that failed, e.g. R.id.radioFR when both buttons after radioFFR are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
