/*
 * Lists the user's posted goods so the user can choose which to refresh or pin to the top, with a
 * placeholder row when the list is empty. functionType sets the mode: 1 allows many selections,
 * collected as ids and capped at SELECT_MAX. Any other value keeps a single selected position.
 * Callers read the result through getIds or getGoodByPosition. setData appends pages, setReset
 * replaces the list, and resetSelect clears the multi-selection.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.EmptyViewHolder;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.GoodsRecordBean;

import java.util.ArrayList;
import java.util.List;

public class RefreshDeviceAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private List<GoodsRecordBean> data;
    /**
     * The cap on selections in refresh mode. It is 100 unless setSelectMax changes it, and it is
     * checked only when a new id is added.
     */
    private int SELECT_MAX = 100;
    /**
     * Selection is kept by goods id, so after setReset a row stays checked if its id is still in
     * the new list.
     */
    private final List<String> ids;  //选中id

    private final Context mContext;
    private final int functionType; //判断是刷新还是置顶 1刷新 2置顶
    /**
     * -1 means nothing is chosen in pin mode. Because this is a position, the same index stays
     * selected after setReset.
     */
    private int selectPosition = -1;


    public RefreshDeviceAdapter(Context context, List<GoodsRecordBean> lists, int functionType) {
        mContext = context;
        ids = new ArrayList<>();
        this.data = lists;
        this.functionType = functionType;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EmptyViewHolder.EMPTY_TYPE) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_refresh_device);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        if (getItemViewType(position) == EmptyViewHolder.EMPTY_TYPE) {
            return;
        }
        ImageView ivCheckIcon = holder.getView(R.id.ivRefreshDeviceCheck);
        ImageView ivGoodIcon = holder.getView(R.id.ivRefreshDeviceIcon);
        TextView tvTitle = holder.getView(R.id.tvRefreshDeviceTitle);
        TextView tvInfo = holder.getView(R.id.tvRefreshDeviceTime);
        GoodsRecordBean bean = data.get(position);
        String id = bean.getId();
        // Both kinds of selection are checked in either mode, but each mode only ever changes one
        // of them.
        if (ids.contains(id) || selectPosition == position) {
            ivCheckIcon.setImageResource(R.drawable.ic_check_select);
        } else {
            ivCheckIcon.setImageResource(R.drawable.ic_check_default);
        }
        GlideUtil.getInstance().loadGoodMainIconImage(ivGoodIcon, bean.getMainThumImage());
        tvTitle.setText(bean.getTitle());
        String time = DateUtil.ConVeraTime(bean.getGmtCreate());
        // Fills the info string resource with the creation time, the page-view count and the
        // phone-check count.
        tvInfo.setText(mContext.getResources().getString(R.string.str_adapter_info, time, bean.getPageViewTimes(), bean.getCheckPhoneTimes()));
        holder.itemView.setOnClickListener(v -> {
            if (functionType == 1) {
                // For example, with SELECT_MAX set to 3 and three ids chosen, tapping a fourth row
                // shows the toast. Tapping one of the three still removes it.
                if (!ids.contains(id) && ids.size() >= SELECT_MAX) {
                    Toast.makeText(mContext, "选择数已大于可刷新次数", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!ids.contains(id)) {
                    ids.add(id);
                } else {
                    ids.remove(id);
                }
            } else {
                // In pin mode a tap replaces the previous choice, so at most one row is selected.
                selectPosition = position;
            }
            // The whole list is redrawn so a previously selected row loses its check mark too.
            notifyDataSetChanged();
        });
    }

    public void setData(List<GoodsRecordBean> lists) {
        // For the first page, or when the list is empty, the list is replaced and fully redrawn.
        // Here the placeholder row turns into real rows, so a range insert would not match the old
        // count.
        if (this.data == null || this.data.isEmpty()) {
            this.data = lists;
            notifyDataSetChanged();
            return;
        }
        // Later pages are appended in place. For example, 20 rows plus 10 more gives
        // notifyItemRangeInserted(20, 10).
        int positionStart = this.data.size();
        this.data.addAll(lists);
        notifyItemRangeInserted(positionStart, lists.size());
    }

    public void setReset(List<GoodsRecordBean> lists) {
        this.data = lists;
        notifyDataSetChanged();
    }

    /**
     * Clears only the refresh-mode ids; the pin-mode selectPosition is left as it is.
     */
    public void resetSelect() {
        if (ids != null) {
            ids.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * Gives the pin-mode result. It returns null with a toast when nothing is chosen, and returns
     * null silently when the list is empty or the position falls outside the current list.
     */
    public GoodsRecordBean getGoodByPosition() {
        if (selectPosition == -1) {
            Toast.makeText(mContext, "请选择置顶的商品", Toast.LENGTH_SHORT).show();
            return null;
        }
        if (data == null || data.isEmpty()) {
            return null;
        } else if (selectPosition < 0 || selectPosition >= data.size()) {
            return null;
        } else {
            return data.get(selectPosition);
        }
    }

    public void setSelectMax(int max) {
        SELECT_MAX = max;
    }

    /**
     * Returns the adapter's own list, so later taps change what the caller holds.
     */
    public List<String> getIds() {
        return ids;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row, which is the placeholder.
        return data == null || data.isEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null || data.isEmpty()) {
            return EmptyViewHolder.EMPTY_TYPE;
        } else {
            // The default type is used for every real row; only the empty case needs its own type.
            return super.getItemViewType(position);
        }
    }
}
