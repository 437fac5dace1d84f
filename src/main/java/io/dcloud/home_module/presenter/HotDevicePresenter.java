/*
 * Loads one page of hot trading or leasing goods for HotDeviceView and tells the view which page
 * to request next.
 */
package io.dcloud.home_module.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.GoodsEntity;
import io.dcloud.home_module.entity.GoodsRecordBean;
import io.dcloud.home_module.view.HotDeviceView;

import java.util.ArrayList;
import java.util.List;

public class HotDevicePresenter extends BasePresenter<HotDeviceView> {

    public void getHotDeviceData(boolean isHotDevice, int targetPage) {
        ArrayMap<String, Object> request = new ArrayMap<>();
        request.put("current", targetPage);
        List<Integer> goodType = new ArrayList<>();
        // The flag picks the goodTypeList sent to the server: [1, 2] when true, [3, 4] otherwise.
        // Each page holds 6 records.
        if(isHotDevice) {
            goodType.add(1);
            goodType.add(2);
        }else {
            goodType.add(3);
            goodType.add(4);
        }
        request.put("goodTypeList", goodType);
        request.put("pageSize",6);
        NetWorkApi.getService(HomeAPiService.class).selectHotTradingLeasing(request)
                .observe(mLifecycleOwner, response -> {
                    GoodsEntity goodsEntity = filterData(response);
                    if(goodsEntity == null) {
                        return;
                    }
                    List<GoodsRecordBean> list = goodsEntity.getRecords();
                    // A nextPage of 0 means there are no further pages. With targetPage 2 of 3
                    // pages, the next page is 3. With targetPage 3 of 3, it stays 0.
                    int nextPage = 0;
                    if(targetPage < goodsEntity.getPages()) {
                        nextPage = targetPage + 1;
                    }
                    mView.resultHotData(list, nextPage);
                });

    }
}
