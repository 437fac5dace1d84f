/*
 * Shows a row of filter options, each displaying its target value, with exactly one selected and
 * drawn in the primary color. The first option starts selected. Tapping another option reports its
 * target id to OnSelectKeyListener, moves the selection and redraws. getKey returns the current
 * selection's id at any time.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.iprovide.OptionInterface;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;

import java.util.List;

public class SearchFilterBarAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private final Context mContext;
    /**
     * Set once at construction and never replaced.
     */
    private final List<? extends OptionInterface> mLists;
    private int selectPosition = 0;
    private OnSelectKeyListener mOnSelectKeyListener;

    public SearchFilterBarAdapter(Context context,List<? extends OptionInterface> lists){
        mContext = context;
        mLists = lists;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CommonViewHolder.createViewHolder(mContext,parent,R.layout.item_fliter_title);
    }


    public void setOnSelectKeyListener(OnSelectKeyListener onSelectKeyListener){
        this.mOnSelectKeyListener = onSelectKeyListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // The cast requires the root view of item_fliter_title to be a TextView.
        TextView tv = (TextView) holder.getConvertView();
        if(position == selectPosition){
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }else{
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color777777));
        }
        OptionInterface oi = mLists.get(position);
        tv.setText(oi.getTargetValue());
        holder.itemView.setOnClickListener(view -> {
            // Tapping the option that is already selected does nothing, so the listener never gets
            // the same key twice in a row.
            if(selectPosition == position){
                return;
            }
            if(mOnSelectKeyListener != null){
                mOnSelectKeyListener.onResultKey(oi.getTargetId());
            }
            selectPosition = position;
            notifyDataSetChanged();
        });
    }

    public String getKey() {
        // Needs a non-empty list: selectPosition starts at 0 and is read with no bounds check.
        return mLists.get(selectPosition).getTargetId();
    }

    @Override
    public int getItemCount() {
        return mLists == null ? 0 :mLists.size();
    }

    public interface OnSelectKeyListener{
        void onResultKey(String targetIds);
    }
}
