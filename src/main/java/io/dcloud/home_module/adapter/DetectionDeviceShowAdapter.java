/*
 * Shows the images of a list of check devices, one image per row, with no text or click handling.
 * setData swaps in a new list and redraws everything; a null list shows nothing.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.CheckDeviceReq;

import java.util.ArrayList;

public class DetectionDeviceShowAdapter extends RecyclerView.Adapter<CommonViewHolder> {


    private final Context mContext;
    /**
     * Held by reference, so any changes the caller makes to the passed list appear on the next
     * bind.
     */
    ArrayList<CheckDeviceReq> mCheckList;

    public DetectionDeviceShowAdapter(Context context) {
        this.mContext=context;
    }


    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_detection_device_show);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        ImageView iv = holder.getView(R.id.iv);
        // Positions stay within the list because getItemCount reports exactly its size.
        GlideUtil.getInstance().loadImage(iv, mCheckList.get(position).getDeviceImage());
    }

    @Override
    public int getItemCount() {
        return mCheckList == null ? 0 : mCheckList.size();
    }

    public void setData(ArrayList<CheckDeviceReq> checkList) {
        this.mCheckList = checkList;
        notifyDataSetChanged();
    }
}
