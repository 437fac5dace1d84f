/*
 * Renders each check device as a row with an image, device name, model name, model price and
 * ordered count. The list is set by reference through setData, which triggers a full redraw. Until
 * then, or when the list is null, no rows appear.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.CheckDeviceReq;

import java.util.ArrayList;

public class DetectionInnerShowAdapter extends RecyclerView.Adapter<CommonViewHolder> {


    private final Context mContext;
    ArrayList<CheckDeviceReq> mCheckList;

    public DetectionInnerShowAdapter(Context context) {
        this.mContext = context;
    }


    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_inner_detection);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        ImageView iv = holder.getView(R.id.ivProduct);
        // Every field in a row is read from the same list entry at this position.
        GlideUtil.getInstance().loadImage(iv, mCheckList.get(position).getDeviceImage());
        TextView tvProductName = holder.getView(R.id.tvProductName);
        TextView tvProductPrice = holder.getView(R.id.tvProductPrice);
        TextView tvModelName = holder.getView(R.id.tvModelName);
        TextView tvProductCount = holder.getView(R.id.tvProductCount);
        tvProductName.setText(mCheckList.get(position).getDeviceName());
        // Price and count get fixed prefixes: a model price of 120 and a count of 3 show as ¥120
        // and x3.
        tvProductPrice.setText("¥" + mCheckList.get(position).getModelPrice());
        tvModelName.setText(mCheckList.get(position).getModelName());
        tvProductCount.setText("x" + mCheckList.get(position).getModelCount());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never runs before setData.
        return mCheckList == null ? 0 : mCheckList.size();
    }

    public void setData(ArrayList<CheckDeviceReq> checkList) {
        this.mCheckList = checkList;
        // A full refresh is used because the new list may differ from the old one in both size and
        // order.
        notifyDataSetChanged();
    }
}
