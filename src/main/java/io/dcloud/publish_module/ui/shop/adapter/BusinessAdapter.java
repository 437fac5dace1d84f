/*
 * Feeds an ExpandableListView with one group per ProductGroupBean and one child per BusinessBean
 * inside it, all read from the shared mProducts list. The group's business type drives the text:
 * it becomes the group id, picks the group subtitle, and picks how each child row is titled and
 * filled, with type 5, types 1 and 3, and types 2 and 4 each handled separately. Rows are recycled
 * through view holders kept in the view tag. getData hands out the same list instance the adapter
 * reads, so callers fill the groups through it.
 */
package io.dcloud.publish_module.ui.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.entity.BusinessBean;
import io.dcloud.publish_module.entity.ProductGroupBean;

import java.util.ArrayList;

public class BusinessAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    /**
     * Groups shown by the adapter. The field may be null, in which case getGroupCount reports zero
     * until getData creates a list.
     */
    private ArrayList<ProductGroupBean> mProducts;

    private final LayoutInflater layoutInflater;

    public BusinessAdapter(Context context, ArrayList<ProductGroupBean> products) {
        this.mContext = context;
        this.mProducts = products;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getGroupCount() {
        return mProducts == null ? 0 : mProducts.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from the group bean itself, so groups with no children show no
        // rows when expanded.
        return mProducts.get(groupPosition).getChildSize();
    }

    @Override
    public ProductGroupBean getGroup(int groupPosition) {
        return mProducts.get(groupPosition);
    }

    @Override
    public BusinessBean getChild(int groupPosition, int childPosition) {
        return mProducts.get(groupPosition).getChildBean(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is the business type, not the position; hasStableIds reports false.
        return mProducts.get(groupPosition).getBusinessType();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return mProducts.get(groupPosition).getChildId(childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // On first use the row is inflated and its holder is stored in the view tag. Recycled
        // views reuse that holder, so findViewById runs once per view.
        if (null == convertView){
            convertView = layoutInflater.inflate(R.layout.item_business_group, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        }else{
            groupViewHolder = (GroupViewHolder)convertView.getTag();
        }
        ProductGroupBean productGroup = getGroup(groupPosition);
        groupViewHolder.mGroupTitle.setText(("主营" + productGroup.getTitle()));
        // The subtitle is chosen by business type. Types other than 1 to 5 leave the subtitle as
        // it was.
        if(productGroup.getBusinessType() == 5){
            groupViewHolder.tvGroupSubTitle.setText("添加仓库");
        }else if(productGroup.getBusinessType() == 1 || productGroup.getBusinessType() == 3){
            groupViewHolder.tvGroupSubTitle.setText("添加材料");
        }else if(productGroup.getBusinessType() == 2 || productGroup.getBusinessType() == 4){
            groupViewHolder.tvGroupSubTitle.setText("添加设备");
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (null == convertView){
            convertView = layoutInflater.inflate(R.layout.item_business_child, parent, false);
            // The white background is set only when the view is inflated; recycled views keep it.
            convertView.setBackgroundResource(R.color.white);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        }else{
            childViewHolder = (ChildViewHolder)convertView.getTag();
        }
        ProductGroupBean product = getGroup(groupPosition);
        BusinessBean businessBean = product.getChildBean(childPosition);
        if(product.getBusinessType() == 5){
            // The title is a fixed prefix followed by childPosition + 1, so the first child is
            // numbered 1 and the third is numbered 3.
            childViewHolder.mLinearCellLayout.setTitle("仓库" + (childPosition + 1));
            childViewHolder.mLinearCellLayout.setValue(businessBean.getCatalog());
        }else if(product.getBusinessType() == 1 || product.getBusinessType() == 3){
            childViewHolder.mLinearCellLayout.setTitle("材料" + (childPosition + 1));
            // The catalog is joined to the model list with two spaces. getModelList returns a
            // list, so its toString is appended: catalog "A" with models [x, y] gives "A  [x, y]".
            // An empty catalog writes an empty value, which clears any text left over in a
            // recycled row.
            if(!TextUtils.isEmpty(businessBean.getCatalog())){
                childViewHolder.mLinearCellLayout.setValue(businessBean.getCatalog() + "  " + businessBean.getModelList());
            }else{
                childViewHolder.mLinearCellLayout.setValue("");
            }
        }else if(product.getBusinessType() == 2 || product.getBusinessType() == 4){
            childViewHolder.mLinearCellLayout.setTitle("设备" + (childPosition + 1));
            if(!TextUtils.isEmpty(businessBean.getCatalog())){
                // This works as for types 1 and 3, but the brand sits between the catalog and the
                // models, joined with three spaces.
                childViewHolder.mLinearCellLayout.setValue(businessBean.getCatalog() + "  " + businessBean.getBrand() + "   " + businessBean.getModelList());
            }else{
                childViewHolder.mLinearCellLayout.setValue("");
            }
        }



        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so child click events reach the list's listener.
        return true;
    }

    public static final class GroupViewHolder{
        TextView  mGroupTitle;
        TextView tvGroupSubTitle;

        public GroupViewHolder(View view) {
            mGroupTitle = view.findViewById(R.id.tvGroupTitle);
            tvGroupSubTitle = view.findViewById(R.id.tvGroupSubTitle);
        }
    }


    public  static final class ChildViewHolder{
        LinearCellLayout mLinearCellLayout;

        public ChildViewHolder(View view) {
            mLinearCellLayout = view.findViewById(R.id.llCellView);
        }
    }

    /**
     * Creates the list on demand and stores it in mProducts, so the returned list is the adapter's
     * own and any items added to it become groups.
     */
    public ArrayList<ProductGroupBean> getData() {
        if(mProducts == null) mProducts = new ArrayList<>();
        return mProducts;
    }
}
