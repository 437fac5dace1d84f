/*
 * Pairs a list of address records with an integer page count.
 */
package io.dcloud.gaodemap_lib.entity

import io.dcloud.common_lib.entity.AddressBean

data class AddressWrapEntity(val records: List<AddressBean>, val pages: Int)
