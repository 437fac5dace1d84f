/*
 * Binds a list of task beans to rows of a list view, showing each task's activity name and summary
 * text. The list is supplied through setData, which also triggers a redraw. getCount reports zero
 * until a list is set, so no rows are requested before then. Rows reuse recycled views through a
 * holder kept in the view's tag, so view lookups happen once per inflated row.
 */
package io.dcloud.mine_module.main.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.entity.AppTaskBean;

import java.util.List;

public class EarnCoinActivityAdapter extends BaseAdapter {

    private List<AppTaskBean> mData;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public EarnCoinActivityAdapter(Context context) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, which keeps the list view drawable before setData runs.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public AppTaskBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflating with attachToRoot false applies the parent's layout params without adding
            // the row to the parent twice.
            view = layoutInflater.inflate(R.layout.item_earn_coin_layout, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Positions run from 0 to getCount() - 1, so this runs only after a non-null list has been
        // set.
        AppTaskBean model = mData.get(position);
        holder.tvActivityName.setText(model.getActivityName());
        holder.tvActivityRule.setText(model.getTaskSummary());

        return view;
    }

    public void setData(List<AppTaskBean> data) {
        // The list is held by reference; later edits by the caller show only after another notify.
        mData = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        TextView tvJumpTask;
        TextView tvActivityName;
        TextView tvActivityRule;

        public ViewHolder(View view) {
            // Runs once per inflated row; recycled rows get the cached holder from the tag
            // instead.
            tvActivityName = view.findViewById(R.id.tvActivityName);
            tvActivityRule = view.findViewById(R.id.tvActivityRule);
            tvJumpTask = view.findViewById(R.id.tvJumpTask);
        }
    }

}
