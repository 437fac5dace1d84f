/*
 * Base for vlayout delegate adapters that show one list with a single row layout under a fixed
 * LayoutHelper, and leave per-item binding to subclasses. The layout id serves as the only view
 * type. A selection index and a type tag are stored for subclasses and callers to read.
 */
package io.dcloud.common_lib.widget.adapter.base;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import io.dcloud.common_lib.widget.adapter.CommViewHolder;

import java.util.List;

/**
 * 描述: Base Adapter
 */

public abstract class BaseDelegateAdapter<T> extends DelegateAdapter.Adapter<CommViewHolder> {
    private static final String TAG = "BaseDelegateAdapter";
    private final Context mContext;
    private final LayoutHelper mLayoutHelper;
    private final LayoutInflater layoutInflater;
    private int mLayoutId = -1;
    private List<T> tList;
    private int selectPosition = -1;

    private int mType = -1;

    protected BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutId = layoutId;
        this.layoutInflater = LayoutInflater.from(context);
        this.tList = datas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public CommViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only this adapter's own layout id is created; any other view type returns null.
        if (viewType == mLayoutId)
            return new CommViewHolder(mContext, layoutInflater.inflate(mLayoutId, parent, false));
        return null;
    }

    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        // A null or empty list binds nothing.
        if (tList != null && !tList.isEmpty())
            onBindViewHolder(holder, tList.get(position), position);
    }


    public abstract void onBindViewHolder(CommViewHolder holder, T item, int position);


    public void setData(List<T> tList) {
        this.tList = tList;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public int getType() {
        return mType;
    }

    /**
     * Stores the selection without notifying, so rows redraw only on a later refresh, unlike
     * reset.
     */
    public void setSelectPosition(int selectPosition, int type) {
        this.selectPosition = selectPosition;
        this.mType = type;
        Log.i(TAG, "setSelectPosition: " + selectPosition + "----->" + type);
    }

    public void reset() {
        // Clears only the index; mType keeps its last value.
        selectPosition = -1;
        notifyDataSetChanged();
    }

    public T getTargetObj() {
        // Needs a selection inside the list; after reset the index is -1 and List.get throws
        // IndexOutOfBoundsException.
        return tList.get(selectPosition);
    }

    @Override
    public int getItemCount() {
        return tList == null ? 0 : tList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id as the view type is what lets onCreateViewHolder recognise its
        // own rows.
        return mLayoutId;
    }

}
