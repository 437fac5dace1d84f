/*
 * Walks the user through three fragments in order, device type, then brand, then spec, collecting
 * each choice into one MaterInfo. Each fragment reports back through OnSelectTypeListener with its
 * own selectType, and the next fragment is pushed on the back stack, so back returns to the
 * previous list until only the first one remains. The injected tag picks the exit: "x" leaves
 * after the type step for the filter screen, an empty tag opens EditDeviceInfoActivity with the
 * result, and any other value returns it as an OK result.
 */
package io.dcloud.publish_module.ui.deviceinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.entity.MaterInfo;
import io.dcloud.publish_module.fragment.BrandFragment;
import io.dcloud.publish_module.fragment.DeviceTypeFragment;
import io.dcloud.publish_module.fragment.SpecFragment;
import io.dcloud.publish_module.imginterface.OnSelectProductTypeListener;

/**
 * @desc 选择设备类型
 */
@Route(path = "/select_device/select_device_type_act")
public class SelectDeviceTypeActivity extends CommonActivity implements OnSelectProductTypeListener {
    private static final String TAG = "SelectDeviceTypeActivit";
    @Autowired(name = "materInfo")
    MaterInfo materInfo;//传进来的

    @Autowired(name = "tag")
    String tag;//傳進來的

    @Autowired(name = "catalogId")
    String catalogId;

    @Autowired(name = "brandId")
    String brandId;

    @Autowired(name = "modelId")
    String modelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_device_type);
        ARouter.getInstance().inject(this);
        // A fresh MaterInfo is used when none was passed in, so the setters below always have a
        // target.
        if (materInfo == null) {
            materInfo = new MaterInfo();
        }
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // stack, and adding again would put a second type list on it.
        if (savedInstanceState == null) switchFragment(DeviceTypeFragment.newInstance(2));
    }

    private void switchFragment(Fragment mFragment) {
        // Every step goes on the back stack, so the first fragment is entry 1 and OnFragmentBack
        // finishes the screen there.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.mDeviceContent, mFragment, mFragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void OnFragmentBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    //选择完设备类型，品牌，规格，装入数据返回
    @Override
    public void OnSelectTypeListener(int selectType, PublishBeanInterface publishBean) {
        // The three checks are independent; a selectType that matches none of the fragment
        // constants changes nothing.
        if (selectType == DeviceTypeFragment.SELECT_DEVICE_TYPE_FRAGMENT) {//根据标识确定回传的位置
            materInfo.setTypeId(publishBean.getTargetId());
            materInfo.setTypeName(publishBean.getTargetTitle());
            // In "x" mode only the type is forwarded, together with the incoming catalog, brand
            // and model ids, and the brand and spec steps are skipped.
            if (TextUtils.equals(tag, "x")) {
                ARouter.getInstance().build("/Select_filter/type_act")
                        .withString("typeId", publishBean.getTargetId())
                        .withString("typeName", publishBean.getTargetTitle())
                        .withString("catalogId", catalogId)
                        .withString("brandId", brandId)
                        .withString("modelId", modelId)
                        .navigation();
                finish();
            } else {
                // The brand list gets the chosen type id and any brand id already in materInfo.
                switchFragment(BrandFragment.newInstance(materInfo.getTypeId(), materInfo.getBrandId()));
            }

        }
        if (selectType == BrandFragment.SELECT_BRAND_FRAGMENT) {//根据标识确定回传的位置
            materInfo.setBrandId(publishBean.getTargetId());
            materInfo.setBrandName(publishBean.getTargetTitle());
            // The spec list gets the chosen type and brand ids and any spec id already in
            // materInfo.
            switchFragment(SpecFragment.newInstance(materInfo.getTypeId(), materInfo.getBrandId(), materInfo.getSpecId()));
        }
        if (selectType == SpecFragment.SELECT_SPEC_FRAGMENT) {//根据标识确定回传的位置
            materInfo.setSpecId(publishBean.getTargetId());
            materInfo.setSpecName(publishBean.getTargetTitle());
            // An empty tag means the user came straight from the device category, so a new edit
            // screen is opened with the filled object.
            if (TextUtils.isEmpty(tag)) {
                //点击设备分类直接进入的情况
                ARouter.getInstance()
                        .build("/edit_device/edit_device_info_act")
                        .withParcelable("materInfo", materInfo)
                        .navigation();
            } else {//有传Activity的话需要回显
                Intent intent = new Intent();
                // The whole object goes back, and EditDeviceInfoActivity adopts it as its new
                // materInfo.
                intent.putExtra("materInfo", materInfo);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        this.OnFragmentBack();
    }
}
