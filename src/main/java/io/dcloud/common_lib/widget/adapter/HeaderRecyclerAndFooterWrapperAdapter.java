/*
 * Wraps an inner RecyclerView adapter, placing header rows before its items and footer rows after
 * them. Each adapter position is translated into a header index, an inner position or a footer
 * index. Headers are kept as a layout resource id plus data, and are inflated and then bound
 * through the abstract onBindHeaderHolder. Footers are ready-made Views that are never bound.
 * Every header and footer has its own view type key, which onCreateViewHolder uses to tell them
 * from inner types, and grid and staggered grid layouts are adjusted so those rows span the full
 * width.
 */
package io.dcloud.common_lib.widget.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 使用委托模式实现，给 Adapter 添加头部和底部，并实现头部开头，底部结尾的瀑布流布局
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 头部类型，注意要比较大，不能与普通的 Item 的类型重复
    private static final int BASE_ITEM_TYPE_HEADER = 1000000;
    // 底部类型，注意不能与头部类型重复
    private static final int BASE_ITEM_TYPE_FOOTER = 2000000;
    /**
     * Maps each header view type (1000000 plus its insertion index) to a one-entry array from
     * layout resource id to header data; keyAt(0) of that inner array is the layout.
     */
    private SparseArrayCompat<SparseArrayCompat> mHeaderDatas = new SparseArrayCompat<>();
    /**
     * Maps each footer view type (2000000 plus its insertion index) to the View shown for it.
     */
    private SparseArrayCompat<View> mFooterViews = new SparseArrayCompat<>();
    protected RecyclerView.Adapter mInnerAdapter;


    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    /**
     * 获取头部数量
     */
    public int getHeaderViewCount() {
        return mHeaderDatas.size();
    }

    /**
     * 获取底部数量
     */
    public int getFooterViewCount() {
        return mFooterViews.size();
    }

    /**
     * 获取 Adapter 中的数量
     */
    private int getInnerItemCount() {
        // A null inner adapter counts as zero items in getItemCount and in the position checks.
        return mInnerAdapter != null ? mInnerAdapter.getItemCount() : 0;
    }

    /**
     * 当前位置是否是头部
     */
    public boolean isHeaderViewPos(int position) {
        return getHeaderViewCount() > position;
    }

    /**
     * 是否为底部
     */
    public boolean isFooterViewPos(int position) {
        // Example: with 2 headers and 5 inner items, positions 7 and up are footers.
        return position >= getHeaderViewCount() + getInnerItemCount();//是脚布局
    }

    /**
     * 添加头部
     */
    public void addHeaderView(int layoutResID, Object headData) {
        SparseArrayCompat viewSparseArrayCompat = new SparseArrayCompat();
        viewSparseArrayCompat.put(layoutResID, headData);
        // The key is size plus base, so the first header gets type 1000000 and the second 1000001;
        // after clearHeaderView the numbering starts again at 1000000.
        mHeaderDatas.put(mHeaderDatas.size() + BASE_ITEM_TYPE_HEADER, viewSparseArrayCompat);
    }

    /**
     * 替换指定Header 内容
     *
     * @param layoutResID 头部布局 id
     * @param headData    头部数据 修改监听 需要监听按钮时 请用 CommViewHolder#get 静态方法创建 view
     */
    public void setHeaderView(int layoutResID, Object headData) {
        boolean isSuc = false;
        // Every header whose layout id matches has its data replaced and keeps its view type; if
        // none matches, the data is appended as a new header.
        for (int i = 0; i < mHeaderDatas.size(); i++) {
            SparseArrayCompat sa = mHeaderDatas.valueAt(i);
            if (layoutResID == sa.keyAt(0)) {
                sa.setValueAt(0, headData);
                isSuc = true;
            }
        }
        if (!isSuc) {
            addHeaderView(layoutResID, headData);
        }
    }
    /**
     * 替换指定位置Header 内容
     * @param floor 每一个头布局一个索引 从头到尾
     * @param layoutResID 头部布局 id
     * @param headData    头部数据 修改监听 需要监听按钮时 请用 CommViewHolder#get 静态方法创建 view
     */
    public void setHeaderView(int floor, int layoutResID, Object headData) {
        // A floor inside the header range replaces both layout and data in that slot and keeps its
        // view type key; any other floor appends at the end.
        if (mHeaderDatas.size()>floor){
            SparseArrayCompat viewSparseArrayCompat = new SparseArrayCompat();
            viewSparseArrayCompat.put(layoutResID, headData);
            mHeaderDatas.setValueAt(floor, viewSparseArrayCompat);
        }else if (mHeaderDatas.size()==floor){
            //添加
            addHeaderView(layoutResID, headData);
        } else{
            //添加
            addHeaderView(layoutResID, headData);
        }
    }

    /**
     * 添加底部
     */
    public void addFooterView(View footerItem) {
        // Footer keys count up from 2000000 in the order footers are added.
        mFooterViews.put(mFooterViews.size() + BASE_ITEM_TYPE_FOOTER, footerItem);
    }

    /**
     * 清除头部
     */
    public void clearHeaderView() {
        mHeaderDatas.clear();
    }

    /**
     * 清除尾部
     */
    public void clearFooterView() {
        mFooterViews.clear();
    }

    public void setFooterView(View footerItem) {
        // Clearing first leaves exactly one footer, keyed 2000000.
        clearFooterView();
        addFooterView(footerItem);
    }

    @Override
    public int getItemViewType(int position) {
        // 如果位置是已经添加的头部的位置，当前的位置类型就是 Header 原有的类型
        if (isHeaderViewPos(position)) {
            // Header keys are added in insertion order, so a header position is also the index
            // into mHeaderDatas.
            return mHeaderDatas.keyAt(position);
        }
        if (isFooterViewPos(position)) {
            // Example: with 2 headers and 5 inner items, position 7 gives footer index 7 - 2 - 5 =
            // 0.
            return mFooterViews.keyAt(position - getHeaderViewCount() - getInnerItemCount());
        }
        // 其他真实内容写入的时候，位置要减去头部的数量
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header type inflates the layout id stored for that header; a footer type wraps the
        // stored View itself rather than inflating anything.
        if (mHeaderDatas.get(viewType) != null) {
            return CommViewHolder.get(parent.getContext(), null, parent, mHeaderDatas.get(viewType).keyAt(0), -1);
        }
        if (mFooterViews.get(viewType) != null) {
            return new CommViewHolder(parent.getContext(), mFooterViews.get(viewType));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderViewPos(position)) {
            // The view type leads back to the header's single entry, whose key is the layout id
            // and whose value is the data passed on. The cast holds because onCreateViewHolder
            // builds header holders as CommViewHolder.
            int key = mHeaderDatas.get(getItemViewType(position)).keyAt(0);
            onBindHeaderHolder((CommViewHolder) holder, position, key, mHeaderDatas.get(getItemViewType(position)).get(key));
            return;
        }
        // Footer Views come already filled in, so there is nothing to bind.
        if (isFooterViewPos(position)) {
            return;
        }
        // Inner positions are shifted down by the header count; for example, position 2 with 2
        // headers binds inner item 0.
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getInnerItemCount() + getHeaderViewCount() + getFooterViewCount();
    }

    /**
     * Called only for header positions, which equal the header index, with that header's layout id
     * and its stored data.
     */
    protected abstract void onBindHeaderHolder(final CommViewHolder holder, int position, int layoutResId, Object headData);

    /**
     * 下面的两个函数的主要作用是：头部或尾部在网格布局中占据一行
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The existing lookup is captured before it is replaced, so inner items keep their own
            // span sizes; without one, each inner item takes one span.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header and footer types take the whole row, whatever the span count.
                    int viewType = getItemViewType(position);
                    if (mHeaderDatas.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (mFooterViews.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (spanSizeLookup != null)
                        return spanSizeLookup.getSpanSize(position);
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        mInnerAdapter.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so header and footer rows are marked full-span on
        // their layout params as they attach; other layout params are left unchanged.
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }
}
