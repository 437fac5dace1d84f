/*
 * Fills a hot-goods grid that always has at least six cells: the count is the list size when it is
 * six or more, and six otherwise. Cells with a record show its title and thumbnail and open the
 * goods detail route on tap. setLists only swaps the list reference, so the caller must notify the
 * adapter for the grid to redraw.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.GoodsRecordBean;

import java.util.List;

public class HotDeviceAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private static final String TAG = "HotDeviceAdapter";
    public static final int TYPE_1 = 1;
    private final Context mContext;
    private List<GoodsRecordBean> mLists;

    public HotDeviceAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 9999) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_home_hotdevice);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        if (itemType == 9999) {
            return;
        }
        // Padding cells past the end of the list show nothing, so no goods of an earlier batch
        // stay in them.
        if (mLists == null || position >= mLists.size()) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        GoodsRecordBean recordBean = mLists.get(position);
        if (recordBean == null) {
            return;
        }
        // Visibility is restored here because a cell hidden past the end of a shorter list may be
        // recycled for a real record.
        holder.itemView.setVisibility(View.VISIBLE);
        TextView tvHomeDeviceName = holder.getView(R.id.tvHomeDeviceName);
        tvHomeDeviceName.setText(recordBean.getTitle());
        ImageView ivHomeDevice = holder.getView(R.id.ivHomeDevice);
        GlideUtil.getInstance().loadImage(ivHomeDevice, recordBean.getMainThumImage(), R.drawable.ic_good_main_default);
        // Passes the record id under "goodId" to the same detail route that DeviceAdapter rows
        // open.
        holder.itemView.setOnClickListener((v) -> {
            ARouter.getInstance().build("/home_good_detail/by_id_act")
                    .withString("goodId", recordBean.getId())
                    .navigation();
        });
    }

    public void setLists(List<GoodsRecordBean> mLists) {
        this.mLists = mLists;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Example: 4 records give 6 cells, with positions 4 and 5 hidden; 8 records give 8 cells;
        // a null list gives 6 hidden cells.
        return this.mLists != null && !this.mLists.isEmpty() && this.mLists.size() >= 6 ? this.mLists.size() : 6;
    }
}
