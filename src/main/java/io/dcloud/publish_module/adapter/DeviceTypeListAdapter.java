/*
 * A ListView adapter that shows the title of each PublishBeanInterface item and paints one
 * selected row in the primary colour, with all other rows in black. Rows are reused through a
 * ViewHolder kept in the view's tag. setPosition changes the highlighted row and setData swaps the
 * list, and both trigger a redraw. The selection starts at -1, so nothing is highlighted until
 * setPosition is called.
 */
package io.dcloud.publish_module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.publish_module.R;

import java.util.List;

public class DeviceTypeListAdapter extends BaseAdapter {
    private final Context mContext;
    private final LayoutInflater layoutInflater;
    private List<? extends PublishBeanInterface> items;

    public DeviceTypeListAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public DeviceTypeListAdapter(Context context, List<? extends PublishBeanInterface> items) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so an adapter built with the single-argument
        // constructor shows nothing until setData is called.
        return items == null ? 0 : items.size();
    }


    @Override
    public PublishBeanInterface getItem(int position) {
        // There is no null or range check here, so callers must pass a position below getCount.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated only when there is no recycled view; otherwise the holder stored
        // in the tag is reused.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_menu_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the colour, because a recycled row may still carry the highlight from
        // its previous position.
        if (selectPosi == position) {
            holder.mTextView.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.colorPrimary));
        } else {
            holder.mTextView.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.black));
        }
        PublishBeanInterface item = items.get(position);
        holder.mTextView.setText(item.getTargetTitle());
        return convertView;
    }


    public class ViewHolder {
        public TextView mTextView;

        public ViewHolder(View view) {
            mTextView = view.findViewById(R.id.tvTitle);
        }
    }

    /**
     * -1, or any index outside the list, matches no row, so no row is highlighted.
     */
    private int selectPosi = -1;

    public int getSelectPosi() {
        return selectPosi;
    }

    public void setPosition(int posi) {
        this.selectPosi = posi;
        notifyDataSetChanged();
    }

    public void setData(List<? extends PublishBeanInterface> items) {
        // A null list is ignored, so the current items and the highlight stay as they are.
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }
}
