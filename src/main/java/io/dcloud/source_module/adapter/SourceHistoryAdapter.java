/*
 * Binds each history bean to an item_source_history row with its value, its content text and its
 * creation time, formatted with the pattern yyyy-MM-dd HH:mm:ss.
 */
package io.dcloud.source_module.adapter;

import android.content.Context;

import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.source_module.R;
import io.dcloud.source_module.entity.SourceHistoryBean;

public class SourceHistoryAdapter extends CommonAdapter<SourceHistoryBean> {
    public SourceHistoryAdapter(Context context) {
        super(context, R.layout.item_source_history, null);
    }

    @Override
    public void convert(CommViewHolder holder, SourceHistoryBean item) {
        holder.setText(R.id.tvSourceValue,item.getSource());
        holder.setText(R.id.tvSourceTime,DateUtil.ConVeraTime(item.getGmtCreate(),"yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.tvSourceTitle,item.getContent());
    }
}
