/*
 * Screen that edits a warehouse listing held in one MaterInfo: its type, its area with a unit, and
 * its rent with a period unit. ARouter injects materInfo in onCreate, and the three rows are then
 * filled from it. Each row edits the same object in place: the type row through a result from
 * SelectDeportTypeActivity, and the area and rent rows through InputMaterialCountDialogFragment
 * callbacks. Submitting posts the object on EventBus to DepotActivity and closes the screen.
 */
package io.dcloud.publish_module.ui.depotinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.publish_module.databinding.ActivityEditDeportInfoBinding;
import io.dcloud.publish_module.dialog.InputMaterialCountDialogFragment;
import io.dcloud.publish_module.entity.MaterInfo;
import io.dcloud.publish_module.ui.DepotActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 仓库信息详情
 */
@Route(path = "/input_deport/input_deport_info")
public class EditDeportInfoActivity extends CommonActivity {
    public static final String TAG = "EditDeportInfoActivity";
    /**
     * Request code for the type-selection screen; onActivityResult matches on it to take back
     * typeId and typeName.
     */
    public static final int RESET_TYPE = 14;
    private ActivityEditDeportInfoBinding mViewBind;
    @Autowired(name = "EditDeportInfoActivity")
    MaterInfo materInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = ActivityEditDeportInfoBinding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());
        // Injection must come before anything below reads materInfo, because this call is what
        // sets the field.
        ARouter.getInstance().inject(this);
        // The TAG extra gives SelectDeportTypeActivity a non-empty tag, so it returns the picked
        // type as a result instead of opening a new edit screen.
        mViewBind.viewDeportType.setOnClickListener(view -> {
            //点击仓库进入类型选择页面
            ARouter.getInstance().build("/select_deport/input_deport_info")
                    .withParcelable("materInfo", materInfo)
                    .withString(SelectDeportTypeActivity.TAG, SelectDeportTypeActivity.TAG)
                    .navigation(EditDeportInfoActivity.this, RESET_TYPE);
        });
        //选择面积
        mViewBind.viewDeportSize.setOnClickListener(view -> {
            showInputSizeDialog();
        });
        //输入租金
        mViewBind.viewDeportMoney.setOnClickListener(v -> {
            // The rent text ends with the area unit, so the area, which sets unitName, has to be
            // chosen before rent can be entered.
            if(TextUtils.isEmpty(materInfo.getUnitName())){
                showToast("请先选择可租面积");
                return;
            }
            //输入金额
            showInputMoneyDialog();
        });
        mViewBind.tvDeportInfoSubmit.setOnClickListener(view -> {
            if (materInfo.isDeportEmpty()) {
                Toast.makeText(mContext, "信息不完整", Toast.LENGTH_SHORT).show();
                return;
            }
            // The edited object goes back by EventBus rather than by a result intent, addressed to
            // DepotActivity with the code 1139989827.
            EventBus.getDefault().post(new EventBusModel(DepotActivity.class, 1139989827, materInfo));
            finish();
        });
        mViewBind.viewDeportType.setValue(materInfo.getTypeName());
        String count = materInfo.getCount();
        String unitName = materInfo.getUnitName();
        // The area row is filled only when a count exists, as the count followed directly by the
        // unit name, e.g. "50" and "平方" give "50平方".
        if(!TextUtils.isEmpty(count)){
            mViewBind.viewDeportSize.setValue(count + unitName);
        }
        String monery = materInfo.getMonery();
        String moneyName = materInfo.getMoneyName();
        if(!TextUtils.isEmpty(monery)){
            // For example, monery "30", moneyName "月" and unitName "平方" give "30元/月/平方"; with no
            // unitName the text is "30元/月".
            StringBuilder builder = new StringBuilder(monery);
            builder.append("元");
            builder.append("/"+moneyName);
            if(!TextUtils.isEmpty(unitName)){
                builder.append("/").append(unitName);
            }
            mViewBind.viewDeportMoney.setValue(builder.toString());
        }

    }

    //选择输入面积
    private void showInputSizeDialog() {
        // The dialog opens preset with the current type id, unit id and count; its callback writes
        // the count, unit name and unit id back into materInfo and refreshes the area row.
        InputMaterialCountDialogFragment dialogFragment = InputMaterialCountDialogFragment.newInstance(materInfo.getTypeId(),materInfo.getUnitId(),materInfo.getCount());
        dialogFragment.setMaterialCountInterface((count, pbi) -> {
            materInfo.setCount(count);
            materInfo.setUnitName(pbi.getTargetTitle());
            materInfo.setUnitId(pbi.getTargetId());
            mViewBind.viewDeportSize.setValue(count + pbi.getTargetTitle());
        });
        dialogFragment.show(getSupportFragmentManager(), null);
    }
    private void showInputMoneyDialog(){
            // The same dialog opened with ACTION_2 and the current money id and amount; its
            // callback stores the value and period unit in monery, moneyName and moneyId, then
            // rebuilds the rent text in the same format as onCreate.
            InputMaterialCountDialogFragment dialogFragment = InputMaterialCountDialogFragment.newInstance(InputMaterialCountDialogFragment.ACTION_2,materInfo.getTypeId(),materInfo.getMoneyId(),materInfo.getMonery());
            dialogFragment.setMaterialCountInterface((count, pbi) -> {
                materInfo.setMonery(count);
                materInfo.setMoneyName(pbi.getTargetTitle());
                materInfo.setMoneyId(pbi.getTargetId());
                StringBuilder builder = new StringBuilder(count);
                builder.append("元");
                builder.append("/"+pbi.getTargetTitle());
                //<p>元/月/平方</p>
                //<p>元/月</p>
                if(!TextUtils.isEmpty(materInfo.getUnitName())){
                    builder.append("/").append(materInfo.getUnitName());
                }
                mViewBind.viewDeportMoney.setValue(builder.toString());
            });
            dialogFragment.show(getSupportFragmentManager(), null);

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave materInfo and the rows unchanged.
        if(resultCode != RESULT_OK) return;
        if(requestCode == RESET_TYPE){
            String typeId = data.getStringExtra("typeId");
            String typeName = data.getStringExtra("typeName");
            materInfo.setTypeId(typeId);
            materInfo.setTypeName(typeName);
            mViewBind.viewDeportType.setValue(typeName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is cleared so that the destroyed activity's views are no longer referenced.
        mViewBind = null;
    }
}
