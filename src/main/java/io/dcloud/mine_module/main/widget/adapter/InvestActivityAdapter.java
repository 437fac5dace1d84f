/*
 * Feeds a grid of recharge options, each cell showing a bean amount, a price and an optional
 * bonus, with one cell highlighted as chosen. The chosen index lives in selectPosition and starts
 * at 0, so the first cell is highlighted before any tap. setSelect and setData both call
 * notifyDataSetChanged, which rebinds every visible cell. Callers read the choice back with
 * getSelectPosition and can then fetch the matching bean through getItem.
 */
package io.dcloud.mine_module.main.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.entity.RechargeConfigBean;

import java.util.List;

public class InvestActivityAdapter extends BaseAdapter {
    private final Context mContext;
    private final LayoutInflater layoutInflater;

    List<RechargeConfigBean> data;
    /**
     * Index of the highlighted cell; it is not checked against the list size, so an index past the
     * end leaves every cell grey.
     */
    private int selectPosition = 0;

    public InvestActivityAdapter(Context context) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public RechargeConfigBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_invest_grid, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both branches set a background because a recycled cell may still show another position's
        // highlight; e.g. with selectPosition 2, cell 2 turns orange and every other cell is reset
        // to grey.
        if (selectPosition == position) {
            holder.mTelChooseCoin.setBackgroundResource(R.drawable.shape_orange_big_bg);
        } else {
            holder.mTelChooseCoin.setBackgroundResource(R.drawable.shape_e6e6e6_big_bg);
        }
        // This local shadows the list field for the rest of the method.
        RechargeConfigBean data = getItem(position);
        if (data == null) {
            return view;
        }
        // A bonus is shown only when it is positive, e.g. 5 gives "赠送5豆"; INVISIBLE keeps the
        // label's space, so cells with and without a bonus stay the same height.
        if (data.getGiveCoinNum() > 0) {
            holder.mTvGiftCoin.setVisibility(View.VISIBLE);
            holder.mTvGiftCoin.setText("赠送" + data.getGiveCoinNum() + "豆");
        } else {
            holder.mTvGiftCoin.setVisibility(View.INVISIBLE);
        }
        // Amount is followed by the unit string; on the next line the price is preceded by the tag
        // string.
        holder.mTvCoin.setText(data.getZlDCount() + mContext.getString(R.string.system_bean_unit));
        holder.mTvOrangeCoin.setText(mContext.getString(R.string.bean_tag) + data.getRechargeQuota());
        return view;
    }

    public void setSelect(int selectPosition) {
        this.selectPosition = selectPosition;
        // Redraws so the old cell loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    public void setData(List<RechargeConfigBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public class ViewHolder {
        public RelativeLayout mTelChooseCoin;
        public TextView mTvCoin;
        public TextView mTvOrangeCoin;
        public TextView mTvGiftCoin;

        public ViewHolder(View view) {
            mTelChooseCoin = view.findViewById(R.id.relChooseCoin);
            mTvCoin = view.findViewById(R.id.tvCoin);
            mTvOrangeCoin = view.findViewById(R.id.tvOrangeCoin);
            mTvGiftCoin = view.findViewById(R.id.tvGiftCoin);
        }
    }
}
