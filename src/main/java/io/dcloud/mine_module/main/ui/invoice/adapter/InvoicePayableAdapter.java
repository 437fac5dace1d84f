/*
 * Lists saved invoice payable entries, tagging the default one with 默认 and showing the VAT number
 * only for company entries. Edit taps, delete taps and whole-row taps go to one optional
 * OnInvoicePayableAction listener. Each tap does nothing while no listener is set.
 */
package io.dcloud.mine_module.main.ui.invoice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.common_lib.widget.TagTextView;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.entity.InvoicePayableBean;

import java.util.List;

public class InvoicePayableAdapter extends CommonAdapter<InvoicePayableBean> {

    private OnInvoicePayableAction mOnInvoicePayableAction;

    public InvoicePayableAdapter(Context context, List<InvoicePayableBean> data) {
        super(context, R.layout.item_invoice_payable, data);
    }

    @Override
    public void convert(CommViewHolder holder, InvoicePayableBean item) {
        TagTextView tvInvoiceTitle = holder.getView(R.id.tvInvoiceTitle);
        TextView tvInvoiceCId = holder.getView(R.id.tvInvoiceCId);
        ImageView ivEditInvoice = holder.getView(R.id.ivEditInvoice);
        TextView tvDelete = holder.getView(R.id.tvDelete);

        tvInvoiceTitle.setContentAndTag(item.getTitleName(), item.isDefault()?"默认":"");

        // Visibility is set in both branches because a recycled row may still carry the other
        // kind's state.
        if (item.isCompany()) {
            tvInvoiceCId.setVisibility(View.VISIBLE);
            tvInvoiceCId.setText(item.getVatNo());
        } else {
            tvInvoiceCId.setVisibility(View.GONE);
        }

        ivEditInvoice.setOnClickListener(v -> {
            if (mOnInvoicePayableAction != null) {
                mOnInvoicePayableAction.onEditInvoicePayable(item);
            }
        });
        tvDelete.setOnClickListener(v -> {
            if (mOnInvoicePayableAction != null) {
                // The position is looked up from the holder when delete is tapped, not captured at
                // bind time.
                mOnInvoicePayableAction.onDeleteInvoicePayable(item.getId(), getPosition(holder));
            }
        });
        holder.setOnClickListener(R.id.itemContent, v -> {
            if (mOnInvoicePayableAction != null) {
                mOnInvoicePayableAction.onItemClick(item);
            }
        });
    }

    public void setOnInvoicePayableAction(OnInvoicePayableAction onInvoicePayableAction) {
        this.mOnInvoicePayableAction = onInvoicePayableAction;
    }

    /**
     * Row action callbacks. Delete receives the entry id and the row position; edit and item taps
     * receive the whole entry.
     */
    public interface OnInvoicePayableAction {
        void onEditInvoicePayable(InvoicePayableBean bean);
        void onDeleteInvoicePayable(String id, int pos);
        void onItemClick(InvoicePayableBean bean);
    }
}
