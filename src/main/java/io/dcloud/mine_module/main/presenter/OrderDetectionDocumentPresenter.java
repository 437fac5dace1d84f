/*
 * Loads and acts on the user's orders: it lists them page by page, fetches a single order by
 * number or by id, confirms an order and prepares a payment. An order type of 4 selects the device
 * check endpoints, and any other value selects the book order endpoints. queryOrder reuses one
 * argument map that is created in onCreate, so onCreate must run before the first query. Results
 * go through filterData and reach the view only when non-null.
 */
package io.dcloud.mine_module.main.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.PaymentBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.entity.OrderBean;
import io.dcloud.mine_module.main.entity.OrderDetailEntity;
import io.dcloud.mine_module.main.entity.OrderListEntity;
import io.dcloud.mine_module.main.entity.VipOrderInfo;
import io.dcloud.mine_module.main.view.OrderDetectionDocumentView;

import java.util.List;

/**
 * 检测订单
 */
public class OrderDetectionDocumentPresenter extends BasePresenter<OrderDetectionDocumentView> {

    /**
     * This map stays null until onCreate runs, and queryOrder writes into it without a null check.
     */
    private ArrayMap<String, Object> argument;
    @Override
    protected void onCreate() {
        super.onCreate();
        argument = new ArrayMap<>();
    }

    public void mConfirmOrder(String orderNo) {
        mView.loading();
        NetWorkApi.getService(MineApiService.class).mConfirmOrder(orderNo).observe(mLifecycleOwner, response -> {
            if (filterData2(response)) {
                // After a successful confirm, the view is told to fetch the order detail again; no
                // new data is handed over here.
                mView.getOrderDetail();
            }
        });
    }

    //    请求订单列表，orderType 为 4 时查询设备检测订单
    public void queryOrder(int page, int orderType, int orderStatus, String searchKey) {
        // The three keys overwrite the previous call's values. orderType 4 sends the map to the
        // device check order list; any other value sends it to the book order list.
        argument.put("current", page);
        argument.put("orderStatus", orderStatus);
        argument.put("searchKey", searchKey);
        mView.loading();
        (orderType == 4 ? NetWorkApi.getService(MineApiService.class).getCheckDeviceOrder(argument)
                : NetWorkApi.getService(MineApiService.class).getBookOrder(argument))
                .observe(mLifecycleOwner, response -> {
            OrderListEntity data = filterData(response);
            if (null == data)
                return;
            // Only the records reach the view and the rest of OrderListEntity is dropped. A null
            // records list is passed on as it is.
            List<OrderBean> records = data.getRecords();

            mView.resultOrderData(records);
        });
    }

    public void getOrderInfo(String orderNo, int type) {
        mView.loading();
        (type == 4 ? NetWorkApi.getService(MineApiService.class).getDeviceOrderInfo(orderNo)
                : NetWorkApi.getService(MineApiService.class).getCreBookOrderInfo(orderNo))
                .observe(mLifecycleOwner, response -> {
            OrderDetailEntity data = filterData(response);
            if (null == data)
                return;
            mView.resultOrderDetail(data);
        });
    }

    public void getOrderInfoById(String orderId, int type) {
        mView.loading();
        (type == 4 ? NetWorkApi.getService(MineApiService.class).getDeviceOrderInfoById(orderId)
                : NetWorkApi.getService(MineApiService.class).getCreBookOrderInfoById(orderId))
                .observe(mLifecycleOwner, response -> {
            OrderDetailEntity data = filterData(response);
            if (null == data)
                return;
            mView.resultOrderDetail(data);
        });
    }

    public void preOrderPay(String outTradeNo, PaymentBean item) {
        mView.loading();
        // The payment request carries the trade number plus three fields copied from the chosen
        // PaymentBean.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("outTradeNo", outTradeNo);
        map.put("payConfigId", item.getPayConfigId());
        map.put("payType", item.getPayType());
        map.put("receiveMerchant", item.getReceiveMerchant());
        NetWorkApi.getService(MineApiService.class).preOrderPay2(map).observe(mLifecycleOwner, response -> {
            VipOrderInfo data = filterData(response);
            if (null == data)
                return;

            // The pay type picks the view callback: 0 goes to resultZLDPayInfo, 1 goes to
            // resultZFBPayInfo, and any other value, such as 2, goes to resultWXPayInfo.
            if (0 == item.getPayType()) {
                mView.resultZLDPayInfo(data);
            } else {
                if (1 == item.getPayType()) {
                    mView.resultZFBPayInfo(data);
                } else {
                    mView.resultWXPayInfo(data);
                }
            }

        });
    }
}
