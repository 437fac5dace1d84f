package io.dcloud.common_lib.widget.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * 点击事件监听
 * @param <T>
 */
public interface OnItemClickListener<T> {
    /**
     * @param parent
     * @param view {@link CommViewHolder}
     * @param item
     * @param position
     */
    void onItemClick(ViewGroup parent, View view, T item, int position);

    /**
     *
     * @param parent
     * @param view {@link CommViewHolder}
     * @param item
     * @param position
     */
    default boolean onItemLongClick(ViewGroup parent, View view, T item, int position){
        // By default a long click counts as handled. Override this only when long clicks need
        // their own behaviour.
        return true;
    };
}
