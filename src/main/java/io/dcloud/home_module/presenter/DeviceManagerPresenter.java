/*
 * Drives the seller's goods management list: recommending goods, paged queries, listing and
 * delisting, deleting, refreshing, and paid pinning to the top. Each action sends a request
 * through HomeAPiService and reports to DeviceManagerView. Per-item operations carry a
 * categoryPosition or position from the view back to its callback, so the callback can identify
 * the row. Pinning needs the pin price first: getGoodsSetTopMoney fetches it and caches it in
 * setTopData, the view shows a dialog, and toZLWPay then pays through a routed
 * EasyPayServiceProvide and reports success for the same position.
 */
package io.dcloud.home_module.presenter;

import android.content.Context;
import android.util.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.dialog.StickActionDialog;
import io.dcloud.home_module.entity.GoodsMoneyBean;
import io.dcloud.home_module.view.DeviceManagerView;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerPresenter extends BasePresenter<DeviceManagerView> {

    /**
     * Cached pin price; it stays null until the first fetch returns data, and a later pin attempt
     * reuses it without a request.
     */
    private GoodsMoneyBean setTopData ;

    public void recommendGood(String storeId,List<String > list) {
        // A null or empty selection is rejected locally with a message, and no request is sent.
        if (list==null||list.isEmpty()){
            mView.showMessage("请选中要设置为推荐的商品");
            return;
        }

            ArrayMap<String,Object> map=new ArrayMap<>();
            map.put("storeId",storeId);
            map.put("goodIds",list);
            mView.loading();
            NetWorkApi.getService(HomeAPiService.class).recommendGood(map).observe(mLifecycleOwner, response -> {
                // filterDataKT reduces the response to success or failure; only success shows a
                // message and notifies the view.
                boolean isSuccess = filterDataKT(response);
                if (isSuccess) {
                    mView.showMessage("设置推荐成功");
                    mView.recommendGoodSuccess();
                }
            });

    }


    public void queryGoodsByType(ArrayMap<String, Object> params) {
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).queryMyGoods(params).observe(mLifecycleOwner, response -> {
            List rsList = filterData(response);
            if (rsList==null) return;

            mView.resultListData(rsList);

        });
    }

    /**
     * Builds its own query instead of taking a map: goodType comes from type, page is sent as
     * current, and verifyState and state are fixed filters. state is sent as the string "1", not
     * an int.
     */
    public void queryGoodsByType2(int type, int page) {
        mView.loading();
        ArrayMap<String ,Object> params=new ArrayMap<>();
        params.put("goodType",type);
        params.put("verifyState",1);
        params.put("state","1");
        params.put("current",page);
        NetWorkApi.getService(HomeAPiService.class).queryMyGoods(params).observe(mLifecycleOwner, response -> {
            List rsList = filterData(response);
            if (rsList==null) return;

            mView.resultListData(rsList);

        });
    }

    public void startSellingGood(String id, int categoryPosition) {
        mView.loading();
        // The endpoint takes a list of ids, so the single id is wrapped in a one-element list.
        List<String> list=new ArrayList<>(1);
        list.add(id);
        NetWorkApi.getService(HomeAPiService.class).startSellingGood(list).observe(mLifecycleOwner, response -> {
            boolean isSuccess = filterDataKT(response);

            if (isSuccess) {
                // Reports the new state as 1 after listing; stopSellingGood reports 0, so the view
                // can change the row's state without reloading.
                mView.resultGoodState(categoryPosition,1);
            }

        });
    }

    public void stopSellingGood(String id, int categoryPosition) {
        mView.loading();
        List<String> list=new ArrayList<>(1);
        list.add(id);
        NetWorkApi.getService(HomeAPiService.class).stopSellingGood(list).observe(mLifecycleOwner, response -> {
            boolean isSuccess = filterDataKT(response);

            if (isSuccess) {
                mView.resultGoodState(categoryPosition,0);
            }

        });
    }

    public void deleteGoods(String id, int categoryPosition) {
        mView.loading();
        List<String> list=new ArrayList<>(1);
        list.add(id);
        NetWorkApi.getService(HomeAPiService.class).deleteGoods(list).observe(mLifecycleOwner, response -> {
            boolean isSuccess = filterDataKT(response);

            if (isSuccess) {
                mView.resultDeleteGoods(categoryPosition);
            }

        });
    }

    public void getRefreshCount(String goodsId, int categoryPosition) {
        mView.loading();
        // The refresh count does not depend on the goods item; goodsId and categoryPosition are
        // only carried through to resultRefreshCount.
        NetWorkApi.getService(HomeAPiService.class).getRefreshCount().observe(mLifecycleOwner, response -> {
            Integer count = filterData(response);
            if (count == null) return;

            mView.resultRefreshCount(count,goodsId,categoryPosition);

        });
    }

    public void functionRefresh(String goodsId,int position) {
        List<String> idList=new ArrayList<>();
        idList.add(goodsId);
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).refreshGood(idList).observe(mLifecycleOwner, response -> {
            boolean isRefresh = filterDataKT(response);
            if (isRefresh) {
                mView.showMessage("刷新成功");
                mView.GoodRefreshSuccess(position);
            }

        });
    }
    public void functionSetTop(String goodsId,int position) {
        // getGoodsSetTopMoney repeats this cache check, so either entry point reuses setTopData
        // when it is present.
        if (setTopData!=null){
            mView.showStickDialog(setTopData,goodsId,position);
            return;
        }else {
            getGoodsSetTopMoney(goodsId,position);
        }

    }

    public void getGoodsSetTopMoney(String goodsId, int position) {
        if (setTopData!=null){
            mView.showStickDialog(setTopData,goodsId,position);
            return;
        }
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).getGoodsSetTopMoney().observe(mLifecycleOwner, response -> {
            // The result is stored in the field before the null check, so any non-null price is
            // kept for later pin requests.
            setTopData = filterData(response);
            if (setTopData ==null) return;
            mView.showStickDialog(setTopData,goodsId,position);
        });
    }


    public void toZLWPay(Context context, StickActionDialog dialog,  int payResultType, String goodsId, String orderNo, int position) {
        // The pay provider is resolved at runtime from the ARouter path. The numeric arguments are
        // fixed values, passed alongside the caller's order number and goods id.
        EasyPayServiceProvide provide=  (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        provide.pay(context,mLifecycleOwner, payResultType, 3, orderNo,3, 0, goodsId,  1,  new HttpRequestEndCallBack() {
            @Override
            public void onStartRequest() {
                mView.loading();
            }

            @Override
            public void onDismissLoading() {
                mView.dismiss();
            }

            @Override
            public void onRequestFinal(ApiResponse response) {
                mView.dismiss();
                mView.showError(response);
            }

            @Override
            public void onResponseSuccess(String data) {

                mView.dismiss();
                mView.showMessage("置顶成功");


                // The dialog is optional: it is closed only when one was passed, before the view
                // is told which position was pinned.
                if (dialog != null) {
                    dialog.dismiss();
                }
                mView.GoodSetTopMoneySuccess(position);

            }
        });
    }
}
