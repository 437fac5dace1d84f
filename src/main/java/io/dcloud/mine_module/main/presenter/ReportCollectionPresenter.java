/*
 * Loads the report list and the report size info. Each comes from one MineApiService call,
 * observed under mLifecycleOwner after mView.loading(). A response reaches the view only when
 * filterData gives a non-null value.
 */
package io.dcloud.mine_module.main.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.entity.GetReportBean;
import io.dcloud.mine_module.main.entity.GetReportEntity;
import io.dcloud.mine_module.main.entity.ReportSizeBean;
import io.dcloud.mine_module.main.view.ReportCollectionInterfaceView;

import java.util.List;

/**
 * 报告列表
 */
public class ReportCollectionPresenter extends BasePresenter<ReportCollectionInterfaceView> {

    /**
     * 报告列表
     */
    public void queryReportList(ArrayMap<String, Object> argument) {
        mView.loading();
        NetWorkApi.getService(MineApiService.class).queryReportList(argument)
                .observe(mLifecycleOwner, reportListBeanApiResponse -> {
                    GetReportEntity data = filterData(reportListBeanApiResponse);
                    if (null == data)
                        return;
                    // The page entity is unwrapped to its records. A null records list stops here,
                    // while an empty list still reaches resultReportList.
                    List<GetReportBean> allReport = data.getRecords();
                    if (null == allReport)
                        return;
                    mView.resultReportList(allReport);
                });
    }

    /**
     * 报告信息
     */
    public void queryReportInfo(int flag) {
        mView.loading();
        // flag is passed straight through to queryReportInfo without any check in this method.
        NetWorkApi.getService(MineApiService.class).queryReportInfo(flag)
                .observe(mLifecycleOwner, reportSizeBeanApiResponse -> {
                    ReportSizeBean data = filterData(reportSizeBeanApiResponse);
                    if (null == data)
                        return;
                    mView.resultReportSize(data);
                });
    }
}
