/*
 * Lists cities as plain text rows and reports a tapped city's name and id to OnSelectCityListener.
 * The row layout's root must be a TextView, because binding casts itemView to one directly.
 */
package io.dcloud.home_module.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.entity.CityEntity;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    /**
     * setData only swaps this reference and sends no change notification, so the caller is
     * responsible for refreshing the list.
     */
    private List<CityEntity> mValues;
    private final OnSelectCityListener mOnSelectCityListener;

    public CityAdapter(List<CityEntity> values, OnSelectCityListener onSelectCityListener) {
        this.mValues = values;
        mOnSelectCityListener = onSelectCityListener;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CommonViewHolder.createViewHolder(parent.getContext(), parent, R.layout.item_city_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        CityEntity entity = mValues.get(position);
        ((TextView) holder.itemView).setText(entity.getAdname());

        holder.itemView.setOnClickListener(v -> {
            if (null != mOnSelectCityListener) {
                // The id is turned into a string by concatenation, and isParent is always false
                // for rows from this adapter.
                mOnSelectCityListener.OnResultCityListener(
                        entity.getAdname(), entity.getId()+ "", false);
            }
        });
    }

    public void setData(List<CityEntity> data) {
        this.mValues = data;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return mValues == null ? 0 : mValues.size();
    }


    public interface OnSelectCityListener {
        void OnResultCityListener(String name, String codeText, boolean isParent);
    }
}
