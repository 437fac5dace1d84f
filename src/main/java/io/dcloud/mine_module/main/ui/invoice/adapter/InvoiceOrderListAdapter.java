/*
 * Shows a read-only list of orders for an invoice, with the row layout chosen by the invoice type
 * fixed at construction. Type three rows show the consumption scene; other types show goods
 * thumbnails and a count that opens GoodsListActivity with that order's goods. setData appends
 * pages to one backing list and picks the matching change notification. While the list is null or
 * empty, getItemCount and getItemViewType report a single row of view type 9999.
 * onCreateViewHolder inflates that row as the empty layout, and onBindViewHolder leaves it
 * untouched.
 */
package io.dcloud.mine_module.main.ui.invoice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.entity.OrderBean;
import io.dcloud.mine_module.main.entity.OrderGoodsInterface;
import io.dcloud.mine_module.main.ui.invoice.ApplyInvoiceTypeActivity;
import io.dcloud.mine_module.main.ui.invoice.GoodsListActivity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceOrderListAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private static final String TAG = "InvoiceOrderListAdapter";
    private Context mContext;
    private List<OrderBean> data;
    private int invoiceType;

    public InvoiceOrderListAdapter(Context context, int invoiceType) {
        this.mContext = context;
        this.invoiceType = invoiceType;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder is checked before the invoice type, so an empty list shows the empty
        // layout whatever the type.
        if (viewType == 9999) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        if (invoiceType == ApplyInvoiceTypeActivity.INVOICE_TYPE_THREE) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_invoice_consume2);
        }
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_invoice_order2);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        if (getItemViewType(position) == 9999) {
            return;
        }
        // Only reached when data holds orders, since the placeholder position returned above.
        OrderBean orderBean = data.get(position);
        TextView tvInvoiceTime = holder.getView(R.id.tvInvoiceTime);
        TextView tvInvoiceMoney = holder.getView(R.id.tvInvoiceMoney);


        tvInvoiceTime.setText(orderBean.getOrderCreateTime());
        tvInvoiceMoney.setText("¥" + orderBean.getInvoiceAmount());

        if (invoiceType == ApplyInvoiceTypeActivity.INVOICE_TYPE_THREE) {
            TextView tvInvoiceConsume = holder.getView(R.id.tvInvoiceConsume);
            tvInvoiceConsume.setText(orderBean.getConsumeScene());
        } else {
            LinearLayout llGoodsRoot = holder.getView(R.id.llGoodsRoot);
            List<OrderGoodsInterface> invoiceImageList = orderBean.getInvoiceImageList(invoiceType);
            // With no goods images the thumbnails, count text and count click handler are cleared
            // on this bind.
            if (invoiceImageList == null || invoiceImageList.isEmpty()) {
                llGoodsRoot.removeAllViews();
                TextView tvEmptyCount = holder.getView(R.id.tvGoodCount);
                tvEmptyCount.setText("");
                tvEmptyCount.setOnClickListener(null);
                return;
            }
            // The thumbnails are rebuilt on every bind because a recycled holder still holds the
            // previous order's images.
            llGoodsRoot.removeAllViews();
            for (OrderGoodsInterface g : invoiceImageList) {
                ImageView imageView = createImageView();
                GlideUtil.getInstance().loadThumbnailImage(imageView, g.getImage());
                llGoodsRoot.addView(imageView);
            }

            TextView tvGoodCount = holder.getView(R.id.tvGoodCount);
            // Type two counts goods in 台 and every other non-three type in 件. For example, three
            // images under type two give 共3台.
            if (invoiceType == ApplyInvoiceTypeActivity.INVOICE_TYPE_TWO) {
                tvGoodCount.setText("共" + invoiceImageList.size() + "台");
            } else {
                tvGoodCount.setText("共" + invoiceImageList.size() + "件");
            }
            // The click handler captures this bind's goods list, so the count opens the goods of
            // the order bound last.
            holder.setOnClickListener(R.id.tvGoodCount, v -> {
                Intent intent = new Intent(mContext, GoodsListActivity.class);
                // The raw cast requires getInvoiceImageList to return an ArrayList whose items can
                // be put in a parcelable-list extra, or starting the screen fails at runtime.
                intent.putParcelableArrayListExtra("data", (ArrayList) invoiceImageList);
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * Null input is ignored. The first non-null list becomes the backing list itself, and later
     * pages are added into that same list object with addAll.
     */
    public void setData(List<OrderBean> list) {
        if (list == null) {
            return;
        }
        if (this.data == null) {
            this.data = list;
            notifyDataSetChanged();
        } else {
            int len = this.data.size();
            this.data.addAll(list);
            // Going from empty to filled replaces the placeholder row, which an insert
            // notification would not describe, so the whole set is refreshed. Otherwise only the
            // new range is announced; with 10 rows and 5 added, positions 10 to 14 are inserted.
            if (len == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(len, list.size());
            }
        }
    }

    private ImageView createImageView() {
        ImageView imageView = new ImageView(mContext);
        // Each thumbnail is a square whose side is the d50 dimension in pixels.
        int size = mContext.getResources().getDimensionPixelOffset(R.dimen.d50);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, for the placeholder.
        return (data == null || data.isEmpty()) ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 9999 marks the single empty placeholder row
        return (data == null || data.isEmpty()) ? 9999 : super.getItemViewType(position);
    }
}
