/*
 * Both callbacks are abstract: every implementer must handle the report size and the report list.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.mine_module.main.entity.GetReportBean;
import io.dcloud.mine_module.main.entity.ReportSizeBean;

import java.util.List;

public interface ReportCollectionInterfaceView extends BaseView {
    void resultReportSize(ReportSizeBean body);
    void resultReportList(List<GetReportBean> body);
}
