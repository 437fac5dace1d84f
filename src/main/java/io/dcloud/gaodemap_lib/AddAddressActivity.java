/*
 * Screen for creating or editing one contact address. An AddressBean arrives through ARouter
 * injection, or starts empty, and fills the form. The map picker (SelectMapAddressActivity)
 * updates the bean's location fields in place. submit validates the form, builds a request map
 * from the bean plus the typed fields, and passes it to AddressPresenter. The presenter replies
 * through insertSuccess or deleteSuccess, and both return RESULT_OK to the caller and close the
 * screen.
 */
package io.dcloud.gaodemap_lib;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.gaodemap_lib.databinding.ActivityAddAddressBinding;
import io.dcloud.gaodemap_lib.presenter.AddressPresenter;
import io.dcloud.gaodemap_lib.view.AddressView;

/**
 * This path is repeated literally in SelectAddressActivity, so both must change together.
 */
@Route(path = "/add_address/ADD_address_act")
public class AddAddressActivity extends BaseActivity<AddressView, AddressPresenter, ActivityAddAddressBinding> implements AddressView {
    /**
     * Request code for the map picker; onActivityResult ignores results carrying any other code.
     */
    public static final int MAP_CODE = 11;
    private static final String TAG = "AddAddressActivity";

    /**
     * Set by ARouter injection in onCreate; package-private because the injector assigns it
     * directly.
     */
    @Autowired
    AddressBean addressBean;

    @Override
    protected AddressPresenter getPresenter() {
        return new AddressPresenter();
    }

    @Override
    protected ActivityAddAddressBinding getViewBind() {
        return ActivityAddAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the null check, since injection is what copies the bean from the Intent.
        ARouter.getInstance().inject(AddAddressActivity.this);
        // A null bean means a new address, so an empty bean is used and later getters never act on
        // null.
        if (addressBean == null) {
            addressBean = new AddressBean();
        }
        // Sends the current coordinates, city and description so the picker can start from them.
        mViewBinding.viewSelectAddress.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectMapAddressActivity.class);

