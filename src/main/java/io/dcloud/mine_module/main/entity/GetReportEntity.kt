/*
 * Wraps a list of GetReportBean records, with no total count attached.
 */
package io.dcloud.mine_module.main.entity

data class GetReportEntity(
    val records: List<GetReportBean>
)
