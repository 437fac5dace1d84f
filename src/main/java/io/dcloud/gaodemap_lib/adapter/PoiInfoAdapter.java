/*
 * Lists PoiItem results through CommonAdapter, showing each item's title and snippet in
 * item_search_poi rows, and lets callers fetch an item by index or swap in a new list.
 */
package io.dcloud.gaodemap_lib.adapter;

import android.content.Context;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;

import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.gaodemap_lib.R;

import java.util.List;

/**
 * poi 列表适配器
 */
public class PoiInfoAdapter extends CommonAdapter<PoiItem> {
    public PoiInfoAdapter(Context context, List<PoiItem> data) {
        super(context, R.layout.item_search_poi, data);
    }

    @Override
    public void convert(CommViewHolder holder, PoiItem item) {
        holder.setText(R.id.tvPoiTitle, item.getTitle());
        holder.setText(R.id.tvPoiInfo, item.getSnippet());
    }

    /**
     * 根据位置获取 item
     *
     * @param index 位置
     * @return 对应的 item，无效时为 null
     */
    public PoiItem getPoiItemByPosition(int index) {

        if (mDatas != null && !mDatas.isEmpty()) {

            // The index must be from 0 to size - 1; with three items, index 3 or -1 shows the
            // "请选择地理位置" toast and returns null, while a null or empty list returns null with no
            // toast.
            if (!(index < 0 || index >= mDatas.size())) {

                return mDatas.get(index);
            } else {
                Toast.makeText(mContext, "请选择地理位置", Toast.LENGTH_SHORT).show();
            }
        }
        return null;
    }

    public void setPoiData(List<PoiItem> poiData) {
        // Null or empty input is ignored, so the previous results stay on screen.
        if (poiData == null || poiData.isEmpty()) {
            return;
        }
        this.mDatas = poiData;
        notifyDataSetChanged();
    }
}
