/*
 * RecyclerView adapter for one message list whose row layout depends on the type given at
 * construction. Type 3 gives pay rows and every other value gives system rows. An empty or null
 * list shows a single placeholder row instead. The view type is itself the layout resource id, so
 * onCreateViewHolder inflates it directly. Pay rows pick an icon by message scene, show an unread
 * dot and report taps through a listener that is cleared when the adapter is detached.
 */
package io.dcloud.messaage_module.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.entity.MessageBean;

import java.util.List;

/**
 *
 * des  消息列表的适配器
 */
public class MessageTypeAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    /*数据源*/
    private List<MessageBean> mData;
    // 标识 3 付费消息,其他为系统消息
    private int mType;
    /*上下文*/
    private Context mContext;
    // 点击事件
    private OnMessageItemClickListener mItemClickListener;

    public MessageTypeAdapter(List<MessageBean> data, int type, Context context) {
        this.mData = data;
        this.mType = type;
        this.mContext = context;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 9999 is the placeholder type that getItemViewType returns only for an empty list. Every
        // other view type is a real layout id and is inflated as it is.
        if (viewType == 9999) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        return CommonViewHolder.createViewHolder(mContext, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // System rows show only the creation time, formatted to the second, and the content text.
        // They get no click handler.
        if (getItemViewType(position) == R.layout.item_message_type_system) {
            TextView tvTime = holder.getView(R.id.tvTime);
            TextView tvContent = holder.getView(R.id.tvContent);
            MessageBean data = mData.get(position);
            tvTime.setText(DateUtil.ConVeraTime(data.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
            tvContent.setText(data.getContent());
        } else {
            // The placeholder type 9999 matches neither branch, so the empty row is left unbound.
            if (getItemViewType(position) == R.layout.item_message_type_pay) {
                MessageBean data = mData.get(position);
                // 赋值
                holder.setText(R.id.tvPayOrderTime, DateUtil.ConVeraTime(data.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
                holder.setText(R.id.tvPayOrderContent, data.getContent());
                ImageView tvPayOrderIcon = holder.getView(R.id.tvPayOrderIcon);
                //1 vip 2 电话 3 置顶 4、5 业务缩略图 其他 打赏
                switch (data.getMsgScene()) {
                    case 1:
                        GlideUtil.getInstance().loadRoundImage(tvPayOrderIcon, R.drawable.ic_bill_vip);
                        break;
                    case 2:
                        GlideUtil.getInstance().loadRoundImage(tvPayOrderIcon, R.drawable.ic_bill_phone);
                        break;
                    case 3:
                        GlideUtil.getInstance().loadRoundImage(tvPayOrderIcon, R.drawable.ic_bill_zhi_ding);
                        break;
                    case 4:
                    case 5:
                        GlideUtil.getInstance().loadRoundImage(tvPayOrderIcon, data.getBusinessThum());
                        break;
                    case 0:
                    default:
                        GlideUtil.getInstance().loadRoundImage(tvPayOrderIcon, R.drawable.ic_bill_da_shang);
                        break;
                }
                holder.setText(R.id.tvPayOrderType, data.getSubtitle());
                holder.setText(R.id.tvPayOrderState, data.getTitle());
                // The dot shows only while isRead is 0. Once setReadMessage sets it to 1 and the
                // row is redrawn, the dot is hidden.
                holder.setVisible(R.id.viewRead, data.isRead() == 0);

                // The position is the one captured at bind time. The listener also gets the
                // message id, the scene and the business id, so the caller can route the tap and
                // later call setReadMessage.
                holder.itemView.setOnClickListener(v -> {
                    if (null != mItemClickListener) {
                        mItemClickListener.onPayItemClick(position, data.getId(), data.getMsgScene(), data.getBusinessId());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as 1 row so the placeholder appears. For example, an
        // empty list gives a count of 1 and view type 9999.
        return (mData == null || mData.isEmpty()) ? 1 : mData.size();
    }

    public void setData(List<MessageBean> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    /**
     * When no list is held yet, the passed list object is kept as is, so later appends go into the
     * caller's list.
     */
    public void addData(List<MessageBean> data) {
        if (null != mData) {
            mData.addAll(data);
        } else {
            mData = data;
        }
        this.notifyDataSetChanged();
    }

    public void setReadMessage(int position) {
        // Positions outside the current list are ignored, so a stale index from a click after a
        // reload does nothing.
        if (position >= 0 && position < mData.size()) {
            MessageBean bean = mData.get(position);
            bean.setRead(1);
            this.notifyItemChanged(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mData == null || mData.isEmpty()) {
            return 9999;
        } else {
            // Types 1 and 3 are checked one by one, and any other type falls back to the system
            // layout.
            if (mType == 1) {
                return R.layout.item_message_type_system;
            } else if (mType == 3) {
                return R.layout.item_message_type_pay;
            }
            return R.layout.item_message_type_system;
        }
    }

    /**
     * 点击事件
     */
    public void setItemClickListener(OnMessageItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the listener on detach releases the caller. If the adapter is attached again,
        // setItemClickListener must be called again or taps are ignored.
        mItemClickListener = null;
    }

    public interface OnMessageItemClickListener {
        /**
         * 付费点击
         */
        void onPayItemClick(int position, String messageId, int type, String target);
    }
}
