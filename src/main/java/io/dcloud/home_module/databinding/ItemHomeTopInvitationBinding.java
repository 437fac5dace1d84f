/*
 * Holds the item_home_top_invitation layout, whose CardView root contains a single
 * ViewPageAdvSlider found by ID. Both inflate overloads create the view tree and delegate to bind.
 * Every instance, however it is built, has therefore passed the same lookup and carries a non-null
 * slider.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.bannerview.ViewPageAdvSlider;
import io.dcloud.home_module.R;

public final class ItemHomeTopInvitationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewPageAdvSlider middleViewPage;

  private ItemHomeTopInvitationBinding(@NonNull CardView rootView,
      @NonNull ViewPageAdvSlider middleViewPage) {
    this.rootView = rootView;
    this.middleViewPage = middleViewPage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout attributes are not applied until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_top_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopInvitationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.middleViewPage;
      ViewPageAdvSlider middleViewPage = rootView.findViewById(id);
      if (middleViewPage == null) {
        break missingId;
      }

      return new ItemHomeTopInvitationBinding((CardView) rootView, middleViewPage);
    }
    // Reached only by a break. id then holds the ID of the lookup that returned null, which here
    // can only be middleViewPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
