/*
 * Lists device model names as single TextView rows and marks the chosen index through the view's
 * selected state, which the item layout can style. setSelectPosition redraws every row, so the old
 * highlight disappears without the previous index being tracked.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.widget.TextView;

import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.DeviceModelBean;

import java.util.List;

public class SelectCheckModelAdapter extends CommonAdapter<DeviceModelBean> {

    private int selectPosition = -1;

    public SelectCheckModelAdapter(Context context, List<DeviceModelBean> data) {
        super(context, R.layout.item_device_model, data);
    }

    @Override
    public void convert(CommViewHolder hodler, DeviceModelBean bean) {
        // The item layout's root view must itself be a TextView, because itemView is cast
        // directly.
        TextView tvModel = (TextView) hodler.itemView;
        tvModel.setText(bean.getModelName());
        tvModel.setSelected(selectPosition == hodler.getAdapterPosition());
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
