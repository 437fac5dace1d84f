/*
 * Fetches the list of report reasons and submits a report for a good, observing each network
 * LiveData on mLifecycleOwner and passing the results to the attached ReportView. Both methods use
 * mView and mLifecycleOwner, so these must be set before either method is called.
 */
package io.dcloud.home_module.presenter

import android.util.ArrayMap

import androidx.lifecycle.Observer

import io.dcloud.common_lib.base.BasePresenter
import io.dcloud.common_lib.net.NetWorkApi
import io.dcloud.common_lib.net.entity.ApiResponse
import io.dcloud.common_lib.net.entity.BaseResponse
import io.dcloud.home_module.api.HomeAPiService
import io.dcloud.home_module.entity.ReportBean
import io.dcloud.home_module.view.ReportView

class ReportPresenter :BasePresenter<ReportView>(){


    fun getAllReportData(){
        NetWorkApi.getService(HomeAPiService::class.java)
            .getContentList().observe(
                mLifecycleOwner
            ) { response ->
                filterData<MutableList<ReportBean>>(response)?.let {
                    mView.resultReportData(it)
                }
            }
    }

    fun saveReportGood(id:String,reportContentId:String,reportContent:String,info:String){
        // Map keys become the request fields: id is sent as goodId, reportContentId as
        // reportContentCode and info as reportDescription.
        val map = ArrayMap<String,Any?>()
        map["goodId"] = id
        map["reportContentCode"] = reportContentId
        map["reportContent"] = reportContent
        map["reportDescription"] = info
        mView.loading()
        NetWorkApi.getService(HomeAPiService::class.java)
            .saveReportGood(map)
            .observe(mLifecycleOwner) {
                // resultReportSuccess runs only when filterData2 returns true.
                if(filterData2(it)){
                    mView.resultReportSuccess()
                }
            }
    }
}