            //传递当前地址的经纬度、城市和详细地址
            intent.putExtra("latitude", addressBean.getLat());
            intent.putExtra("longitude", addressBean.getLng());
            intent.putExtra("mCity", addressBean.getCityname());
            intent.putExtra("keyword", addressBean.getAddressDesc());
            startActivityForResult(intent, MAP_CODE);
        });
        mViewBinding.tvAddressSubmit.setOnClickListener(view -> {
            submit();
        });
        setValue();
        // Runs after setValue, which makes delete visible for a non-empty bean; an id of 0 is
        // treated as unsaved and hides delete again.
        if (addressBean.getId() == 0) {
            mViewBinding.tvAddressDelete.setVisibility(View.INVISIBLE);
        }
        mViewBinding.tvAddressDelete.setOnClickListener(l -> {
            DoubleActionTitleDialog.newInstance("确定删除地址吗?")
                    .setOnDialogActionListener(() -> {
                        // Deletion starts only on confirmation; success comes back through
                        // deleteSuccess.
                        mPresenter.delAddress(addressBean.getId());
                    }).show(getSupportFragmentManager(), "1");
        });

    }

    /**
     * 赋值
     */
    private void setValue() {
        // For a new address only the contact fields are prefilled from cached user info, and the
        // method returns before any location field is set.
        if (addressBean.isEmpty()) {
            //设置个人信息
            if (MMKVTools.getInstance().getUserInfo() != null) {
                if (MMKVTools.getInstance().getUserInfo().isPersonalAuth() == 1) {//实名认证了才有
                    mViewBinding.viewInputUserName.setValue(MMKVTools.getInstance().getUserInfo().getUserName());
                }
                mViewBinding.viewInputPhone.setValue(MMKVTools.getInstance().getUserInfo().getUserPhone());
            }
            return;
        }
        mViewBinding.tvAddressDelete.setVisibility(View.VISIBLE);
        // The region text joins pname, cityname and adname with single spaces, the same format
        // rebuilt in onActivityResult.
        String address = addressBean.getPname() + " " + addressBean.getCityname() + " " + addressBean.getAdname();
        String addressDesc = addressBean.getAddressDesc();
        mViewBinding.viewSelectAddress.setValue(address);
        mViewBinding.edtInputAddressInfo.setText(addressDesc);
        mViewBinding.viewInputUserName.setValue(addressBean.getContactName());
        mViewBinding.viewInputPhone.setValue(addressBean.getContactPhone());
        String contactLabel = addressBean.getContactLabel();
        // A blank label leaves every label button unchecked, which submit then rejects; any label
        // other than the two matched strings checks the third button.
        if (!TextUtils.isEmpty(contactLabel)) {
            switch (contactLabel) {
                case "工地":
                    mViewBinding.radioAddressGD.setChecked(true);
                    break;
                case "家庭":
                    mViewBinding.radioAddressJT.setChecked(true);
                    break;
                default: //公司
                    mViewBinding.radioAddressGS.setChecked(true);
            }
        }
        // state 0 marks the default address, matching submit, where a checked box sends 0 and an
        // unchecked box sends 1.
        mViewBinding.cbAddressDefault.setChecked(addressBean.getState() == 0);
    }


    /**
     * 添加地址
     */
    private void submit() {
        // citycode is what shows that a location was chosen, either from the existing bean or from
        // the map picker result.
        if (TextUtils.isEmpty(addressBean.getCitycode())) {
            showMessage("请选择地址");
            return;
        }
        String addressDesc = mViewBinding.edtInputAddressInfo.getText().toString();
        if (TextUtils.isEmpty(addressDesc)) {
            showMessage("请填写你的详细地址");
            return;
        }
        String userName = mViewBinding.viewInputUserName.getRightValue();
        if (TextUtils.isEmpty(userName)) {
            showMessage("请输入你的姓名");
            return;
        }
        String phone = mViewBinding.viewInputPhone.getRightValue();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入你的电话号码");
            return;
        }

        // getCheckedRadioButtonId returns -1 when nothing is checked, so a label is mandatory
        // while sex is not.
        int labelId = mViewBinding.radioGroupLabel.getCheckedRadioButtonId();
        if (labelId == -1) {
            showMessage("请添加标签");
            return;
        }

        // Sex is optional: with nothing checked, findViewById(-1) finds no view and null is sent.
        int sexId = mViewBinding.radioGroupSex.getCheckedRadioButtonId();
        String sex = null;
        RadioButton button = mViewBinding.radioGroupSex.findViewById(sexId);
        if (button != null) {
            sex = button.getText().toString();
        }
        String label = null;
        button = mViewBinding.radioGroupLabel.findViewById(labelId);
        if (button != null) {
            label = button.getText().toString();
        }
        // Location fields come from addressBean and contact fields from the form, so text typed in
        // the description box replaces the picked description.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", addressBean.getId());
        param.put("adcode", addressBean.getAdcode());
        param.put("adname", addressBean.getAdname());
        param.put("addressDesc", addressDesc);
        param.put("citycode", addressBean.getCitycode());
        param.put("cityname", addressBean.getCityname());
        param.put("contactLabel", label);
        param.put("contactPhone", phone);
        param.put("contactName", userName);
        param.put("contactSex", sex);
        param.put("pcode", addressBean.getPcode());
        param.put("pname", addressBean.getPname());
        param.put("state", mViewBinding.cbAddressDefault.isChecked() ? 0 : 1);
        param.put("lng", addressBean.getLng());
        param.put("lat", addressBean.getLat());
        Log.i(TAG, "submit: " + JSON.toJSONString(param));
        mPresenter.insertAddress(param);
    }

    /**
     * Returns RESULT_OK just like an insert, so the caller reloads its list in either case.
     */
    @Override
    public void deleteSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns leave the bean and the form untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == MAP_CODE) {
            // Only location fields are copied from the picker's "data" bean, so the id and contact
            // fields of the address being edited survive a new map choice.
            AddressBean bean = data.getParcelableExtra("data");
            addressBean.setAdname(bean.getAdname());
            addressBean.setAdcode(bean.getAdcode());
            addressBean.setCitycode(bean.getCitycode());
            addressBean.setCityname(bean.getCityname());
            addressBean.setPcode(bean.getPcode());
            addressBean.setPname(bean.getPname());
            addressBean.setLat(bean.getLat());
            addressBean.setLng(bean.getLng());
            addressBean.setAddressDesc(bean.getAddressDesc());

            String address = addressBean.getPname() + " " + addressBean.getCityname() + " " + addressBean.getAdname();
            String addressDesc = addressBean.getAddressDesc();
            mViewBinding.viewSelectAddress.setValue(address);
            mViewBinding.edtInputAddressInfo.setText(addressDesc);
        }
    }

    /**
     * Called by the presenter after insertAddress succeeds; RESULT_OK makes SelectAddressActivity
     * reload its list.
     */
    @Override
    public void insertSuccess() {
        setResult(RESULT_OK);
        finish();
    }


}
