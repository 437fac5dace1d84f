/*
 * A RecyclerView adapter for multiple selection over PublishBeanInterface items. Tapping a row
 * toggles its id in one list and its title in another, and callers read both lists back through
 * the getters. A row's selected state comes from whether its id is in the id list. When there is
 * no data, a single placeholder row is shown using view type 9999 and the empty layout.
 */
package io.dcloud.publish_module.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.publish_module.R;

import java.util.ArrayList;
import java.util.List;

public class MultipleSelectAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private Context mContext;
    private List<? extends PublishBeanInterface> data;
    private ArrayList<String> mSelectIds;
    private ArrayList<String> mSelectNames;
    private List<? extends PublishBeanInterface> selectData;

    public MultipleSelectAdapter(Context context, ArrayList<String> selectIds, ArrayList<String> selectNames) {
        mContext = context;
        mSelectIds = selectIds;
        mSelectNames = selectNames;
        // A null argument is replaced by an empty list, so the toggle code never works on null.
        if (mSelectIds == null) {
            mSelectIds = new ArrayList<>();
        }
        if (mSelectNames == null) {
            mSelectNames = new ArrayList<>();
        }
        selectData = new ArrayList<>();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 9999 marks the empty-data placeholder, which gets its own layout and no binding.
        if (viewType == 9999) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_spec_777777);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        if (getItemViewType(position) == 9999) {
            return;
        }
        PublishBeanInterface pbi = data.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(pbi.getTargetTitle());

        if (mSelectIds != null) {
            // Selection is matched by id, not by position, so a selection made earlier carries
            // over to a list loaded later.
            if (mSelectIds.contains(pbi.getTargetId())) {
                tv.setSelected(true);
            } else {
                tv.setSelected(false);
            }
        }

        holder.itemView.setOnClickListener(v -> {
            // The id and the title are added or removed together, which keeps the two lists in
            // step.
            if (mSelectIds.contains(pbi.getTargetId())) {
                mSelectIds.remove(pbi.getTargetId());
                mSelectNames.remove(pbi.getTargetTitle());
            } else {
                mSelectIds.add(pbi.getTargetId());
                mSelectNames.add(pbi.getTargetTitle());
            }
            // Every row is rebound, so the selected state on all visible rows reflects the new
            // selection.
            notifyItemRangeChanged(0, getItemCount());
        });
    }

    public void setData(List<? extends PublishBeanInterface> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null || data.isEmpty()) {
            // With no data, one placeholder row is still counted, so the empty view is shown.
            return 1;
        }
        return data.size();
    }

    public ArrayList<String> getSelectIds() {
        // The list returned is the live selection. It is the same object passed to the constructor
        // when that was non-null, so the caller sees the toggles without copying.
        return mSelectIds;
    }

    public ArrayList<String> getSelectNames() {
        return mSelectNames;
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null || data.isEmpty()) {
            return 9999;
        }
        return super.getItemViewType(position);
    }
}
