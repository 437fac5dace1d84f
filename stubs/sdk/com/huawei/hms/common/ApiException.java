/*
 * Stand-in for Huawei HMS Core (com.huawei.hms:base), which no Maven registry serves: the exception
 * HMS calls throw. Only what the app's push module uses.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
