/*
 * Adapter with two holder classes that inflate item_report_good or item_report_user and cache the
 * same six child lookups. onCreateViewHolder and onBindViewHolder make the same comparison against
 * ITEM_GOOD, so the holder cast in bind matches the holder that was created. Binding writes fixed
 * literal strings into the cached views. reportList only determines how many rows appear.
 */
package io.dcloud.mine_module.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.entity.GetReportEntity;

import java.util.List;

public class ViolationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values; only ITEM_GOOD is compared, and any other type goes to the user holder.
     */
    public final static int ITEM_GOOD = 0x30;
    public final static int ITEM_USER = 0x31;

    /**
     * A null list gives zero rows here, with no placeholder row.
     */
    List<GetReportEntity> reportList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ITEM_GOOD) {
            // A type other than ITEM_GOOD, including RecyclerView's default type 0, falls through
            // to the user layout.
            viewHolder = new ReportGoodHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_good, parent, false));
        } else {
            viewHolder = new ReportUserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_user, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This uses the same ITEM_GOOD test as onCreateViewHolder, so the casts below hold for
        // holders created by this adapter.
        if (getItemViewType(position) == ITEM_GOOD) {
            ReportGoodHolder goodHolder = (ReportGoodHolder) holder;
            goodHolder.mTvDate.setText("2020-3-4");
            goodHolder.mTvName.setText("上海低价出售。。。");
            goodHolder.mTvInfo.setText("H型钢。。。");
            goodHolder.mTvReportReason.setText("举报理由：虚假信息");
            goodHolder.mTvReportState.setText("审核中");
        } else {
            ReportUserHolder userHolder = (ReportUserHolder) holder;
            userHolder.mTvDate.setText("2020-1-5");
            userHolder.mTvName.setText("天津市。。。。。");
            userHolder.mTvInfo.setText("主营。。。");
            userHolder.mTvReportReason.setText("举报理由：虚假信息");
            userHolder.mTvReportState.setText("审核中");
        }
    }

    @Override
    public int getItemCount() {
        if (reportList == null)
            return 0;
        return reportList.size();
    }

    /**
     * Stores the reference without notifying, so the caller must refresh the RecyclerView.
     */
    public void setReportList(List<GetReportEntity> reportList) {
        this.reportList = reportList;
    }

    /**
     * Looks up each child once per holder so that binding does not repeat findViewById.
     */
    class ReportUserHolder extends RecyclerView.ViewHolder {

        private TextView mTvDate;
        private ImageView mIvGood;
        private TextView mTvName;
        private TextView mTvInfo;
        private TextView mTvReportReason;
        private TextView mTvReportState;

        public ReportUserHolder(View itemView) {
            super(itemView);
            mTvDate = itemView.findViewById(R.id.tvDate);
            mIvGood = itemView.findViewById(R.id.ivGood);
            mTvName = itemView.findViewById(R.id.tvName);
            mTvInfo = itemView.findViewById(R.id.tvInfo);
            mTvReportReason = itemView.findViewById(R.id.tvReportReason);
            mTvReportState = itemView.findViewById(R.id.tvReportState);
        }
    }

    /**
     * Kept as a separate type from ReportUserHolder so that the cast in onBindViewHolder
     * distinguishes the goods layout from the user layout.
     */
    class ReportGoodHolder extends RecyclerView.ViewHolder {

        private TextView mTvDate;
        private ImageView mIvGood;
        private TextView mTvName;
        private TextView mTvInfo;
        private TextView mTvReportReason;
        private TextView mTvReportState;

        public ReportGoodHolder(View itemView) {
            super(itemView);
            mTvDate = itemView.findViewById(R.id.tvDate);
            mIvGood = itemView.findViewById(R.id.ivGood);
            mTvName = itemView.findViewById(R.id.tvName);
            mTvInfo = itemView.findViewById(R.id.tvInfo);
            mTvReportReason = itemView.findViewById(R.id.tvReportReason);
            mTvReportState = itemView.findViewById(R.id.tvReportState);
        }
    }
}
