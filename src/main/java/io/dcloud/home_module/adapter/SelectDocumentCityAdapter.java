/*
 * Lists training school names as selectable TextView rows, following the same single-selection
 * pattern as the model picker. The difference is that replacing the data through setData first
 * resets the selection. This stops a stale index from highlighting whichever school now sits at
 * that position.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.widget.TextView;

import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.DocumentSchoolEntity;

import java.util.List;

public class SelectDocumentCityAdapter extends CommonAdapter<DocumentSchoolEntity> {

    /**
     * -1 means nothing is selected. It is also the value right after setData.
     */
    private int selectPosition = -1;

    public SelectDocumentCityAdapter(Context context, List<DocumentSchoolEntity> data) {
        super(context, R.layout.item_device_model, data);
    }

    @Override
    public void convert(CommViewHolder hodler, DocumentSchoolEntity bean) {
        // The cast needs a layout whose root is a TextView.
        TextView tvModel = (TextView) hodler.itemView;
        tvModel.setText(bean.getTrainSchoolName());
        tvModel.setSelected(selectPosition == hodler.getAdapterPosition());
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Clears the selection, since an old index would not refer to the same school in the new list.
     */
    @Override
    public void setData(List<DocumentSchoolEntity> mDatas) {
        this.selectPosition = -1;
        super.setData(mDatas);
    }
}
