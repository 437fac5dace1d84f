package io.dcloud.common_lib.widget.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * 点击事件监听
 * @param <T>
 */
public interface OnItemClickListener<T> {
    /**
     * @param adapter
     * @param vh {@link CommViewHolder}
     * @param T
     * @param position
     */
    void onItemClick(ViewGroup adapter, View vh, T T, int position);

    /**
     *
     * @param adapter
     * @param vh {@link CommViewHolder}
     * @param T
     * @param position
     */
    default boolean onItemLongClick(ViewGroup adapter, View vh, T T, int position){
        // By default a long click counts as handled. Override this only when long clicks need
        // their own behaviour.
        return true;
    };
}
