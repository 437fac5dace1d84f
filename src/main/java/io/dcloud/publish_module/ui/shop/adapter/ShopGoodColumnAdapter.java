/*
 * Shows ProductGroupBean titles as selectable text cells and keeps a separate list of the selected
 * groups. The selection can be toggled, added to, removed from or built from business-type ids.
 * Each change rebinds every item, so convert sets the selected state from that list. The selection
 * can be read back as beans or as business-type ids, and setResultData copies filtered children
 * from another group list into the selected beans.
 */
package io.dcloud.publish_module.ui.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.entity.ProductGroupBean;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodColumnAdapter extends CommonAdapter<ProductGroupBean> {


    /**
     * Selected groups, kept in selection order. contains and remove rely on ProductGroupBean
     * equality.
     */
    private ArrayList<ProductGroupBean> selectProduct = new ArrayList<>();
    public ShopGoodColumnAdapter(Context mContext, List<ProductGroupBean> mDatas) {
        super(mContext, R.layout.item_shop_column, mDatas);
    }

    @Override
    public void convert(CommViewHolder holder, ProductGroupBean productGroupBean) {
        // The row layout's root view must be a TextView, because itemView is cast directly.
        TextView textView = (TextView) holder.itemView;
        textView.setText(productGroupBean.getTitle());
        if(selectProduct.contains(productGroupBean)){
            textView.setSelected(true);
        }else{
            textView.setSelected(false);
        }
    }

    public void addOrRemoveSelectId(ProductGroupBean product){
        if(selectProduct.contains(product)){
            selectProduct.remove(product);
        }else{
            selectProduct.add(product);
        }
        // The whole range is refreshed because only convert applies the selected state to a cell.
        notifyItemRangeChanged(0, getItemCount());
    }

    public void addSelectData(ProductGroupBean product){
        selectProduct.add(product);
        notifyItemRangeChanged(0, getItemCount());
    }

    public void removeSelectData(ProductGroupBean product){
        selectProduct.remove(product);
        notifyItemRangeChanged(0, getItemCount());
    }

    public boolean containsData(ProductGroupBean product){
        return selectProduct.contains(product);
    }

    public void bindSelectId(List<Integer> selectId){
        if(selectId == null || selectId.isEmpty() || mDatas == null || mDatas.isEmpty()){
            return;
        }
        // Selects every data item whose business type equals one of the ids and skips items
        // already selected. For example, ids [2, 5] select all items of type 2 and type 5. The
        // method returns early, without notifying, when either the ids or the data are empty.
        for(Integer id : selectId){
            for(ProductGroupBean product : mDatas){
                if(product.getBusinessType() == id.intValue() && !selectProduct.contains(product)){
                    selectProduct.add(product);
                }
            }
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Returns the live list, not a copy, so any edits by callers change the selection.
     */
    public ArrayList<ProductGroupBean> getSelectProduct() {
        return selectProduct;
    }

    public ArrayList<Integer> getSelectId(){
        // Business types are listed in the same order as the selection.
        ArrayList<Integer> ids = new ArrayList<>(selectProduct.size());
        for(ProductGroupBean product: selectProduct){
            ids.add(product.getBusinessType());
        }
        return ids;
    }

    public void setResultData(List<ProductGroupBean> businessBeans){
        // Each selected group gets its children replaced by the filtered children of every entry
        // in businessBeans with the same business type; when several entries match, the last one
        // wins. Unselected groups are left alone, and no notify is sent.
        for(ProductGroupBean product : selectProduct){
            for(ProductGroupBean business : businessBeans){
                if(product.getBusinessType() == business.getBusinessType()){
                    product.setChild(business.getFilterChild());
                }
            }
        }
    }
}
