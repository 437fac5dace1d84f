/*
 * Stand-in for Huawei AppGallery Connect core (com.huawei.agconnect:agconnect-core), which no Maven
 * registry serves: the app's settings from agconnect-services.json. The app bundles no such file, so
 * no setting has a value.
 */
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    private static final AGConnectServicesConfig INSTANCE = new AGConnectServicesConfig();

    public static AGConnectServicesConfig fromContext(Context context) {
        return INSTANCE;
    }

    public String getString(String path) {
        return null;
    }
}
