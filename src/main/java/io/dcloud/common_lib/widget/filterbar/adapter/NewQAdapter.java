/*
 * Backs a ListView of filter options: each row inflates item_menu_layout and shows the option's
 * title, and the one selected row is drawn in the primary colour while the others are black. The
 * selection is only an index, selectPosi. Both setPosition and setData call notifyDataSetChanged
 * so the list redraws. An index that matches no row, such as -1 or Integer.MIN_VALUE, leaves every
 * row unhighlighted.
 */
package io.dcloud.common_lib.widget.filterbar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.widget.filterbar.minterface.OptionDoubleObject;
import io.dcloud.common_lib.widget.filterbar.minterface.OptionObject;

import java.util.List;

public class NewQAdapter extends BaseAdapter {
    private final Context mContext;
    private final LayoutInflater layoutInflater;
    private List<? extends OptionObject> options;
    /**
     * -1 means nothing is selected, because row positions start at 0.
     */
    private int selectPosi = -1;

    public NewQAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public NewQAdapter(Context context, List<? extends OptionObject> options) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.options = options;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before it has data.
        return options == null ? 0 : options.size();
    }

    @Override
    public OptionObject getItem(int position) {
        return options.get(position);
    }

    public OptionDoubleObject getObject(int position) {
        // The cast throws ClassCastException unless the list holds OptionDoubleObject items, so
        // only call this on lists of that type.
        return (OptionDoubleObject) options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. The holder is stored as the view's tag so findViewById runs only when
        // a row is first inflated.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_menu_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The colour is set in both branches because a recycled row may still carry the highlight
        // it had at an earlier position.
        if (selectPosi == position) {
            holder.mTextView.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.colorPrimary));
        } else {
            holder.mTextView.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.black));
        }
        OptionObject option = options.get(position);
        holder.mTextView.setText(option.getTitle());
        return convertView;
    }

    public int getSelectPosi() {
        return selectPosi;
    }

    /**
     * The index is not range-checked. Any value outside the rows simply clears the highlight.
     */
    public void setPosition(int index) {
        selectPosi = index;
        notifyDataSetChanged();
    }

    /**
     * selectPosi is kept as it is, so the same index stays highlighted in the new list if that
     * list is long enough.
     */
    public void setData(List<? extends OptionObject> model) {
        options = model;
        notifyDataSetChanged();
    }

    public List<? extends OptionObject> getData() {
        return options;
    }


    public class ViewHolder {
        public TextView mTextView;

        public ViewHolder(View view) {
            mTextView = view.findViewById(R.id.tvTitle);
        }
    }
}
