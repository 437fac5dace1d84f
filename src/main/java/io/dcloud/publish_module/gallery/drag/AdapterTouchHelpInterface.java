package io.dcloud.publish_module.gallery.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表拖拽排序时回调给适配器
 */
public interface AdapterTouchHelpInterface {

    /**
     * 拖动到新位置
     */
    void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    /**
     * 拖拽结束
     */
    void onItemClear(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /**
     * 为 true 时这个条目固定，不能拖动
     */
    boolean isItemFixed(RecyclerView.ViewHolder viewHolder);
}
