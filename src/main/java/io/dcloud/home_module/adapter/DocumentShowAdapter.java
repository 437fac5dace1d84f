/*
 * Shows one thumbnail per chosen document type in item_detection_device_show rows, with no text or
 * click handling. The list is swapped whole through setData, which redraws every row. Before any
 * call, or with a null list, there are no rows.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.DocumentTypeChooseBean;

import java.util.ArrayList;

public class DocumentShowAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    ArrayList<DocumentTypeChooseBean> mCheckList;

    private final Context mContext;
    public DocumentShowAdapter(Context context) {
        mContext = context;
    }
    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_detection_device_show);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        ImageView mImageView = holder.getView(R.id.iv);
        // position is always below the list size here, since getItemCount returns that size.
        DocumentTypeChooseBean item = mCheckList.get(position);
        GlideUtil.getInstance().loadImage(mImageView, item.getMainThumImage());
    }

    @Override
    public int getItemCount() {
        return mCheckList == null ? 0 : mCheckList.size();
    }

    public void setData(ArrayList<DocumentTypeChooseBean> mCheckList2) {
        // The passed list object itself is kept, so later changes to it show up on the next
        // redraw.
        this.mCheckList = mCheckList2;
        notifyDataSetChanged();
    }
}
