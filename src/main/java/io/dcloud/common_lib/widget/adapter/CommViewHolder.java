/*
 * Holder for CommonAdapter rows that adds a remembered bind position and changes the hide
 * semantics: setVisible here uses INVISIBLE, while setVisibleGone reaches the base class's GONE
 * behaviour. CommonAdapter writes the position through updatePosition right before each convert
 * call.
 */
package io.dcloud.common_lib.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;

/**
 * {@link CommonAdapter} 使用的 ViewHolder。子 View 按 id 缓存（见 {@link CommonViewHolder}），
 * 并记住最近一次绑定时的位置（{@link #getCurrentPosition()}）。
 */
public class CommViewHolder extends CommonViewHolder {

    /**
     * 最近一次绑定的位置，未绑定时为 -1
     */
    private int mPosition = -1;

    public CommViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * convertView 为空时用 layoutId 填充一个新的条目 View（不挂到 parent 上）
     *
     * @param position 初始位置，不确定时传 -1
     */
    public static CommViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        // A fresh holder is built on every call, even for a reused convertView, so its view cache
        // starts empty.
        CommViewHolder holder = new CommViewHolder(context, itemView);
        holder.mPosition = position;
        return holder;
    }

    /**
     * Package-private, so only classes in this package, such as CommonAdapter, can change the
     * position.
     */
    void updatePosition(int position) {
        mPosition = position;
    }

    /**
     * 最近一次绑定时的位置
     */
    public int getCurrentPosition() {
        return mPosition;
    }

    /**
     * true 显示，false 不可见（INVISIBLE，仍占位置）
     */
    @Override
    public void setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * true 显示，false 隐藏（GONE，不占位置）
     */
    public void setVisibleGone(int viewId, boolean visible) {
        // Calls the base implementation directly, bypassing the INVISIBLE override above.
        super.setVisible(viewId, visible);
    }
}
