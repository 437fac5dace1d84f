/*
 * Screen that edits a device listing held in one MaterInfo: a type line, a count with its unit,
 * and a rent amount. After injection, setTypeText fills the rows from materInfo. The type row
 * opens SelectDeviceTypeActivity, passing the tag "tag", and the result it returns replaces the
 * whole object. The count row opens InputMaterialCountDialogFragment, whose callback updates the
 * count and unit. On submit, the rent text is copied from its row into materInfo, which is then
 * posted on EventBus to DeviceActivity before the screen closes.
 */
package io.dcloud.publish_module.ui.deviceinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.publish_module.databinding.ActivityEditDeviceInfoBinding;
import io.dcloud.publish_module.dialog.InputMaterialCountDialogFragment;
import io.dcloud.publish_module.entity.MaterInfo;
import io.dcloud.publish_module.ui.DeviceActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/edit_device/edit_device_info_act")
public class EditDeviceInfoActivity extends CommonActivity {
    private static final String TAG = "EditDeviceInfoActivity";
    /**
     * Request code for the device-type screen, matched in onActivityResult.
     */
    public static final int TYPE_INFO_REQUEST = 1;

    @Autowired(name = "materInfo")
    MaterInfo materInfo;

    private ActivityEditDeviceInfoBinding mBindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindView = ActivityEditDeviceInfoBinding.inflate(getLayoutInflater());
        setContentView(mBindView.getRoot());
        ARouter.getInstance().inject(this);
        if (materInfo != null) {
            Log.i(TAG, "onCreate: " + materInfo.toString());
        }
        // Fills every row, rent included, from the injected object before the listeners are
        // attached.
        setTypeText(materInfo);
        //选择设备类型
        mBindView.viewDeviceType.setOnClickListener(view -> {
            //跳转到设备分类页面
            ARouter.getInstance().build("/select_device/select_device_type_act")
                    .withParcelable("materInfo", materInfo)
                    .withString("tag", "tag")
                    .navigation(EditDeviceInfoActivity.this, TYPE_INFO_REQUEST);
        });
        //输入数量
        mBindView.viewDeviceCount.setOnClickListener(v -> {
            showInputCountDialog();
        });
        //提交
        mBindView.tvDeviceSubmit.setOnClickListener(v -> {
            // The rent typed into its row is copied into materInfo only after this check passes.
            if (materInfo.isEmpty()) {
                showToast("数据不完整");
                return;
            }
            //保存租金
            materInfo.setMonery(mBindView.viewDeviceMoney.getRightValue().trim());
            // DeviceActivity is the addressed receiver with code 0; the posted object is the same
            // instance this screen edited.
            EventBus.getDefault().post(new EventBusModel(DeviceActivity.class, 0, materInfo));
            finish();
        });
    }

    //选择输入数量
    private void showInputCountDialog() {
        // The dialog opens preset with the current type id, unit id and count.
        InputMaterialCountDialogFragment dialogFragment = InputMaterialCountDialogFragment.newInstance(materInfo.getTypeId(), materInfo.getUnitId(),materInfo.getCount());
        dialogFragment.setMaterialCountInterface((count, pbi) -> {
            materInfo.setCount(count);
            materInfo.setUnitName(pbi.getTargetTitle());
            // The rent unit label follows the count unit; for example, unit "台" makes it "元/台".
            mBindView.tvMoneyUnit.setText("元/"+pbi.getTargetTitle());
            materInfo.setUnitId(pbi.getTargetId());
            mBindView.viewDeviceCount.setValue(count + pbi.getTargetTitle());
        });
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == TYPE_INFO_REQUEST) {
            //获取设备类型请求
            MaterInfo deviceInfo = data.getParcelableExtra("materInfo");
            if (deviceInfo != null) {
                materInfo = deviceInfo;
                setTypeText(deviceInfo);
            }
        }
    }

    private void setTypeText(MaterInfo deviceInfo) {
        // Builds the type row text by joining the chosen names with single spaces.
        StringBuilder builder = new StringBuilder(deviceInfo.getTypeName()).append(" ")
                .append(deviceInfo.getTypeName()).append(" ")
                .append(deviceInfo.getBrandName()).append(" ")
                .append(deviceInfo.getSpecName());
        mBindView.viewDeviceType.setValue(builder.toString());
        // The count and unit label are refreshed only when they are set, so their earlier text
        // stays otherwise; the rent row is always overwritten.
        if (!TextUtils.isEmpty(deviceInfo.getCount())) {
            mBindView.viewDeviceCount.setValue(deviceInfo.getCount() + deviceInfo.getUnitName());
        }
        mBindView.viewDeviceMoney.setValue(deviceInfo.getMonery());
        if (!TextUtils.isEmpty(deviceInfo.getUnitName())){
            mBindView.tvMoneyUnit.setText("元/"+deviceInfo.getUnitName());
        }
    }
}
