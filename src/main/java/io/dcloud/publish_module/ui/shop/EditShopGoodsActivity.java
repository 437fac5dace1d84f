/*
 * Edits a shop profile: name, main columns chosen in a horizontal list, main business chosen in
 * ShopBusinessActivity, contact, region from a map picker, address detail and description. An
 * incoming ShopBean fills the form and seeds the argument map with its region fields; submit
 * validates the form, adds the remaining fields to argument and passes it to the presenter's
 * saveGoodStoreInfo. The presenter reports back through setBusinessInfo, removeBusinessSuccess and
 * saveShopSuccess, which update the business label, recompute business after a removal, and after
 * a save notify ShopActivity over EventBus and open the success screen. Leaving through the title
 * back button or system back sets RESULT_OK.
 */
package io.dcloud.publish_module.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.widget.OnSmClickListener;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.databinding.ActivityEditShopGoodsBinding;
import io.dcloud.publish_module.entity.ProductGroupBean;
import io.dcloud.publish_module.entity.ShopBean;
import io.dcloud.publish_module.ui.shop.adapter.ShopGoodColumnAdapter;
import io.dcloud.publish_module.ui.shop.presenter.EditShopGoodsPresenter;
import io.dcloud.publish_module.ui.shop.view.IEditShopGoodsView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EditShopGoodsActivity extends BaseActivity<IEditShopGoodsView, EditShopGoodsPresenter, ActivityEditShopGoodsBinding>
        implements IEditShopGoodsView {

    private static final String TAG = "EditShopGoodsActivity";
    private ShopGoodColumnAdapter mAdapter = null;
    private ShopBean mShopBean;
    /**
     * Request fields for the save: region entries are written by executeShopData or the address
     * result, the rest are added in submit, and the map is reused across submit attempts.
     */
    private ArrayMap<String, Object> argument;
    /**
     * Separates the business-picker result from the address result (12) in onActivityResult.
     */
    private static final int PRODUCT_CODE = 11;
    private static final int REQUEST_ADDRESS_CODE = 12;
    /**
     * Comes only from the incoming bean and is forwarded to the success screen; it stays null when
     * no bean was passed.
     */
    private String storeLogoUrl;
    private TextWatcher mTextWatcher;

    @Override
    protected EditShopGoodsPresenter getPresenter() {
        return new EditShopGoodsPresenter();
    }

    @Override
    protected ActivityEditShopGoodsBinding getViewBind() {
        return ActivityEditShopGoodsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initView because executeShopData, called from initView, writes into it.
        argument = new ArrayMap<>();
        mShopBean = getIntent().getParcelableExtra("data");
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        mViewBinding.mCommonTitle.setBtnLeftOnclickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                // Returns RESULT_OK even when nothing was saved.
                setResult(RESULT_OK);
                finish();
            }
        });
        mViewBinding.mCommonTitle.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mViewBinding.mRecycleView.setLayoutManager(manager);
        mViewBinding.mRecycleView.setHasFixedSize(true);
        // No item animator, so toggling a column's selection redraws without change animations.
        mViewBinding.mRecycleView.setItemAnimator(null);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(this, RecyclerView.HORIZONTAL,
                R.drawable.shape_divider_white_10));
        // The column list is built by the presenter from the bean's business list, or from null
        // when no bean was passed.
        mViewBinding.mRecycleView.setAdapter((mAdapter = new ShopGoodColumnAdapter(this, mPresenter.getShopGoodColumn(mShopBean == null ? null : mShopBean.getBusinessList()))));
        mAdapter.setOnItemClickListener(new OnItemClickListener<ProductGroupBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, ProductGroupBean bean, int position) {
                // Tapping a selected column deselects it; when it has filtered child businesses
                // the user confirms first, then the children are removed, the column is deselected
                // and the presenter drops businesses of that type.
                if (mAdapter.containsData(bean)) {
                    if (!bean.getFilterChild().isEmpty()) {
                        DoubleActionTitleDialog.newInstance("提示", "是否移除该条数据")
                                .setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
                                    @Override
                                    public void onConfirm() {
                                        bean.removeChild();
                                        mAdapter.removeSelectData(bean);
                                        mPresenter.removeBusinessByBusinessType(bean.getBusinessType());
                                    }
                                }).show(getSupportFragmentManager(), "1");
                    } else {
                        // A selected column without child businesses is deselected without a
                        // prompt.
                        mAdapter.removeSelectData(bean);
                    }
                } else {
                    // An unselected column becomes selected.
                    mAdapter.addSelectData(bean);
                }
            }
        });
        mViewBinding.tvCellSelectBusiness.setOnClickListener(view -> {
            ArrayList<ProductGroupBean> list = mAdapter.getSelectProduct();
            // The business picker needs at least one selected column; the selection is passed as
            // the "data" parcelable list.
            if (list == null || list.isEmpty()) {
                showMessage("请选择店铺主营栏目");
                return;
            }
            startActivityForResult(new Intent(mContext, ShopBusinessActivity.class).putParcelableArrayListExtra("data", list), PRODUCT_CODE);
        });
        // Opens the map address picker by route; its answer arrives in onActivityResult under
        // REQUEST_ADDRESS_CODE.
        mViewBinding.tvShopAddress.setOnClickListener(view ->
                ARouter.getInstance().build("/address/select_Address_by_map").navigation(EditShopGoodsActivity.this, REQUEST_ADDRESS_CODE));
        mViewBinding.tvShopDesc.addTextChangedListener((mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the description length after each edit, using the string_text_position
                // format.
                mViewBinding.tvTextPosition.setText(getResources().getString(R.string.string_text_position, editable.length()));
            }
        }));
        //信息回显
        executeShopData();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void removeBusinessSuccess() {
        // After businesses of a removed column are dropped, business info is recomputed from the
        // columns still selected.
        mPresenter.executeProductBusiness(mAdapter.getSelectProduct());
    }

    /**
     * 信息回显
     */
    private void executeShopData() {
        // Without a bean nothing is prefilled and argument holds no region until the map picker
        // returns one.
        if (mShopBean == null) {
            return;
        }
        storeLogoUrl = mShopBean.getStoreLogoUrl();
        //拿到店铺名称
        mViewBinding.tvShopName.setValue(mShopBean.getStoreName());
        // Marks the stored column ids as selected in the list.
        mAdapter.bindSelectId(mShopBean.getColumns());
        mPresenter.executeBusiness(mShopBean.getBusinessList());
        mViewBinding.tvShopUserName.setValue(mShopBean.getContactPerson());
        mViewBinding.tvShopUserPhone.setValue(mShopBean.getContactPhone());
        // The region label is built only when a province name exists, as province, city and area
        // joined by spaces.
        if (!TextUtils.isEmpty(mShopBean.getProvinceName())) {
            mViewBinding.tvShopAddress.setValue(mShopBean.getProvinceName() + " " + mShopBean.getCityName() + " " + mShopBean.getAreaName());
        }
        mViewBinding.tvShopAddressDesc.setValue(mShopBean.getAddress());
        if (!TextUtils.isEmpty(mShopBean.getStoreDesc())) {
            mViewBinding.tvTextPosition.setText(getResources().getString(R.string.string_text_position, mShopBean.getStoreDesc().length()));
            mViewBinding.tvShopDesc.setText(mShopBean.getStoreDesc());
        }

        //回显区号的数据
        argument.put("areaCode", mShopBean.getAreaCode());
        // Region values are kept so a save without picking a region again still sends them;
        // "address" is overwritten in submit by the detail field.
        argument.put("areaName", mShopBean.getAreaName());
        argument.put("cityName", mShopBean.getCityName());
        argument.put("cityCode", mShopBean.getCityCode());
        argument.put("provinceCode", mShopBean.getProvinceCode());
        argument.put("provinceName", mShopBean.getProvinceName());
        argument.put("address", mShopBean.getAddress());
    }

    /**
     * 提交数据
     */
    private void submit() {
        // Values come from the right-hand text of each field.
        String storeName = mViewBinding.tvShopName.getRightValue();
        String storePerson = mViewBinding.tvShopUserName.getRightValue();
        String storePhone = mViewBinding.tvShopUserPhone.getRightValue();
        String address = mViewBinding.tvShopAddress.getRightValue();
        String desc = mViewBinding.tvShopAddressDesc.getRightValue();
        // Checks run in this order; the first failing one shows its message and nothing is sent.
        if (TextUtils.isEmpty(storeName)) {
            showMessage("请输入店铺名称");
            return;
        }
        ArrayList<Integer> list = mAdapter.getSelectId();
        if (list == null || list.isEmpty()) {
            showMessage("请选择店铺主营栏目");
            return;
        }
        // The business label is filled by setBusinessInfo, so an empty label means no business was
        // chosen.
        if (TextUtils.isEmpty(mViewBinding.tvCellSelectBusiness.getRightValue())) {
            showMessage("请选择店铺的主营业务");
            return;
        }
        if (TextUtils.isEmpty(storePerson)) {
            showMessage("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(storePhone)) {
            showMessage("请输入联系人电话");
            return;
        }
        // This checks only the region label; the region codes sent come from argument.
        if (TextUtils.isEmpty(address)) {
            showMessage("请选择区域");
            return;
        }

        argument.put("storeName", storeName);
        argument.put("contactPerson", storePerson);
        argument.put("contactPhone", storePhone);
        argument.put("columns", mAdapter.getSelectId());
        // The detail field wins over the addressDesc stored by the map picker, so manual edits are
        // what get saved.
        argument.put("address", desc);
        argument.put("storeDesc", mViewBinding.tvShopDesc.getText().toString());
        mPresenter.saveGoodStoreInfo(argument);
    }

    @Override
    public void saveShopSuccess(String storeId) {
        showMessage("保存成功");
        //通知ShopActivity刷新
        EventBus.getDefault().post(new EventBusModel(ShopActivity.class, 0, null));
        //跳转页面
        startActivity(new Intent(mContext,
                EditShopSuccessActivity.class)
                .putExtra("shopTitle", mViewBinding.tvShopName.getRightValue())
                .putExtra("storeLogoUrl", storeLogoUrl)
                .putExtra("storeDesc", mViewBinding.tvShopDesc.getText().toString())
                .putExtra("storeId", storeId));
        // The form closes so going back from the success screen does not return to it.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // The business picker's list goes both to the presenter, to recompute business info, and
        // to the adapter.
        if (requestCode == PRODUCT_CODE) {
            if (data == null) return;
            ArrayList<ProductGroupBean> list = data.getParcelableArrayListExtra("data");
            if (list == null) {
                return;
            }
            mPresenter.executeProductBusiness(list);
            mAdapter.setResultData(list);
            return;
        }
        if (requestCode == REQUEST_ADDRESS_CODE) {
            if (data == null) return;
            //拿到AddressBean
            AddressBean ab = data.getParcelableExtra("data");
            if (ab == null) return;
            //拿到这个ab需要格式化成想要的结果
            argument.put("areaCode", ab.getAdcode());
            // A region from the map replaces the prefilled values, and the label is rebuilt as
            // province, city and area.
            argument.put("areaName", ab.getAdname());
            argument.put("cityName", ab.getCityname());
            argument.put("cityCode", ab.getCitycode());
            argument.put("provinceCode", ab.getPcode());
            argument.put("provinceName", ab.getPname());
            argument.put("address", ab.getAddressDesc());
            mViewBinding.tvShopAddress.setValue(ab.getPname() + " " + ab.getCityname() + " " + ab.getAdname());
            mViewBinding.tvShopAddressDesc.setValue(ab.getAddressDesc());
        }
    }

    @Override
    public void setBusinessInfo(String s) {
        // Presenter callback that fills the business label, which submit then checks for
        // emptiness.
        mViewBinding.tvCellSelectBusiness.setValue(s);
    }
}
