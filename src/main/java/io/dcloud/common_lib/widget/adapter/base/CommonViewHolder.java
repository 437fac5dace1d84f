/*
 * Base RecyclerView holder that looks up child views by id once and reuses them from a
 * SparseArray. getView feeds each setter, and each setter skips ids that are not found in the item
 * layout. The view passed to the constructor is kept as mConvertView alongside itemView.
 */
package io.dcloud.common_lib.widget.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：按 id 缓存子 View，并提供常用的设置方法。
 * 找不到 id 对应的 View 时，setXxx 方法什么也不做。
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only successful lookups are cached; an id that is not found is searched again on each call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    protected final Context mContext;
    private final View mConvertView;

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
    }

    /**
     * 用 layoutId 填充一个条目 View（不挂到 parent 上，由 RecyclerView 负责添加）
     */
    public static CommonViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonViewHolder(context, itemView);
    }

    /**
     * 通过 id 获取子 View，结果会被缓存；id 就是根布局自身的 id 时返回根布局
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        // The cast is unchecked: asking for a TextView at an id that holds another view type
        // throws ClassCastException at the caller's assignment.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public void setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        if (iv != null) {
            iv.setImageResource(resId);
        }
    }

    /**
     * true 显示，false 隐藏（GONE，不占位置）
     */
    public void setVisible(int viewId, boolean visible) {
        // CommViewHolder overrides this method to use INVISIBLE and keeps this GONE version as
        // setVisibleGone.
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
