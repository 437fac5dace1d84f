/*
 * Callback that hands a chosen OptionInterface value back to its caller.
 */
package io.dcloud.common_lib.callback;

import io.dcloud.common_lib.iprovide.OptionInterface;

public interface CallBackOptionListener {
    public void resultOption(OptionInterface optionInterface);
}
