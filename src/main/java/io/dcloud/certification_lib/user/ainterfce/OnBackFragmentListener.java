/*
 * Callbacks a fragment uses to ask its host activity to go back or show another fragment.
 */
package io.dcloud.certification_lib.user.ainterfce;

import androidx.fragment.app.Fragment;

public interface OnBackFragmentListener {
    void onFragmentBack();

    void onSwitchFragment(Fragment fragment);
}
