package io.dcloud.gaodemap_lib

/**
 * Kept at 23 characters, the log-tag length limit older Android releases enforce.
 */
private const val TAG = "SelectMapAddressActivit"
