/*
 * Lists goods as selectable rows and keeps the selection as a list of goods ids. A tap on a row
 * toggles its id, tells the listener whether every row is now selected, and rebinds all rows so
 * the check icons match the id list. setSelectAll and resetSelect change the selection from
 * outside, and getSelectId hands back the id list. A null or empty list shows one empty-view row
 * with nothing bound in it.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.EmptyViewHolder;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.GoodsRecordBean;
import io.dcloud.home_module.minterface.OnSelectTypeGoodsListener;

import java.util.ArrayList;
import java.util.List;

public class GoodTypeAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private static final String TAG = "GoodTypeAdapter";
    private Context mContext;
    private List<GoodsRecordBean> data;
    /**
     * Selection is by goods id, not by position, so it survives appends; replacing the list with
     * setResData does not clear it.
     */
    private List<String> ids;
    private OnSelectTypeGoodsListener mOnSelectGoodsListener;

    public GoodTypeAdapter(Context context) {
        this.mContext = context;
        ids = new ArrayList<>();
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EmptyViewHolder.EMPTY_TYPE) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_refresh_device);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        if (itemType == EmptyViewHolder.EMPTY_TYPE) {
            return;
        }
        ImageView ivRefreshDeviceCheck = holder.getView(R.id.ivRefreshDeviceCheck);
        ImageView ivRefreshDeviceIcon = holder.getView(R.id.ivRefreshDeviceIcon);
        TextView tvRefreshDeviceTitle = holder.getView(R.id.tvRefreshDeviceTitle);
        TextView tvRefreshDeviceTime = holder.getView(R.id.tvRefreshDeviceTime);

        GoodsRecordBean recordBean = data.get(position);
        String goodsId = recordBean.getId();
        // The check icon is set in both branches because holders are recycled.
        if (ids.contains(goodsId)) {
            ivRefreshDeviceCheck.setImageResource(R.drawable.ic_check_select);
        } else {
            ivRefreshDeviceCheck.setImageResource(R.drawable.ic_check_default);
        }
        GlideUtil.getInstance().loadGoodMainIconImage(ivRefreshDeviceIcon, recordBean.getMainThumImage());
        tvRefreshDeviceTitle.setText(recordBean.getTitle());
        String goodsTime = DateUtil.ConVeraTime(recordBean.getGmtCreate());
        // The string resource is formatted with the creation time, the page view count and the
        // phone check count, in that order.
        tvRefreshDeviceTime.setText(mContext.getResources().getString(R.string.str_adapter_info, goodsTime, recordBean.getPageViewTimes(), recordBean.getCheckPhoneTimes()));
        holder.itemView.setOnClickListener((v) -> {
            if (!ids.contains(goodsId)) {
                ids.add(goodsId);
            } else {
                ids.remove(goodsId);
            }
            if (mOnSelectGoodsListener != null) {
                // All-selected is found by comparing counts: with 3 rows and ids for all 3, 3 == 3
                // gives true; deselecting one gives 2 == 3, which is false.
                mOnSelectGoodsListener.onSelectGoods(ids.size() == data.size());
            }
            Log.i(TAG, "onBindViewHolder: " + (mOnSelectGoodsListener == null));
            // The whole range is rebound rather than one item, so every row's check icon is
            // redrawn from ids.
            notifyItemRangeChanged(0, data.size());
        });
    }

    public void setSelectAll(boolean isSelectAll) {
        // With no rows the id list is left unchanged; otherwise it is cleared first and, for true,
        // filled with every row's id. The listener is not called here.
        if (data == null || data.isEmpty()) {
            return;
        }
        ids.clear();
        if (isSelectAll) {
            for (GoodsRecordBean mData : data) {
                ids.add(mData.getId());
            }
        }
        notifyItemRangeChanged(0, data.size());
    }

    public void setOnSelectGoodsListener(OnSelectTypeGoodsListener mListener) {
        this.mOnSelectGoodsListener = mListener;
    }

    @Override
    public int getItemCount() {
        return data == null || data.isEmpty() ? 1 : data.size();
    }

    /**
     * 返回选中商品的id
     */
    public List<String> getSelectId() {
        // Returns the live list, so a caller that changes it changes the selection too.
        return ids;
    }

    public void setResData(List<GoodsRecordBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setData(List<GoodsRecordBean> data) {
        // A null or empty current list is replaced by the passed one with a full refresh, which
        // also swaps the empty row for the real rows.
        if (this.data == null || this.data.isEmpty()) {
            this.data = data;
            notifyDataSetChanged();
            return;
        }
        int startPos = this.data.size();
        this.data.addAll(data);

        // The inserted range starts at the old size and spans the new batch: 10 rows plus a batch
        // of 5 inserts positions 10 to 14.
        notifyItemRangeInserted(startPos, data.size());
    }

    public void resetSelect() {
        if (ids != null) {
            ids.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Both null and empty give the empty type, matching the single row from getItemCount.
        if (this.data == null || this.data.isEmpty()) {
            return EmptyViewHolder.EMPTY_TYPE;
        }
        return super.getItemViewType(position);
    }
}
