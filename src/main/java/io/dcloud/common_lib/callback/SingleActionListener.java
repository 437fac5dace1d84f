/*
 * Minimal no-argument callback that triggers a single action.
 */
package io.dcloud.common_lib.callback;

public  interface SingleActionListener {
   public void action();
}
