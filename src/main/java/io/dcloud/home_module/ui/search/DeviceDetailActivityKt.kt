/*
 * Declares a private log tag for the device detail screen's package.
 */
package io.dcloud.home_module.ui.search

private const val TAG = "DeviceDetailActivity"
