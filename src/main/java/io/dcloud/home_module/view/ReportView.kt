/*
 * View contract extending BaseView with two presenter callbacks: one receives a list of
 * OptionInterface items, the other signals that a report succeeded.
 */
package io.dcloud.home_module.view

import io.dcloud.common_lib.base.BaseView
import io.dcloud.common_lib.iprovide.OptionInterface

interface ReportView:BaseView {

    fun resultReportData(arrayList: List<OptionInterface>)

    fun resultReportSuccess()

}
