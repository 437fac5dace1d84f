/*
 * Edits the shop's business lines as an expandable list of groups, each holding child BusinessBean
 * rows, received as a parcelable list under "data". Clicking a group header appends an empty child
 * with that group's business type. Clicking a child remembers its group and child positions and
 * opens a picker chosen by the business type. onActivityResult uses the remembered positions to
 * merge the picked catalog, brand or model data back into that group. The title's right button
 * hands the adapter's data to the presenter, whose saveSuccess returns the list to the caller with
 * RESULT_OK.
 */
package io.dcloud.publish_module.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.publish_module.databinding.ActivityShopBusinessBinding;
import io.dcloud.publish_module.entity.BusinessBean;
import io.dcloud.publish_module.entity.MaterInfo;
import io.dcloud.publish_module.entity.ProductGroupBean;
import io.dcloud.publish_module.ui.shop.adapter.BusinessAdapter;
import io.dcloud.publish_module.ui.shop.function.SelectProductActivity;
import io.dcloud.publish_module.ui.shop.presenter.ShopBusinessPresenter;
import io.dcloud.publish_module.ui.shop.view.IShopBusinessView;

import java.util.ArrayList;

/**
 * 经营业务
 */
public class ShopBusinessActivity extends BaseActivity<IShopBusinessView, ShopBusinessPresenter, ActivityShopBusinessBinding>
        implements IShopBusinessView {

    private static final String TAG = "ShopBusinessActivity";
    private BusinessAdapter mAdapter;
    /**
     * Group of the last clicked child; it stays -1 until a child is clicked, and while it is -1
     * onActivityResult ignores every result.
     */
    private int clickGroupPosition = -1;
    private int clickChildPosition = -1;

    @Override
    protected ShopBusinessPresenter getPresenter() {
        return new ShopBusinessPresenter();
    }

    @Override
    protected ActivityShopBusinessBinding getViewBind() {
        return ActivityShopBusinessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ProductGroupBean> data = getIntent().getParcelableArrayListExtra("data");
        if (data == null) {
            Log.i(TAG, "onCreate: 数据不能为空");
            // Without data, neither the adapter nor the listeners are set up.
            return;
        }
        mAdapter = new BusinessAdapter(this, data);
        mViewBinding.mExpandListView.setAdapter(mAdapter);

        //展开所有数据
        for (int i = 0; i < data.size(); i++) {
            // Every group starts expanded. The group click handler below returns true, consuming
            // the click, so tapping a header adds a child instead of collapsing the group.
            mViewBinding.mExpandListView.expandGroup(i);
        }
        mViewBinding.mCommonTitle.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.saveBusiness(mAdapter.getData());
            }
        });
        mViewBinding.mExpandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                ProductGroupBean group = mAdapter.getGroup(groupPosition);
                BusinessBean businessBean = new BusinessBean();
                businessBean.setBusinessType(group.getBusinessType());
                // The new child carries only its business type; its catalog or brand stays empty
                // until the user fills it in through a child click.
                group.getChild().add(businessBean);
                mAdapter.notifyDataSetChanged();
                return true;
            }
        });
        mViewBinding.mExpandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ProductGroupBean group = mAdapter.getGroup(groupPosition);
                Log.i(TAG, "onChildClick:0 ->");
                if (group == null) {
                    return true;
                }
                int businessType = group.getBusinessType();
                Log.i(TAG, "onChildClick:1 ->" + businessType);
                clickGroupPosition = groupPosition;
                clickChildPosition = childPosition;
                BusinessBean businessBean = group.getChildBean(childPosition);
                // Type 5 (materials) goes through a router route; types 1 and 3 use request code
                // 1, which merges results by catalog id; every other type uses code 2, which
                // merges by brand id.
                if(businessType == 5){
                    MaterInfo materInfo = new MaterInfo();
                    materInfo.setTypeId(businessBean.getCatalogId());
                    ARouter.getInstance().build("/select_deport/input_deport_info")
                            .withParcelable("materInfo",materInfo)//材料
                            .withString("SelectDeportTypeActivit","SelectDeportTypeActivit")
                            .navigation(ShopBusinessActivity.this, businessType);
                } else if (businessType == 1 || businessType == 3) {
                    startActivityForResult(new Intent(mContext, SelectProductActivity.class).putExtra("data", businessBean), 1);
                } else {
                    startActivityForResult(new Intent(mContext, SelectProductActivity.class).putExtra("data", businessBean), 2);
                }
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // Both positions must have been set by a child click, because every branch below writes
        // into that group and child.
        if(clickGroupPosition>-1&&clickChildPosition>-1){
            if(requestCode == 5){//材料
                String typeName = data.getStringExtra("typeName");
                String typeId = data.getStringExtra("typeId");
                // If no type id is returned, the clicked child is left as it is.
                if(TextUtils.isEmpty(typeId))return;

                ArrayList<BusinessBean> childs = mAdapter.getGroup(clickGroupPosition).getChild();

                boolean isNewType = true;
                // The loop also checks the clicked child itself, so a group never ends up with two
                // children of the same material type. For example, picking a type that another
                // child already holds leaves the clicked child unchanged.
                for (BusinessBean child : childs) {
                    if(TextUtils.equals(child.getCatalogId(),typeId)){
                        isNewType = false;
                    }
                }
                if(isNewType){//没有相同的类型才进行更换
                    BusinessBean businessBean = childs.get(clickChildPosition);
                    businessBean.setCatalog(typeName);
                    businessBean.setCatalogId(typeId);
                    mAdapter.notifyDataSetChanged();
                }
            }else if(requestCode == 1){
                BusinessBean businessBean = data.getParcelableExtra("data");
                if(businessBean == null) return;
                ArrayList<BusinessBean> childs = mAdapter.getGroup(clickGroupPosition).getChild();
                boolean isNew = true;
                for (BusinessBean child : childs) {
                    // Any child with the same catalog id takes the returned model lists, whether
                    // it is the clicked child or another one. Only when none matches does the
                    // returned bean replace the clicked child. For example, returning catalog A
                    // while an existing child already holds A updates that child and leaves the
                    // clicked empty child as it is.
                    if(TextUtils.equals(child.getCatalogId(),businessBean.getCatalogId())){
                        //如果该型号列表已经存在，则进行更新
                        child.setModelList(businessBean.getModelList());
                        child.setModelIdList(businessBean.getModelIdList());
                        mAdapter.notifyDataSetChanged();
                        isNew = false;
                    }
                }
                if(isNew){
                    childs.set(clickChildPosition, businessBean);
                    mAdapter.notifyDataSetChanged();
                }
            }else if(requestCode == 2){
                BusinessBean businessBean = data.getParcelableExtra("data");
                if(businessBean == null) return;
                ArrayList<BusinessBean> childs = mAdapter.getGroup(clickGroupPosition).getChild();
                boolean isNew = true;
                for (BusinessBean child : childs) {
                    // Same merge as above, but keyed by brand id instead of catalog id.
                    if(TextUtils.equals(child.getBrandId(),businessBean.getBrandId())){
                        //如果该型号列表已经存在，则进行更新
                        child.setModelList(businessBean.getModelList());
                        child.setModelIdList(businessBean.getModelIdList());
                        mAdapter.notifyDataSetChanged();
                        isNew = false;
                    }
                }
                if(isNew){
                    childs.set(clickChildPosition, businessBean);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void saveSuccess(ArrayList<ProductGroupBean> data) {
        // Returns the saved groups under the same "data" key the screen was launched with.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("data",data);
        setResult(RESULT_OK,intent);
        finish();
    }
}
