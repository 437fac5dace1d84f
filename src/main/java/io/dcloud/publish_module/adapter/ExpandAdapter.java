/*
 * Feeds a two-level list of TreeTypeBean into an ExpandableListView. Top-level beans become
 * groups, and each bean's getChildren list supplies that group's rows. Group and child rows use
 * the same layout and the same binding step, which only sets the title text. Ids are plain
 * positions, and stable ids are declared off.
 */
package io.dcloud.publish_module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import io.dcloud.publish_module.R;
import io.dcloud.publish_module.entity.TreeTypeBean;

import java.util.List;

/**
 * 两级分类树：一级分类为组，它的 children 为子项
 */
public class ExpandAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater layoutInflater;
    private final List<TreeTypeBean> mData;

    public ExpandAdapter(Context context, List<TreeTypeBean> data) {
        layoutInflater = LayoutInflater.from(context);
        mData = data;
    }

    @Override
    public int getGroupCount() {
        // A null data list reports zero groups, so the list never asks for a group position and
        // the other methods can index mData directly.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<TreeTypeBean> children = mData.get(groupPosition).getChildren();
        // A null children list counts as zero, so such a group expands to nothing and getChild is
        // not called for it.
        return children == null ? 0 : children.size();
    }

    @Override
    public TreeTypeBean getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public TreeTypeBean getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the child position alone, so children in different groups share ids.
        // hasStableIds returning false keeps the list from relying on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return bindTitle(convertView, parent, getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return bindTitle(convertView, parent, getChild(groupPosition, childPosition));
    }

    /**
     * Reuses convertView when the list supplies one and otherwise inflates the row without
     * attaching it, using parent only for layout params. Because groups and children share this
     * layout, a recycled view of either kind fits both.
     */
    private View bindTitle(View convertView, ViewGroup parent, TreeTypeBean bean) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_menu_layout, parent, false);
        }
        TextView title = convertView.findViewById(R.id.tvTitle);
        title.setText(bean.getTargetTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
