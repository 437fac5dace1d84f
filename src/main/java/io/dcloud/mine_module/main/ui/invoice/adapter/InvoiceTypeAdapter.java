/*
 * Shows selectable orders for an invoice application and tracks the chosen ones by out-trade
 * number in selectOrderNos. Type three rows show the consumption scene; other types show goods
 * thumbnails with a count whose taps go to the listener. Tapping a row toggles its number and
 * reports to the listener whether every row is selected, plus the selected count and the summed
 * invoice amount. It then rebinds all rows. setSelectAll replaces the whole selection. A null or
 * empty list shows one placeholder row of view type 9999, which is left unbound.
 */
package io.dcloud.mine_module.main.ui.invoice.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InvoiceTypeAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private static final String TAG = "InvoiceTypeAdapter";
    private Context mContext;
    private List<OrderBean> data;
    private int invoiceType;
    /**
     * Holds selected orders by out-trade number. Each bind reads it to draw the selection mark,
     * and getCountMoney reads it to sum the total. getSelectNo hands this same list to callers.
     */
    private ArrayList<String> selectOrderNos;

    private OnSelectGoodsListener mOnSelectGoodsListener;

    public InvoiceTypeAdapter(Context context, int invoiceType) {
        this.mContext = context;
        this.invoiceType = invoiceType;
        this.selectOrderNos = new ArrayList<>();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 9999) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        if (invoiceType == ApplyInvoiceTypeActivity.INVOICE_TYPE_THREE) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_invoice_consume);
        }
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_invoice_order);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        if (getItemViewType(position) == 9999) {
            return;
        }
        OrderBean orderBean = data.get(position);
        ImageView ivInvoiceSelect = holder.getView(R.id.ivInvoiceSelect);
        TextView tvInvoiceTime = holder.getView(R.id.tvInvoiceTime);
        TextView tvInvoiceMoney = holder.getView(R.id.tvInvoiceMoney);

        // The mark is set in both branches on every bind, so a recycled holder never keeps another
        // order's selection.
        if (selectOrderNos.contains(orderBean.getOutTradeNo())) {
            ivInvoiceSelect.setSelected(true);
        } else {
            ivInvoiceSelect.setSelected(false);
        }
        tvInvoiceTime.setText(orderBean.getOrderCreateTime());
        // The row shows the pay amount, while the totals from getCountMoney sum the invoice
        // amount.
        tvInvoiceMoney.setText("¥" + orderBean.getPayAmount());

        if (invoiceType == ApplyInvoiceTypeActivity.INVOICE_TYPE_THREE) {
            TextView tvInvoiceConsume = holder.getView(R.id.tvInvoiceConsume);
            tvInvoiceConsume.setText(orderBean.getConsumeScene());
        } else {
            LinearLayout llGoodsRoot = holder.getView(R.id.llGoodsRoot);
            List<OrderGoodsInterface> invoiceImageList = orderBean.getInvoiceImageList(invoiceType);
            // A row without goods images clears the goods area and still gets the row-tap toggle.
            llGoodsRoot.removeAllViews();
            TextView tvGoodCount = holder.getView(R.id.tvGoodCount);
            if (invoiceImageList == null || invoiceImageList.isEmpty()) {
                tvGoodCount.setText("");
                tvGoodCount.setOnClickListener(null);
            } else {
                for (OrderGoodsInterface g : invoiceImageList) {
                    ImageView imageView = createImageView();
                    GlideUtil.getInstance().loadThumbnailImage(imageView, g.getImage());
                    llGoodsRoot.addView(imageView);
                }

                if (invoiceType == ApplyInvoiceTypeActivity.INVOICE_TYPE_TWO) {
                    tvGoodCount.setText("共" + invoiceImageList.size() + "台");
                } else {
                    tvGoodCount.setText("共" + invoiceImageList.size() + "件");
                }
                // A tap on the count passes this order's goods list to the listener; no screen is
                // opened here.
                holder.setOnClickListener(R.id.tvGoodCount, v -> {
                    if (mOnSelectGoodsListener != null) {
                        mOnSelectGoodsListener.OnClickItemCountListener(invoiceImageList);
                    }
                });
            }
        }
        // tapping a row toggles its selection
        holder.itemView.setOnClickListener(v -> {
            // Selection toggles by out-trade number, so orders sharing a number are selected and
            // deselected together.
            if (selectOrderNos.contains(orderBean.getOutTradeNo())) {
                selectOrderNos.remove(orderBean.getOutTradeNo());
            } else {
                selectOrderNos.add(orderBean.getOutTradeNo());
            }
            if (mOnSelectGoodsListener != null) {
                // All-selected is judged by count alone; for example, 3 numbers selected with 3
                // rows loaded reports true.
                mOnSelectGoodsListener.onSelectGoods(selectOrderNos.size() == data.size());
                mOnSelectGoodsListener.onSelectSize(String.valueOf(selectOrderNos.size()), getCountMoney());
            }
            // Every row is rebound, not just the tapped one, so all marks match the selection
            // after the toggle.
            notifyItemRangeChanged(0, data.size());
        });
    }

    /**
     * Null input is ignored. The first list becomes the backing list, and later pages are
     * appended. The move from empty to filled refreshes everything so the placeholder row is
     * replaced.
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
            if (len == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(len, list.size());
            }
        }
    }

    /**
     * Clears the selection, then either adds every loaded order's number and reports the count and
     * total, or reports 0 and "0". The listener is called without a null check, so it must be set
     * first. data must also be non-null, since the range notification reads its size.
     */
    public void setSelectAll(boolean value) {
        selectOrderNos.clear();
        if (value) {
            for (OrderBean orderBean : this.data) {
                selectOrderNos.add(orderBean.getOutTradeNo());
            }
            mOnSelectGoodsListener.onSelectSize(String.valueOf(selectOrderNos.size()), getCountMoney());
        } else {
            selectOrderNos.clear();
            mOnSelectGoodsListener.onSelectSize(String.valueOf(0), "0");
        }
        notifyItemRangeChanged(0, data.size());
    }

    /**
     * Compares every loaded order with every selected number and adds the invoice amount of each
     * match. For example, selected amounts of 12.5 and 7.5 give 20.0. Returns an empty string when
     * no data is loaded and "0" when nothing matches.
     */
    public String getCountMoney() {
        if (data == null || data.isEmpty()) return "";
        BigDecimal countM = new BigDecimal(0);
        for (OrderBean b : data) {
            for (String s : selectOrderNos) {
                if (TextUtils.equals(s, b.getOutTradeNo())) {
                    countM = countM.add(new BigDecimal(b.getInvoiceAmount()));
                }
            }
        }

        return countM.toString();
    }

    /**
     * Returns the adapter's own selection list, so changes the caller makes to it alter what is
     * drawn and summed.
     */
    public ArrayList<String> getSelectNo() {
        return selectOrderNos;
    }

    public void setOnSelectGoodsListener(OnSelectGoodsListener onSelectGoodsListener) {
        this.mOnSelectGoodsListener = onSelectGoodsListener;
    }

    private ImageView createImageView() {
        ImageView imageView = new ImageView(mContext);
        int size = mContext.getResources().getDimensionPixelOffset(R.dimen.d50);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public int getItemCount() {
        return (data == null || data.isEmpty()) ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 9999 marks the single empty placeholder row
        return (data == null || data.isEmpty()) ? 9999 : super.getItemViewType(position);
    }

    /**
     * onSelectGoods reports whether all rows are selected. OnClickItemCountListener receives a
     * row's goods list, and onSelectSize gets the selected count and total money as strings.
     */
    public interface OnSelectGoodsListener {
        void onSelectGoods(boolean isSelectAll);
        void OnClickItemCountListener(List<OrderGoodsInterface> list);
        void onSelectSize(String count, String money);
    }
}
