/*
 * Shows a mixed list of amount options and action entries. Each item's action type picks its
 * layout, and the layout id itself is used as the view type. Amount rows form a single selection:
 * a tap records the index and redraws everything. Action rows navigate by ARouter path for action
 * types 2 and 3 and do nothing for other types. getPriceId reports the target id at the selected
 * index.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;
import io.dcloud.home_module.minterface.AMoneyFavourInterface;

import java.util.List;

public class StickMoneyAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private final Context mContext;
    private final List<AMoneyFavourInterface> data;
    /**
     * -1 until an amount row is tapped. Only amount rows ever set it.
     */
    private int select_position = -1;

    /**
     * The action type that marks an item as an amount option. Such items get the item_check_money
     * layout.
     */
    public static final int MONEY_LAYOUT_TYPE = -1;

    public StickMoneyAdapter(Context mContext, List<AMoneyFavourInterface> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType carries the layout id returned by getItemViewType.
        return CommonViewHolder.createViewHolder(mContext, parent, viewType);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        AMoneyFavourInterface amfi = data.get(position);
        // Comparing against the layout id separates amount rows from action rows.
        if (getItemViewType(position) == R.layout.item_check_money) {
            TextView tvMoney = (TextView) holder.itemView;
            tvMoney.setText(amfi.getTargetValue());
            tvMoney.setSelected(select_position == holder.getAdapterPosition());
            holder.itemView.setOnClickListener(v -> {
                // Tapping the row that is already selected is ignored, so no redundant full
                // refresh happens.
                if (select_position == holder.getAdapterPosition()) {
                    return;
                }
                select_position = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        } else {
            TextView tvMoney = holder.getView(R.id.tvShowTitle);
            tvMoney.setText(amfi.getTargetValue());
            holder.itemView.setOnClickListener(v -> {
                int actionType = amfi.getActionType();
                if (actionType == 2) {
                    ARouter.getInstance().build("/home_cre_/bai_du_act")
                            .navigation();
                } else if (actionType == 3) {
                    ARouter.getInstance().build("/vip/main")
                            .navigation();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {

        // For example, an item with action type -1 maps to item_check_money, while types 2 or 3
        // map to item_vip_cre_doc.
        return data.get(position).getActionType() == MONEY_LAYOUT_TYPE ? R.layout.item_check_money :
                R.layout.item_vip_cre_doc;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return data == null ? 0 : data.size();
    }

    public String getPriceId() {
        // A null or empty list gives null. Otherwise the result is the target id of the item at
        // the selected index.
        return data == null || data.isEmpty() ?
                null : data.get(select_position).getTargetId();
    }

    public int getSelectPosition() {
        return select_position;
    }
}
