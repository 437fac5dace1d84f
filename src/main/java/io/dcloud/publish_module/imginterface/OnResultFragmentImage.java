/*
 * Declares an empty marker interface with no methods to implement.
 */
package io.dcloud.publish_module.imginterface;

public interface OnResultFragmentImage {
}
