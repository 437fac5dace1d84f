/*
 * Callback receiving a device id as a String, not as an int.
 */
package io.dcloud.home_module.minterface;

public interface OpenDeviceDetailListener {
    void detailDeviceInfo(String deviceId);
}
