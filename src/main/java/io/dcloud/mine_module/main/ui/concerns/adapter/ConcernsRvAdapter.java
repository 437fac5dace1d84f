/*
 * Shows follow or fan rows in a RecyclerView and falls back to a single placeholder row while the
 * list is empty. Each row is styled by its kind (official, shop or plain user). Row clicks go out
 * through an OnImChatListener set by the host. The list changes only through clear, setRestData
 * and removeByPosition, and each of these refreshes the whole view.
 */
package io.dcloud.mine_module.main.ui.concerns.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.SwipeMenuLayout;
import io.dcloud.common_lib.widget.TagTextView;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.entity.FollowInterface;

import java.util.ArrayList;
import java.util.List;

public class ConcernsRvAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private Context mContext;
    private int mType;
    private List<FollowInterface> data;
    private OnImChatListener mOnImChatListener;

    public ConcernsRvAdapter(Context context, int type) {
        mContext = context;
        mType = type;
        data = new ArrayList<>();
    }

    /**
     * Callbacks the host implements for chat, unfollow and shop taps on a row.
     */
    public interface OnImChatListener {
        void onChatAction(String userId, String userNice, String targetId);

        void onCancelFollow(String followId, int position, int size);

        void openShopAct(String shopId, String shopNice, String uid);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 9999 is the placeholder type returned by getItemViewType when there is no data.
        if (viewType == 9999)
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_concerns);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // The placeholder row has nothing to bind.
        if (getItemViewType(position) == 9999)
            return;
        FollowInterface bean = data.get(position);
        if (null == bean) return;
        SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.mSwipeMenu);
        ImageView ivIcon = holder.getView(R.id.ivIcon);
        // Appends a fixed style query only when the URL exists and has no query yet; null URLs and
        // URLs that already have a query are passed on unchanged.
        if (bean.getUserHeadIcon() != null && !bean.getUserHeadIcon().contains("?")) {
            GlideUtil.getInstance().loadHeadImage(ivIcon, bean.getUserHeadIcon() + "?x-oss-process=style/slt", R.drawable.ic_company_default_icon);
        } else {
            GlideUtil.getInstance().loadHeadImage(ivIcon, bean.getUserHeadIcon(), R.drawable.ic_company_default_icon);
        }
        TagTextView tagTextView = holder.getView(R.id.tvTitle);
        // The official check comes first, so a bean that is both official and a shop gets the
        // official tag. The empty click listeners on official and plain rows replace any shop
        // listener left on a recycled holder.
        if (bean.isOffcial()) {
            tagTextView.setEndTag(bean.getShopNice() + "\t", "官方");
            holder.setText(R.id.tvInfo, bean.getUserNick() + "\t\t" + bean.getCreateTime());
            holder.setOnClickListener(R.id.clContent, v -> {
            });
        } else if (bean.isShop()) {
            tagTextView.setEndTag(bean.getShopNice() + "\t", "店");
            holder.setText(R.id.tvInfo, bean.getUserNick() + "\t\t" + bean.getCreateTime());
            holder.setOnClickListener(R.id.clContent, v -> {
                if (null != mOnImChatListener) {
                    // The user id is passed as both the shop id and the uid.
                    mOnImChatListener.openShopAct(bean.getUserId(), bean.getShopNice(), bean.getUserId());
                }
            });
        } else {
            tagTextView.setEndTag(bean.getUserNick());
            holder.setText(R.id.tvInfo, bean.getCreateTime());
            holder.setOnClickListener(R.id.clContent, v -> {
            });
        }
        // On the follow list (type 0), swiping reveals delete and the chat button is hidden; on
        // the fans list, swiping is off and chat is shown.
        if (mType == 0) {
            swipeMenuLayout.setSwipeEnable(true);
            holder.setVisible(R.id.tvIm, false);
        } else {
            swipeMenuLayout.setSwipeEnable(false);
            holder.setVisible(R.id.tvIm, true);
        }
        holder.setOnClickListener(R.id.tvIm, v -> {
            if (null != mOnImChatListener) {
                mOnImChatListener.onChatAction(bean.getUserId(), bean.getUserNick(), bean.getTargetId());
            }
        });
        holder.setOnClickListener(R.id.tvDelete, v -> {
            if (null != mOnImChatListener) {
                // Passes the position captured at bind time and the current list size. Because
                // removals call notifyDataSetChanged, rows are rebound and their captured
                // positions stay current.
                mOnImChatListener.onCancelFollow(bean.getUserId(), position, data.size());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // When data is present, the default view type (0) is used for every row; only an empty
        // list yields 9999.
        if (data != null && !data.isEmpty())
            return super.getItemViewType(position);
        return 9999;
    }

    @Override
    public int getItemCount() {
        if (data != null && !data.isEmpty())
            return data.size();
        // Reports one item while empty so the placeholder row is shown.
        return 1;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clears the listener so that taps after detaching reach nobody.
        mOnImChatListener = null;
    }

    public void setOnImChatListener(OnImChatListener onImChatListener) {
        mOnImChatListener = onImChatListener;
    }

    public void removeByPosition(int position) {
        // Ignores out-of-range positions; with 3 rows, positions 3 and -1 do nothing.
        if (data == null || data.size() <= position || position <= -1) return;
        data.remove(position);
        notifyDataSetChanged();
    }

    public void setRestData(List<? extends FollowInterface> list) {
        // Appends to the current rows rather than replacing them.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        // Notifies only when there were rows to remove.
        if (data != null && data.size() > 0) {
            data.clear();
            notifyDataSetChanged();
        }
    }
}
