/*
 * Requests the bill list and a single bill's detail, and passes each parsed result to BillView.
 * Both requests show loading first and reach the view only when filterData yields non-null data.
 * The list query builds its parameters in one reused map taken from getArrayMap.
 */
package io.dcloud.mine_module.main.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.entity.BillDetailEntity;
import io.dcloud.mine_module.main.entity.BillEntity;
import io.dcloud.mine_module.main.view.BillView;

public class BillPresenter extends BasePresenter<BillView> {

    private ArrayMap<String, Object> arrayMap;

    /**
     * Month-only form: it sends null dates and searchType 0 alongside the month and the scene.
     */
    public void getBillByMonth(String searchMonth,String consumeScene) {
        getBillByMonth(null, null, consumeScene, searchMonth, 0);
    }

    /**
     * 获取账单列表
     *
     * @param beginDate    开始日期
     * @param endDate      结束日期
     * @param consumeScene 全部类型或者每个分类
     * @param searchMonth  月份
     * @param searchType   筛选类型
     */
    public void getBillByMonth(String beginDate, String endDate, String consumeScene, String searchMonth, int searchType) {
        // The same map instance comes back on every call, already cleared, so each request carries
        // exactly these five keys.
        ArrayMap<String, Object> arrayMap = getArrayMap();
        arrayMap.put("beginDate", beginDate);
        arrayMap.put("endDate", endDate);
        arrayMap.put("consumeScene", consumeScene);
        arrayMap.put("searchMonth", searchMonth);
        arrayMap.put("searchType", searchType);
        mView.loading();
        NetWorkApi.getService(MineApiService.class).queryBill(arrayMap).observe(mLifecycleOwner, apiResponse -> {
            BillEntity data = filterData(apiResponse);
            if (data == null) return;
            mView.resultBill(data);
        });

    }

    public void queryBillDetail(String billId) {
        mView.loading();
        NetWorkApi.getService(MineApiService.class).queryBillDetail(billId).observe(mLifecycleOwner, response -> {
            BillDetailEntity data = filterData(response);
            if (data == null) return;
            mView.resultBillDetail(data);
        });
    }

    /**
     * Creates the map lazily on first use and clears it on every call, so a caller still holding
     * an earlier return sees it emptied by the next call.
     */
    public ArrayMap<String, Object> getArrayMap() {
        if (arrayMap == null) {
            arrayMap = new ArrayMap<>();
        }
        arrayMap.clear();
        return arrayMap;
    }

}
