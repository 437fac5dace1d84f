/*
 * Shows a RecyclerView list of AddressBean entries, or a single empty-state row when the list is
 * null or empty. getItemCount and getItemViewType both test that same condition. That lets
 * onCreateViewHolder build an EmptyViewHolder for the one placeholder row and CommonViewHolder
 * rows otherwise, and onBindViewHolder fills only the latter. Row clicks and edit-icon clicks are
 * passed with the bound bean to the listener set through setSelectAddressListener, and setData
 * replaces the list and redraws every row.
 */
package io.dcloud.gaodemap_lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.widget.TagTextView;
import io.dcloud.common_lib.widget.adapter.EmptyViewHolder;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.gaodemap_lib.R;

import java.util.List;

/**
 * 地址列表适配器
 */
public class MyAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = MyAddressAdapter.class.getSimpleName();
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Held by reference as passed to setData; null or empty makes the adapter report exactly one
     * empty row.
     */
    private List<AddressBean> mData;
    /**
     * May be null; the click handlers check it on every click, so it can be set before or after
     * rows are bound.
     */
    private SelectAddressListener mSelectAddressListener;

    public MyAddressAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EmptyViewHolder.EMPTY_TYPE) {
            return new EmptyViewHolder(mLayoutInflater, parent);
        } else {
            return CommonViewHolder.createViewHolder(mContext, parent,R.layout.item_my_address );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty rows come from an EmptyViewHolder and are left as inflated, so mData is only
        // indexed when it has entries.
        if (holder instanceof CommonViewHolder) {
            CommonViewHolder vh = (CommonViewHolder) holder;
            AddressBean bean = mData.get(position);
            vh.setText(R.id.ivAddressName, bean.getContactName() + "  " + bean.getContactPhone());
            // The four parts are appended back to back with no separator between them.
            StringBuilder builder = new StringBuilder();
            builder.append(bean.getPname());
            builder.append(bean.getCityname());
            builder.append(bean.getAdname());
            builder.append(bean.getAddressDesc());

            TagTextView tagTextView = vh.getView(R.id.tvAddressInfo);
            String tagViewText = bean.getContactLabel();
            // A state of 0 passes the "默认" tag ahead of the contact label; any other value passes
            // only the label.
            if (bean.getState() == 0) {
                // 默认标签，其它分类
                tagTextView.setContentAndTag(builder.toString(), "默认", tagViewText);

            } else {
                // 其它分类
                tagTextView.setContentAndTag(builder.toString(), tagViewText);
            }
            // The lambda captures this row's bean, and rebinding a recycled holder replaces both
            // listeners, so clicks report the item currently shown.
            vh.itemView.setOnClickListener(v -> {
                if (mSelectAddressListener != null) {
                    mSelectAddressListener.resultAddress(bean);
                }
            });
            vh.setOnClickListener(R.id.ivAddressEdit, v -> {
                if (mSelectAddressListener != null) {
                    mSelectAddressListener.editAddressAct(bean);
                }
            });
        }
    }

    public void setSelectAddressListener(SelectAddressListener listener) {
        mSelectAddressListener = listener;
    }

    public void setData(List<AddressBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, a null or empty list gives a count of 1 for the empty row, while three
        // addresses give 3.
        return mData == null || mData.isEmpty() ? 1 : mData.size();
    }

    /**
     * 空布局
     *
     * @param position 位置
     * @return 布局
     */
    @Override
    public int getItemViewType(int position) {
        if (mData == null || mData.isEmpty()) {
            return EmptyViewHolder.EMPTY_TYPE;
        }
        // With data present every row falls back to the base RecyclerView.Adapter view type, so
        // all address rows share one layout.
        return super.getItemViewType(position);
    }

    /**
     * 地址选择回调
     */
    public interface SelectAddressListener {
        /**
         * 结果地址回调
         *
         * @param result 结果
         */
        void resultAddress(AddressBean result);

        /**
         * 编辑地址跳转
         *
         * @param address 地址
         */
        void editAddressAct(AddressBean address);
    }
}
