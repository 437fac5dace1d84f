/*
 * Callbacks for invoice titles, orders, a delivery address and invoice history. Each one defaults
 * to a no-op, so an implementer overrides only the callbacks its presenter invokes and silently
 * ignores the rest.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.mine_module.main.entity.InvoiceHistory;
import io.dcloud.mine_module.main.entity.InvoicePayableBean;
import io.dcloud.mine_module.main.entity.OrderBean;

import java.util.List;

public interface InvoiceManageInterfaceView extends BaseView {
    default void resultInvoicePayableList(List<InvoicePayableBean> body){}
    /**
     * Receives only an index, not the deleted InvoicePayableBean.
     */
    default void deleteInvoicePayableSuccess(int position){}
    default void addInvoicePayableSuccess(){}
    default void resultOrderList(List<OrderBean> body){}
    default void resultInvoiceOrder(List<OrderBean> body){}
    default void resultAddressBean(AddressBean body){}
    default void resultInvoiceBean(InvoicePayableBean body){}
    default void createInvoiceSuccess(){
    }

    default void invoiceHistoryList(List<InvoiceHistory> body) {
    }
}
