/*
 * An id and value pair, the item type returned by SearchServiceProvide.
 */
package io.dcloud.common_lib.iprovide;

public interface OptionInterface {
    String getTargetId();

    String getTargetValue();
}
