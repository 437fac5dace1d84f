/*
 * RecyclerView adapter that inflates one item layout for every data row and hands binding to
 * convert. When the list is null or empty it reports a single item of the empty type, so
 * onCreateViewHolder inflates the placeholder and onBindViewHolder skips it. Click handlers are
 * attached once per holder at creation and look up the row when tapped. Every mutation method ends
 * in notifyDataSetChanged, so the whole list rebinds after each change.
 */
package io.dcloud.common_lib.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的通用 RecyclerView Adapter，子类只需实现 {@link #convert(CommViewHolder, Object)}。
 * <p>
 * 数据列表按引用保存（不复制），调用方持有的同一个列表会跟着增删。
 * 没有数据时显示一条空布局（item_empty_view_layout），它的 viewType 是
 * {@link EmptyViewHolder#EMPTY_TYPE}（9999），网格布局可据此让它占满一行。
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private final LayoutInflater mInflater;
    /**
     * One listener serves both click and long click; while it is null, taps and long presses on
     * rows do nothing.
     */
    private OnItemClickListener<T> mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 绑定一条数据
     */
    public abstract void convert(CommViewHolder holder, T t);

    private boolean isEmptyData() {
        return mDatas == null || mDatas.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyData()) {
            return EmptyViewHolder.EMPTY_TYPE;
        }
        // Data rows get the default type from RecyclerView.Adapter, which is 0 and so never equals
        // the empty type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // 没有数据时保留一条空布局
        return isEmptyData() ? 1 : mDatas.size();
    }

    @NonNull
    @Override
    public CommViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder gets no click listeners, so taps on it do nothing.
        if (viewType == EmptyViewHolder.EMPTY_TYPE) {
            return new CommViewHolder(mContext, mInflater.inflate(R.layout.item_empty_view_layout, parent, false));
        }
        CommViewHolder holder = new CommViewHolder(mContext, mInflater.inflate(mLayoutId, parent, false));
        // 点击位置在点击时读取，增删后不会错位
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // getAdapterPosition is -1 while the holder is removed or awaiting layout;
            // isDataPosition rejects that and any index past the current list.
            if (mOnItemClickListener != null && isDataPosition(position)) {
                mOnItemClickListener.onItemClick(parent, v, mDatas.get(position), position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && isDataPosition(position)) {
                // The listener's result is returned as-is; returning true consumes the long press
                // and suppresses the click that would follow.
                return mOnItemClickListener.onItemLongClick(parent, v, mDatas.get(position), position);
            }
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommViewHolder holder, int position) {
        // 空布局没有数据可绑定
        if (!isDataPosition(position)) {
            return;
        }
        // Stored before convert so convert can read getCurrentPosition for this row.
        holder.updatePosition(position);
        convert(holder, mDatas.get(position));
    }

    private boolean isDataPosition(int position) {
        return mDatas != null && position >= 0 && position < mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * holder 当前在 Adapter 中的位置，已移除时为 -1
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * The caller must pass a valid index; an index outside the list, or a null list, throws.
     */
    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * 替换数据（保存的是传入的列表本身），null 表示清空
     */
    public void setData(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * 重置数据，同 {@link #setData(List)}
     */
    public void setRestData(List<T> datas) {
        setData(datas);
    }

    /**
     * 重置数据，同 {@link #setData(List)}
     */
    public void setRestData2(List<T> datas) {
        setData(datas);
    }

    /**
     * 追加数据（分页加载），同 {@link #addData(List)}
     */
    public void setData2(List<? extends T> datas) {
        addData(datas);
    }

    /**
     * 追加到末尾，null 或空列表不做任何事
     */
    public void addData(List<? extends T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // A null list is replaced by a new ArrayList, which no caller shares.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // The stored list must be modifiable; an immutable list throws
        // UnsupportedOperationException here.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        if (!isDataPosition(position)) {
            return;
        }
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void removeByPosition(int position) {
        remove(position);
    }

    public void clear() {
        if (mDatas != null) {
            // Empties the caller's list in place too, since it is the same object.
            mDatas.clear();
        }
        // Notifies even when the list is null; after clearing, getItemCount falls back to the
        // single placeholder row.
        notifyDataSetChanged();
    }

    public void clearData() {
        clear();
    }
}
