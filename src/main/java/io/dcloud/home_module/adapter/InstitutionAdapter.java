/*
 * Shows institutions as rows with a circular logo and a name, and highlights one chosen row. The
 * chosen position is kept in mChooseIndex, which starts at 0, so the first row is highlighted
 * before any tap. A tap moves the highlight, reports the tapped institution's id to the listener,
 * and redraws every row. Call setData before rows can appear, because the item count is zero while
 * the list is null.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.InstitutionEntity;
import io.dcloud.home_module.minterface.ClickInstitutionListener;

import java.util.List;

public class InstitutionAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private static final String TAG = "InstitutionAdapter";
    private final Context mContext;
    private List<InstitutionEntity> mLists;
    /**
     * This holds a position, not an id. After setData with a new list, the same index stays
     * highlighted.
     */
    private int mChooseIndex;
    ClickInstitutionListener mItemListener;

    public InstitutionAdapter(Context context) {
        mContext = context;
        mChooseIndex = 0;
    }

    public void setListener(ClickInstitutionListener itemListener) {
        this.mItemListener = itemListener;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CommonViewHolder.createViewHolder(mContext,parent,R.layout.item_institution);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        GlideUtil.getInstance().loadCircular(holder.getView(R.id.iv),mLists.get(position).getLogoThumImage());
        TextView tv = holder.getView(R.id.tvName);
        tv.setText(mLists.get(position).getInstitutionName());
        // Both branches set a color because a recycled holder keeps the color from the row it
        // showed before.
        if(this.mChooseIndex == position){
            tv.setTextColor(mContext.getResources().getColor(R.color.color0C5BE5));
        }else{
            tv.setTextColor(mContext.getResources().getColor(R.color.color777777));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the position captured when the row was bound, so the row's index must
                // not change before the tap.
                mChooseIndex = position;
                if(mItemListener != null){
                    mItemListener.onInstitutionClick(mLists.get(position).getId());
                }
                // The whole list is redrawn so that the previously highlighted row also changes
                // back to the grey color, not only the tapped row.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so no placeholder is shown.
        return this.mLists != null && !this.mLists.isEmpty()? this.mLists.size():0;
    }


    //数据
    public void setData(List<InstitutionEntity> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }
}
