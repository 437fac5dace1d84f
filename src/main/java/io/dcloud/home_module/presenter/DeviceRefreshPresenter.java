/*
 * Backs the "my goods" screen, which lists the user's goods, refreshes chosen items and pins an
 * item to the top. loadDeviceAll pages through goods by type and pin state. functionRefresh
 * refreshes the selected ids and then reloads the remaining refresh count. The price list for
 * pinning is fetched once and kept in a field, so later pin requests open the dialog without a
 * network call.
 */
package io.dcloud.home_module.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.GoodsMoneyBean;
import io.dcloud.home_module.view.DeviceRefreshView;

import java.util.List;

public class DeviceRefreshPresenter extends BasePresenter<DeviceRefreshView> {
    /**
     * The query map is created on the first load and reused by every later load. Each call
     * overwrites the keys it puts, and removes isTop when it is -1.
     */
    private ArrayMap<String, Object> argument;
    /**
     * Pin price info kept after the first successful fetch. A failed fetch stores null, so the
     * next request tries the network again.
     */
    private GoodsMoneyBean data;

    /**
     * verifyState and state are always sent as 1. For example, loadDeviceAll(2, 1, 1) followed by
     * loadDeviceAll(2, -1, 2) sends isTop=1 on page 1, but no isTop on page 2.
     */
    public void loadDeviceAll(int goodType, int isTop, int page) {
        if (argument == null) {
            argument = new ArrayMap<>();
        }
        argument.put("goodType", goodType);
        // When isTop is -1, this call removes the key.
        if (isTop != -1) argument.put("isTop", isTop);
        else argument.remove("isTop");
        argument.put("verifyState", 1);
        argument.put("state", 1);
        argument.put("current", page);
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class)
                .queryMyGoods(argument).observe(mLifecycleOwner, response -> {
            List goodsEntities = filterData(response);
            if (goodsEntities == null) return;
            mView.resultDeviceData(goodsEntities);
        });
    }

    public void getRefreshCount() {
        NetWorkApi.getService(HomeAPiService.class).getRefreshCount().observe(mLifecycleOwner, response -> {
            Integer arg = filterData(response);
            if (arg == null) return;
            mView.resultRefreshCount(arg);
        });
    }

    /**
     * A null or empty selection only shows a prompt and sends no request. After a successful
     * refresh the count is fetched again, so the view shows how many refreshes are left.
     */
    public void functionRefresh(List<String> goodsIdLst) {
        if (goodsIdLst == null || goodsIdLst.isEmpty()) {
            mView.showMessage("请选择您要刷新的数据");
            return;
        }
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class)
                .refreshGood(goodsIdLst).observe(mLifecycleOwner, response -> {
            boolean success = filterDataKT(response);
            if (success) {
                mView.showMessage("刷新成功");
                mView.funSuccess();
                getRefreshCount();
            }
        });
    }

    /**
     * Same path as getGoodsSetTopMoney; the goods id is not sent to the server.
     */
    public void functionSetTop(String goodsId) {
        // 得到置顶的金额信息
        if (data != null) {
            mView.showStickDialog(data);
            return;
        }
        getGoodsSetTopMoney();
    }

    public void getGoodsSetTopMoney() {
        if (data != null) {
            mView.showStickDialog(data);
            return;
        }
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).getGoodsSetTopMoney().observe(mLifecycleOwner, response -> {
            // The result is stored before the null check, so a failed response clears the cache
            // instead of keeping old data.
            data = filterData(response);
            if (data == null) return;
            mView.showStickDialog(data);
        });
    }


}
