/*
 * BaseAdapter over a private copy of OptionInterface items, which TagCloudLayout uses to build one
 * tag view per item. setData and clearAllData replace the copy and call notifyDataSetChanged,
 * which reaches TagCloudLayout's observer and rebuilds every tag. Each tag view comes from the
 * LayFlowTagBinding layout.
 */
package io.dcloud.common_lib.widget.flow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import io.dcloud.common_lib.databinding.LayFlowTagBinding;
import io.dcloud.common_lib.iprovide.OptionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link TagCloudLayout} 的标签 Adapter，每个标签显示 {@link OptionInterface#getTargetValue()}。
 */
public class TagBaseAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final List<OptionInterface> mList = new ArrayList<>();

    /**
     * @param list 初始标签，可以为 null；内容会被复制
     */
    public TagBaseAdapter(Context context, List<OptionInterface> list) {
        mInflater = LayoutInflater.from(context);
        if (list != null) {
            mList.addAll(list);
        }
    }

    /**
     * Returns the internal list itself; editing it changes the adapter's data, but nothing redraws
     * until a notify call.
     */
    public List<OptionInterface> getData() {
        return mList;
    }

    /**
     * 替换全部标签，null 表示清空
     */
    public void setData(List<OptionInterface> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearAllData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public OptionInterface getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayFlowTagBinding binding;
        if (convertView == null) {
            binding = LayFlowTagBinding.inflate(mInflater, parent, false);
            convertView = binding.getRoot();
        } else {
            // bind re-resolves the binding's fields from a reused view; TagCloudLayout always
            // passes null here, so in that use it inflates every time.
            binding = LayFlowTagBinding.bind(convertView);
        }
        binding.tagText.setText(getItem(position).getTargetValue());
        return convertView;
    }
}
