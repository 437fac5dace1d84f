/*
 * Lets an implementer supply an int action type, plus a target value and target id as Strings.
 */
package io.dcloud.home_module.minterface;

public interface AMoneyFavourInterface {
    int getActionType();

    String getTargetValue();

    String getTargetId();
}
