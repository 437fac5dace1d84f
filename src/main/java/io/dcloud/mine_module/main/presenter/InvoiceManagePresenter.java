/*
 * Backs the invoice screens: it loads orders that can be invoiced, billing history, an order's
 * goods, invoice titles, the default address and the default title, and it issues invoices and
 * saves or deletes titles. Each method calls one MineApiService endpoint and observes the result
 * under mLifecycleOwner. Lists and beans go through filterData and reach the view only when
 * non-null. Issue, save and delete go through filterData2 and report success only when it returns
 * true. Every method except getDefaultInvoice first calls mView.loading().
 */
package io.dcloud.mine_module.main.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.entity.InvoicePayableBean;
import io.dcloud.mine_module.main.view.InvoiceManageInterfaceView;

import java.util.HashMap;
import java.util.List;

/**
 * 发票管理
 */
public class InvoiceManagePresenter extends BasePresenter<InvoiceManageInterfaceView> {



    /**
     * 可开发票的订单列表
     */

    public void getInvoiceOrderList(ArrayMap<String, Object> argument) {
        mView.loading();
        NetWorkApi.getService(MineApiService.class).getInvoiceOrderList(argument)
                .observe(mLifecycleOwner, invoiceOrderBeanApiResponse -> {
                    // The list is raw and untyped, so the view receives whatever element type the
                    // endpoint returns. A null result skips resultInvoiceOrder entirely, while an
                    // empty list is still delivered.
                    List data = filterData(invoiceOrderBeanApiResponse);
                    if (null == data)
                        return;
                    mView.resultInvoiceOrder(data);
                });
    }


    /**
     * 开票历史列表
     */

    public void billingPageList(ArrayMap<String, Object> argument) {
        mView.loading();
        NetWorkApi.getService(MineApiService.class).billingPageList(argument)
                .observe(mLifecycleOwner, invoiceHistoryBeanApiResponse -> {
                    List data = filterData(invoiceHistoryBeanApiResponse);
                    if (null == data)
                        return;
                    mView.invoiceHistoryList(data);
                });
    }


    /**
     * 开发票
     */

    public void billingHandle(HashMap<String, Object> argument) {
        // This method takes a HashMap where the others in this class take an ArrayMap or nothing,
        // and passes it to billingHandle unchanged.
        mView.loading();
        NetWorkApi.getService(MineApiService.class).billingHandle(argument)
                .observe(mLifecycleOwner, stringApiResponse -> {
                    // Only a true result from filterData2 triggers createInvoiceSuccess; otherwise
                    // this call produces no view callback.
                    if (filterData2(stringApiResponse)) {
                        mView.createInvoiceSuccess();
                    }
                });
    }

    /**
     * 订单商品列表
     */

    public void getInvoiceOrderGoods(ArrayMap<String, Object> argument) {
        mView.loading();
        NetWorkApi.getService(MineApiService.class).getInvoiceOrderGoods(argument)
                .observe(mLifecycleOwner, invoiceGoodsBeanApiResponse -> {
                    List data = filterData(invoiceGoodsBeanApiResponse);
                    if (null == data)
                        return;
                    mView.resultOrderList(data);
                });
    }


    /**
     * 删除发票抬头
     */

    public void invoiceDelete(String invoiceId, int position) {
        // The map holds a single entry, invoiceId. position is not sent; the callback captures it
        // and hands it back, so deleting at position 2 ends in deleteInvoicePayableSuccess(2).
        ArrayMap<String, Object> argument = new ArrayMap<>(1);
        argument.put("invoiceId", invoiceId);
        mView.loading();
        NetWorkApi.getService(MineApiService.class).invoiceDelete(argument)
                .observe(mLifecycleOwner, stringApiResponse -> {
                    if (filterData2(stringApiResponse)) {
                        mView.deleteInvoicePayableSuccess(position);
                    }
                });
    }


    /**
     * 获取抬头列表
     */

    public void getInvoicePayableList(ArrayMap<String, Object> argument) {
        mView.loading();
        NetWorkApi.getService(MineApiService.class).getInvoicePageList(argument)
                .observe(mLifecycleOwner, invoicePayableBeanApiResponse -> {
                    List data = filterData(invoicePayableBeanApiResponse);
                    if (null == data)
                        return;
                    mView.resultInvoicePayableList(data);
                });
    }


    /**
     * 保存或修改发票抬头
     */

    public void addInvoicePayable(ArrayMap<String, Object> argument) {
        mView.loading();
        // New and edited titles both go through saveInvoiceOrUpdate, with the caller's argument
        // passed on as given.
        NetWorkApi.getService(MineApiService.class).saveInvoiceOrUpdate(argument)
                .observe(mLifecycleOwner, response -> {
                            if (filterData2(response)) {
                                mView.addInvoicePayableSuccess();
                            }
                        }
                );
    }


    /**
     * 获取默认收货地址
     */

    public void getDefaultAddress() {
        mView.loading();
        NetWorkApi.getService(MineApiService.class).getDefaultAddress().observe(mLifecycleOwner, addressBeanApiResponse -> {
            AddressBean data = filterData(addressBeanApiResponse);
            if (null == data)
                return;
            mView.resultAddressBean(data);
        });
    }


    /**
     * 获取默认发票抬头信息
     */

    public void getDefaultInvoice() {

        // Unlike every other method in this class, this fetch does not call mView.loading() first.
        NetWorkApi.getService(MineApiService.class).getDefaultInvoice().observe(mLifecycleOwner, invoicePayableBeanApiResponse -> {
            InvoicePayableBean data = filterData(invoicePayableBeanApiResponse);
            if (null == data)
                return;
            mView.resultInvoiceBean(data);
        });
    }

}
