/*
 * Shows a bill list in which each entry is either a group header or a child row, chosen by
 * isGroup. getItemViewType returns a layout resource id as the view type, and onCreateViewHolder
 * inflates whatever it received. With null or empty data, a single placeholder row of type 9999 is
 * shown instead. Row clicks go to the listener: a group row calls onGroupClick, and a child row
 * passes its bill id. setData only swaps the list, so the caller must trigger the refresh.
 */
package io.dcloud.mine_module.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.ainterface.ABillInterface;
import io.dcloud.mine_module.main.ainterface.OnBillClickItemListener;

import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private static final String TAG = "BillAdapter";
    private final Context mContext;
    private List<ABillInterface> data;
    private OnBillClickItemListener mOnBillClickItemListener;

    public BillAdapter(Context context, OnBillClickItemListener listener) {
        mContext = context;
        mOnBillClickItemListener = listener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 9999 is a sentinel for the empty placeholder rather than a layout id, so it is mapped to
        // the empty-view layout here.
        if (viewType == 9999) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        return CommonViewHolder.createViewHolder(mContext, parent, viewType);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // The placeholder has nothing to bind, and returning early avoids data.get on a null or
        // empty list.
        if (itemViewType == 9999) return;
        ABillInterface entity = data.get(position);
        if (entity.isGroup()) {
            //分组
            holder.setText(R.id.tvBillGroupTime, entity.getTime());
            holder.setText(R.id.tvBillGroupTitle, entity.getTitle());

            // The listener field is read when the click happens, so a listener installed later
            // through setOnBillClickItemListener also applies to rows already bound.
            holder.itemView.setOnClickListener(v -> {
                if (mOnBillClickItemListener != null) {
                    mOnBillClickItemListener.onGroupClick();
                }
            });
        } else {
            //子模块
            holder.setText(R.id.tvBillChildTitle, entity.getTitle());
            holder.setText(R.id.tvBillChildTime, entity.getTime());
            holder.setText(R.id.tvBillChildMoney, entity.getSubTitle());
            holder.setImageResource(R.id.ivBillChildIcon, entity.getChildDrawable());
            // The lambda captures this row's entity, so a recycled holder reports the bill of its
            // most recent bind.
            holder.itemView.setOnClickListener(v -> {
                if (mOnBillClickItemListener != null) {
                    mOnBillClickItemListener.onChildClick(entity.getBillId());
                }
            });
        }

    }

    public void setOnBillClickItemListener(OnBillClickItemListener listener) {
        mOnBillClickItemListener = listener;
    }
    @Override
    public int getItemCount() {
        // A null or empty list gives one row, the empty placeholder.
        return data != null && !data.isEmpty() ? data.size() : 1;
    }

    /**
     * Requires that setData was given a non-null list long enough to contain position; there is no
     * placeholder handling here.
     */
    public ABillInterface getObjectByPosition(int position) {
        return data.get(position);
    }

    /**
     * Keeps the caller's list reference and does not notify the RecyclerView, so
     * notifyDataSetChanged must follow.
     */
    public void setData(List<ABillInterface> list) {
        data = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The same null-or-empty test as getItemCount keeps the one placeholder row consistent
        // with the count of 1.
        if (null != data && !data.isEmpty()) {
            ABillInterface entity = data.get(position);
            if (entity.isGroup()) {
                return R.layout.item_bill_group;
            } else {
                return R.layout.item_bill_child;
            }
        } else {
            return 9999;
        }
    }
}
