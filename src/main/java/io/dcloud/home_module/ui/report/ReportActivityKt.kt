/*
 * Holds a private log tag for the report screen's package.
 */
package io.dcloud.home_module.ui.report

private const val TAG = "ReportActivity"
