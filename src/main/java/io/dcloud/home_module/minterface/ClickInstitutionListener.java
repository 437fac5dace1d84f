/*
 * Callback fired with the int id of the institution that was clicked.
 */
package io.dcloud.home_module.minterface;

public interface ClickInstitutionListener {
    void onInstitutionClick(int institutionId);
}
