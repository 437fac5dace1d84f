/*
 * Runs a multi-step product selection in one container, editing a BusinessBean from the intent's
 * "data" extra. The bean's business type picks the first step. Each hosted fragment reports its
 * pick through OnSelectTypeListener, which writes the pick into the bean and pushes the next
 * fragment. Back presses pop one step at a time, and the activity closes from the first step.
 */
package io.dcloud.publish_module.ui.shop.function;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.entity.BusinessBean;
import io.dcloud.publish_module.fragment.BrandFragment;
import io.dcloud.publish_module.fragment.DeviceTypeFragment;
import io.dcloud.publish_module.fragment.TypeFragment;
import io.dcloud.publish_module.imginterface.OnSelectProductTypeListener;
import io.dcloud.publish_module.ui.shop.fragment.MultipleSelectModelFragment;

public class SelectProductActivity extends CommonActivity implements OnSelectProductTypeListener {
    private static final String TAG = "SelectProductActivity";
    /**
     * Shared selection state, carried from step to step and handed to the later fragments.
     */
    private BusinessBean mBusinessBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product);
        mBusinessBean = getIntent().getParcelableExtra("data");
        if (mBusinessBean == null){
            Log.i(TAG, "onCreate:mBusinessBean 为空 ");
            finish();
            return;
        }
        // After recreation the fragment manager restores the existing steps, so adding the first
        // fragment again would stack a duplicate.
        if (savedInstanceState != null) return;
        /*根据对应的类型跳转到对应的fragment*/
        switch (mBusinessBean.getBusinessType()){
            // Types 1 and 3 start with the type list, 2 and 4 with the device type list; any other
            // type shows no fragment.
            case 1:
            case 3:
                switchFragment(TypeFragment.newInstance(mBusinessBean.getCatalogId(),mBusinessBean.getBusinessType()));
                break;
            case 2:
            case 4:
                switchFragment(DeviceTypeFragment.newInstance(2));
                break;
        }
    }
    public void switchFragment(Fragment fragment) {
        // Each step goes onto the back stack so OnFragmentBack can return to it;
        // commitAllowingStateLoss doesn't throw if state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.mContent, fragment).addToBackStack(null).commitAllowingStateLoss();
    }
    @Override
    public void OnSelectTypeListener(int which, PublishBeanInterface item) {
        if (which == TypeFragment.SELECT_TYPE_FRAGMENT){
            String oldCatalogId = mBusinessBean.getCatalogId();
            mBusinessBean.setCatalogId(item.getTargetId());
            mBusinessBean.setCatalog(item.getTargetTitle());
            // TextUtils.equals treats two nulls as equal, so picking the same catalog keeps the
            // chosen models while any change clears them.
            if (!TextUtils.equals(oldCatalogId ,item.getTargetId())){
                mBusinessBean.setModelIdList(null);
                mBusinessBean.setModelList(null);
            }
            switchFragment(MultipleSelectModelFragment.newInstance(mBusinessBean));
        }else if(which == DeviceTypeFragment.SELECT_DEVICE_TYPE_FRAGMENT){
            // Chosen models are cleared when the device type changes; the brand step that follows
            // also clears them if the brand changes.
            String oldCatalogId = mBusinessBean.getCatalogId();
            mBusinessBean.setCatalogId(item.getTargetId());
            mBusinessBean.setCatalog(item.getTargetTitle());
            if (!TextUtils.equals(oldCatalogId ,item.getTargetId())){
                mBusinessBean.setModelIdList(null);
                mBusinessBean.setModelList(null);
            }
            switchFragment(BrandFragment.newInstance(mBusinessBean.getCatalogId(),mBusinessBean.getBrandId()));
        }else  if (which == BrandFragment .SELECT_BRAND_FRAGMENT){
            String oldBrandId = mBusinessBean.getBrandId();
            mBusinessBean.setBrandId(item.getTargetId());
            mBusinessBean.setBrand(item.getTargetTitle());
            // A different brand clears the chosen models, in the same way a catalog change does
            // above.
            if (!TextUtils.equals(oldBrandId ,item.getTargetId())){
                mBusinessBean.setModelIdList(null);
                mBusinessBean.setModelList(null);
            }
            switchFragment(MultipleSelectModelFragment.newInstance(mBusinessBean));
        }
    }

    @Override
    public void OnFragmentBack() {
        //这里只有一个activity 多个fragment所以直接退出当前fragment
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1){
            finish();
        }else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same step-by-step logic.
        OnFragmentBack();
    }
}
