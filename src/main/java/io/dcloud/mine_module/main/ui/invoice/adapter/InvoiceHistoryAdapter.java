/*
 * Binds each invoice history entry into an item_invoice_history row, filling its creation time,
 * invoice type name, amount with a 元 suffix and state title. The base adapter is given null as its
 * starting list.
 */
package io.dcloud.mine_module.main.ui.invoice.adapter;

import android.content.Context;
import android.widget.TextView;

import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.entity.InvoiceHistory;

public class InvoiceHistoryAdapter extends CommonAdapter<InvoiceHistory> {

    public InvoiceHistoryAdapter(Context context) {
        super(context, R.layout.item_invoice_history, null);
    }

    @Override
    public void convert(CommViewHolder holder, InvoiceHistory item) {
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvInvoiceType = holder.getView(R.id.tvInvoiceType);
        TextView tvMoney = holder.getView(R.id.tvInvoiceMoney);
        TextView tvInvoiceState = holder.getView(R.id.tvInvoiceState);

        tvTime.setText(item.getGmtCreate());
        tvInvoiceType.setText(item.getInvoiceTypName());
        tvMoney.setText(item.getInvoiceAmount() + "元");
        tvInvoiceState.setText(item.getStateTitle());
    }

}
