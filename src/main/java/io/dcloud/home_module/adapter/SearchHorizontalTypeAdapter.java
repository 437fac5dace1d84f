/*
 * Shows filter types as a horizontal row of circular icons with their names, and draws a border
 * around the icon of one selected position. The selected index lives in the adapter. setSelectPosi
 * redraws only the previously selected row and the newly selected one, not the whole list.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.FilterSearchTopTypeBean;

import java.util.List;

public class SearchHorizontalTypeAdapter extends CommonAdapter<FilterSearchTopTypeBean> {

    /**
     * -1 means no icon is selected, which is the starting state.
     */
    private int selectPosition = -1;

    public SearchHorizontalTypeAdapter(Context context, List<FilterSearchTopTypeBean> datas) {
        super(context, R.layout.item_device_horizontal, datas);
    }

    @Override
    public void convert(CommViewHolder hodler, FilterSearchTopTypeBean bean) {
        ImageView itHeader = hodler.getView(R.id.item_home_iv_icon);
        TextView tvTitle = hodler.getView(R.id.item_home_tv_name);
        tvTitle.setText(bean.getName());
        // The entry with id 0 always shows a bundled drawable and never loads the bean's image
        // URL.
        if (bean.getId() == 0) {
            //全部  全部采用 本地的图片展示
            GlideUtil.getInstance().loadCircular(itHeader, R.drawable.ic_top_filter_all);
        } else {
            GlideUtil.getInstance().loadCircular(itHeader, bean.getImageUrl());
        }
        if (selectPosition == hodler.getAdapterPosition()) {
            itHeader.setBackgroundResource(R.drawable.shape_border_primary);
        } else {
            // A recycled holder may still carry the border from another row, so unselected rows
            // must clear it explicitly.
            itHeader.setBackgroundResource(0);
        }

    }

    public void setSelectPosi(int position) {
        int lastSelect = this.selectPosition;
        this.selectPosition = position;
        // When nothing was selected before, there is no old row to refresh. If the same position
        // is chosen again, that row is notified twice.
        if (lastSelect != -1) {
            //刷新原来的状态
            this.notifyItemChanged(lastSelect);
        }
        this.notifyItemChanged(this.selectPosition);
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
