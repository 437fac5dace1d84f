/*
 * Lists report records, each shown either as a goods entry or as a store entry, with the report
 * text laid out according to flag. Data arrives in pages through setData, which appends and picks
 * the cheapest notification that stays correct. clearData empties the list, after which the single
 * placeholder row of type 9999 appears. The bind step sets every toggled view's visibility on each
 * pass, so a recycled row never keeps the previous row's mode.
 */
package io.dcloud.mine_module.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.TagTextView;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.entity.GetReportBean;
import io.dcloud.mine_module.main.ui.MyReportFragment;

import java.util.List;

public class MyReportAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private List<GetReportBean> data;
    private Context mContext;
    /**
     * Fixed at construction; it is passed to getReportType and compared with
     * MyReportFragment.REPORT_1 to choose the report text layout.
     */
    private int flag;

    public MyReportAdapter(Context context, int flag) {
        mContext = context;
        this.flag = flag;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 9999) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        return CommonViewHolder.createViewHolder(mContext, parent, viewType);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 9999) return;

        GetReportBean bean = data.get(position);
        holder.setText(R.id.tvReportType, bean.getReportType(flag));

        // When gmtCreate is null, the time view is cleared.
        if (bean.getGmtCreate() != null) {
            // The timestamp is converted to a long and formatted with the pattern yyyy-MM-dd
            // HH:mm:ss.
            holder.setText(R.id.tvReportTime, DateUtil.ConVeraTime(bean.getGmtCreate().longValue(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            holder.setText(R.id.tvReportTime, "");
        }

        // Exactly one of the two containers is visible; the goods icon gets a rounded image, and
        // the store icon gets a circular image with a default drawable.
        if (bean.isGood()) {
            holder.setVisible(R.id.clGoodRoot, true);
            holder.setVisible(R.id.clStoreRoot, false);
            GlideUtil.getInstance().loadRoundImage((ImageView) holder.getView(R.id.ivGoodIcon), bean.getImageUrl());
            holder.setText(R.id.tvGoodTitle, bean.getTitle());
            holder.setText(R.id.tvGoodInfo, bean.getDetailLabel());
        } else {
            holder.setVisible(R.id.clGoodRoot, false);
            holder.setVisible(R.id.clStoreRoot, true);
            GlideUtil.getInstance().loadCircular((ImageView) holder.getView(R.id.ivStoreIcon), bean.getImageUrl(), R.drawable.ic_company_default_icon);
            holder.setText(R.id.tvStoreTitle, bean.getTitle());
        }

        // In REPORT_1 mode the reason tag and result line are shown; otherwise a single string
        // resource is formatted from the description and result label.
        if (flag == MyReportFragment.REPORT_1) {
            holder.setVisible(R.id.tvReportInfo, false);
            holder.setVisible(R.id.tvReportReasons, true);
            holder.setVisible(R.id.tvReportResults, true);
            TagTextView tvReportReasons = holder.getView(R.id.tvReportReasons);
            tvReportReasons.setEndTag("举报理由\t", bean.getStateLabel());
            holder.setText(R.id.tvReportResults, bean.getReportDescription());
        } else {
            holder.setVisible(R.id.tvReportInfo, true);
            holder.setVisible(R.id.tvReportReasons, false);
            holder.setVisible(R.id.tvReportResults, false);
            holder.setText(R.id.tvReportInfo, mContext.getString(R.string.string_report_info, bean.getReportDescription(), bean.getResultLabel()));
        }
    }

    @Override
    public int getItemCount() {
        return data != null && !data.isEmpty() ? data.size() : 1;
    }

    /**
     * The first call stores the caller's list itself, and later calls addAll into it, so that
     * first list must be mutable. Example: with 10 items held and 5 new, pos is 10 and
     * notifyItemRangeInserted(10, 5) runs. When pos is 0 the placeholder row was showing, so a
     * full refresh replaces it.
     */
    public void setData(List<GetReportBean> list) {
        if (data == null) {
            data = list;
            notifyDataSetChanged();
        } else {
            int pos = data.size();
            data.addAll(list);
            if (pos == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(pos, list.size());
            }
        }
    }

    /**
     * The list object is emptied in place rather than dropped, so later setData calls append to
     * it; the full notify brings the placeholder back.
     */
    public void clearData() {
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every real row shares one layout; 9999 is returned only when there is no data.
        if (null != data && !data.isEmpty()) {
            return R.layout.item_report_user;
        } else {
            return 9999;
        }
    }

}
