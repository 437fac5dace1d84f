/*
 * Shows PoiItem search results in item_search_poi rows, or one item_empty_view_layout row with a
 * hint when the list is null or empty. getItemCount and getItemViewType share that test.
 * onCreateViewHolder picks the layout by view type, and onBindViewHolder fills in either the title
 * and snippet or the hint text. Clicks on result rows go to the OnItemClickListener set through
 * setOnItemClickListener.
 */
package io.dcloud.gaodemap_lib.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;

import io.dcloud.common_lib.widget.adapter.EmptyViewHolder;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.gaodemap_lib.R;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private final Context mContext;
    /**
     * Held by reference; the constructor and setPoiData both accept null, which shows the empty
     * row.
     */
    private List<PoiItem> datas;
    private OnItemClickListener<PoiItem> itemOnItemClickListener;

    public SearchAdapter(Context context, List<PoiItem> data) {
        this.mContext = context;
        this.datas = data;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EmptyViewHolder.EMPTY_TYPE) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        } else {
            CommonViewHolder vh = CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_search_poi);
            // Attached once per created result holder, never to the empty row; the handler reads
            // the listener, positions and datas at click time, so it follows later rebinding and
            // setPoiData calls.
            vh.itemView.setOnClickListener(view -> {
                if (itemOnItemClickListener != null){
                    int layoutPosition = vh.getLayoutPosition();
                    int adapterPosition = vh.getAdapterPosition();
                    // The item is looked up by layout position, while the adapter position is
                    // passed as the index argument.
                    itemOnItemClickListener.onItemClick(parent, vh.itemView, datas.get(layoutPosition), adapterPosition);
                }
            });
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // The view type is recomputed here rather than read from the holder, so it reflects the
        // current datas.
        if (getItemViewType(position) == EmptyViewHolder.EMPTY_TYPE) {
            holder.setText(R.id.tvEmptyTips, "试一下其他关键字看看～～");
        } else {
            PoiItem item = datas.get(position);
            holder.setText(R.id.tvPoiTitle, item.getTitle());
            holder.setText(R.id.tvPoiInfo, item.getSnippet());
        }
    }

    public void setPoiData(List<PoiItem> poiData) {
        // Null or empty results replace the previous ones, so the empty tip shows.
        this.datas = poiData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null or empty gives 1 for the empty row; five results give 5.
        return datas == null || datas.isEmpty() ? 1 : datas.size();
    }

    /**
     * 空布局
     *
     * @param position 位置
     * @return 布局
     */
    @Override
    public int getItemViewType(int position) {
        if (datas == null || datas.isEmpty()) {
            return EmptyViewHolder.EMPTY_TYPE;
        }
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(OnItemClickListener<PoiItem> onItemClickListener) {
        this.itemOnItemClickListener = onItemClickListener;
    }
}
