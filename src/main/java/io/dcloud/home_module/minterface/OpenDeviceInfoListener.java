package io.dcloud.home_module.minterface;

public interface OpenDeviceInfoListener {
    /**
     * Passes the device id together with its thumbnail image URL, both as Strings.
     */
    void expendDeviceInfo(String deviceId, String deviceImage);
}
