/*
 * Lists handling-type strings as selectable TextView rows and highlights the stored index. setData
 * is not overridden here, so the selected index survives a data change and keeps pointing at the
 * same position in the new list.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.widget.TextView;

import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.DocumentSchoolTypeEntity;

import java.util.List;

public class SelectDocumentTypeAdapter extends CommonAdapter<DocumentSchoolTypeEntity> {

    private int selectPosition = -1;

    public SelectDocumentTypeAdapter(Context context, List<DocumentSchoolTypeEntity> data) {
        super(context, R.layout.item_device_model, data);
    }

    @Override
    public void convert(CommViewHolder hodler, DocumentSchoolTypeEntity bean) {
        TextView tvModel = (TextView) hodler.itemView;
        tvModel.setText(bean.getHandleType());
        tvModel.setSelected(selectPosition == hodler.getAdapterPosition());
    }

    /**
     * Passing -1 clears every highlight. Any other index lights only that row, after a full
     * redraw.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
