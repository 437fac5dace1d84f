/*
 * Exposes a target's id and title as strings, nothing more.
 */
package io.dcloud.common_lib.ainterface;

public interface PublishBeanInterface {
    String getTargetId();

    String getTargetTitle();
}
