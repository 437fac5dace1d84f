/*
 * Two-step picker: TypeFragment lists categories, then SpecFragment lists the specs of the chosen
 * category, both placed in typeContent and stacked on the back stack. The fragments report through
 * OnSelectTypeListener; a category choice updates the working MaterInfo and pushes the spec step,
 * and a spec choice completes the entry and calls result(). result() either opens
 * EditMaterialInfoActivity with the entry when no "x" extra arrived, or hands it back to the
 * caller through setResult. Back presses pop one step and finish the screen from the first.
 */
package io.dcloud.publish_module.ui.materinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.databinding.ActivitySelectMaterialTypeBinding;
import io.dcloud.publish_module.entity.MaterInfo;
import io.dcloud.publish_module.fragment.SpecFragment;
import io.dcloud.publish_module.fragment.TypeFragment;
import io.dcloud.publish_module.imginterface.OnSelectProductTypeListener;

public class SelectMaterialTypeActivity extends CommonActivity implements OnSelectProductTypeListener {
    private static final String TAG = "SelectMaterialTypeActiv";
    private ActivitySelectMaterialTypeBinding mViewBind;
    private MaterInfo materInfo;
    private int goodType;
    /**
     * Holds the "x" extra; only whether it is empty matters, choosing between returning a result
     * and opening the edit screen.
     */
    private String returnResultTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = ActivitySelectMaterialTypeBinding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());
        goodType = getIntent().getIntExtra("goodType", 1);
        returnResultTag = getIntent().getStringExtra("x");
        materInfo = getIntent().getParcelableExtra("materInfo");
        if (materInfo == null) {
            materInfo = new MaterInfo();
        }
        // After recreation the fragment manager restores its fragments itself, so the first step
        // is added only on a fresh start to avoid duplicating it.
        if (savedInstanceState == null) switchFragment(TypeFragment.newInstance(materInfo.getTypeId(), goodType));
    }

    /**
     * 修改切换的fragment
     *
     * @param fragment 要显示的
     */
    private void switchFragment(Fragment fragment) {
        // The first fragment is also put on the back stack, so the count is 1 on the type step and
        // 2 on the spec step, which OnFragmentBack relies on.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.typeContent, fragment, fragment.getClass().getSimpleName())
                //直接提交事务同时容错处理
                .commitAllowingStateLoss();
    }

    @Override
    public void OnFragmentBack() {
        // On the spec step the count is 2, so one pop returns to categories; on the type step it
        // is 1, so the screen finishes instead of leaving an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same step logic; the default handling is not called.
        OnFragmentBack();
    }

    @Override
    public void OnSelectTypeListener(int selectType, PublishBeanInterface data) {
        Log.i(TAG, "OnSelectTypeListener: " + selectType + "--->" + data.getTargetId() + "--->" + data.getTargetTitle());
        if (selectType == TypeFragment.SELECT_TYPE_FRAGMENT) {
            // Picking a different category drops count, price and unit, which depend on it;
            // picking the same one keeps them. TextUtils.equals also treats two null ids as equal.
            if (!TextUtils.equals(materInfo.getTypeId(), data.getTargetId())) {
                materInfo.setCount(null);
                materInfo.setMonery(null);
                materInfo.setMoneyId(null);
                materInfo.setUnitId(null);
                materInfo.setUnitName(null);
            }
            materInfo.setTypeId(data.getTargetId());
            materInfo.setTypeName(data.getTargetTitle());
            // The previous spec id is passed so the spec list can preselect it.
            switchFragment(SpecFragment.newInstance(data.getTargetId(), materInfo.getSpecId()));
        }
        if (selectType == SpecFragment.SELECT_SPEC_FRAGMENT) {
            materInfo.setSpecId(data.getTargetId());
            materInfo.setSpecName(data.getTargetTitle());
            result();
        }
    }

    /**
     * 请求结果
     */
    private void result() {
        //如果是空，就证明是默认情况，需要跳转到指定页面
        if (TextUtils.isEmpty(returnResultTag)) {
            // Default case: no caller waits for a result, so a new edit screen is opened with the
            // entry.
            Intent intent = new Intent(mContext, EditMaterialInfoActivity.class);
            intent.putExtra("materInfo", materInfo);
            intent.putExtra("goodType", goodType);
            startActivity(intent);
        } else {
            //表示是在添加页面修改的类型
            Intent intent = new Intent();
            intent.putExtra("materInfo", materInfo);
            setResult(RESULT_OK, intent);
        }
        // Both branches finish, so the picker leaves the stack after a spec is chosen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so it is not held after the activity is destroyed.
        mViewBind = null;
    }
}
