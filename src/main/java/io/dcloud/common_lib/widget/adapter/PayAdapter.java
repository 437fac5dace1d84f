/*
 * Lists payment options, each drawn with a fixed WeChat icon and label, on the item_pay layout
 * through CommonAdapter. The row whose item is the selected object shows a checked radio image.
 */
package io.dcloud.common_lib.widget.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.common_lib.R;

import java.util.List;

public class PayAdapter extends CommonAdapter<Object> {

    private Object mObject;

    public PayAdapter(Context context, List<Object> mObjects) {
        super(context, R.layout.item_pay, mObjects);
    }

    @Override
    public void convert(CommViewHolder holder, Object pay) {
        ImageView iv = holder.getView(R.id.iv);
        iv.setBackgroundResource(R.drawable.ic_wx);
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText("微信");
        ImageView radio = holder.getView(R.id.radio);
        // Selection is compared by reference, so only the exact object passed to setData is
        // marked.
        if (pay == mObject) {
            radio.setBackgroundResource(R.drawable.ic_check_select);
        } else {
            radio.setBackgroundResource(R.drawable.ic_check_default);
        }
    }

    public void setData(Object pay) {
        // Every row is redrawn because the previously checked row must be cleared as well.
        mObject = pay;
        notifyDataSetChanged();
    }
}
