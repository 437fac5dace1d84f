/*
 * Lets the user build or edit one material entry. The entry has a category and spec chosen in
 * SelectMaterialTypeActivity, a count and unit entered in InputMaterialCountDialogFragment, and a
 * price read from the money field. A MaterInfo passed in the intent is shown on screen; without
 * one an empty MaterInfo is created, so materInfo is non-null once onCreate finishes. Choosing a
 * category starts SelectMaterialTypeActivity for a result, and onActivityResult clears count,
 * money id and unit before copying in the new type and spec. Count entry is refused until a type
 * id exists, and submit posts the entry over EventBus addressed to MaterialsActivity, then closes.
 */
package io.dcloud.publish_module.ui.materinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.publish_module.databinding.ActivityEditMaterialInfoBinding;
import io.dcloud.publish_module.dialog.InputMaterialCountDialogFragment;
import io.dcloud.publish_module.entity.MaterInfo;
import io.dcloud.publish_module.ui.MaterialsActivity;

import org.greenrobot.eventbus.EventBus;

public class EditMaterialInfoActivity extends CommonActivity {


    private static final String TAG = "EditMaterialInfoActivit";
    private ActivityEditMaterialInfoBinding mViewBind;
    /**
     * Working entry that the count dialog callback, the type result handler and submit all write
     * to; the same object is posted on submit.
     */
    private MaterInfo materInfo;
    /**
     * Defaults to 1 when the caller sends none, and is passed unchanged to the selection screen.
     */
    private int goodType;
    /**
     * Matches the type-selection result in onActivityResult.
     */
    public static final int TYPE_REQUEST_CODE = 11;
    private String typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = ActivityEditMaterialInfoBinding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());
        materInfo = getIntent().getParcelableExtra("materInfo");
        goodType = getIntent().getIntExtra("goodType", 1);
        if (materInfo != null) {
            // false means display only, because the incoming object already is materInfo and
            // nothing needs copying into it.
            setTypeValue(materInfo, false);
            setCountValue(materInfo);
        } else {
            materInfo = new MaterInfo();
        }
        //选择分类
        mViewBind.viewMaterialType.setOnClickListener(v -> {
            Intent intent = new Intent(this, SelectMaterialTypeActivity.class);
            // The current entry is forwarded only once a type exists, so the selection screen can
            // preselect it; otherwise that screen starts from a new MaterInfo.
            if (!TextUtils.isEmpty(materInfo.getTypeId())) {
                intent.putExtra("materInfo", materInfo);
            }
            intent.putExtra("goodType", goodType);
            // Any non-empty "x" makes SelectMaterialTypeActivity return its choice through
            // setResult instead of opening a new edit screen.
            intent.putExtra("x", "x");
            startActivityForResult(intent, TYPE_REQUEST_CODE);
        });
        //进入选择数量
        mViewBind.viewMaterialCount.setOnClickListener(v -> {
            // The dialog is built from the type id, so the count step needs a chosen type first.
            if (TextUtils.isEmpty(materInfo.getTypeId())) {
                showToast("请先选择分类");
                return;
            }
            InputMaterialCountDialogFragment fragment =
                    InputMaterialCountDialogFragment.newInstance(materInfo.getTypeId(),
                            materInfo.getUnitId(), materInfo.getCount());
            // The callback writes count and unit into materInfo and refreshes both labels; for
            // example count "5" with unit title "t" shows "元/t" and "5t".
            fragment.setMaterialCountInterface((count, unitInfo) -> {
                materInfo.setCount(count);
                materInfo.setUnitId(unitInfo.getTargetId());
                materInfo.setUnitName(unitInfo.getTargetTitle());
                mViewBind.tvMoneyUnit.setText("元/" + unitInfo.getTargetTitle());
                mViewBind.viewMaterialCount.setValue(count + unitInfo.getTargetTitle());
            });
            fragment.show(getSupportFragmentManager(), InputMaterialCountDialogFragment.class.getName());
        });
        mViewBind.tvMaterialInfoSubmit.setOnClickListener(v -> {
            if (materInfo == null || TextUtils.isEmpty(materInfo.getTypeId())) {
                showToast("请先选择分类");
                return;
            }
            // Completeness is decided by MaterInfo.isEmpty, after the type check above.
            if (materInfo.isEmpty()) {
                showToast("数据不完整");
                return;
            }
            // The price is read from the field only at submit time, so it reflects the last edit.
            String value = mViewBind.tvMaterialMoney.getRightValue();
            materInfo.setMonery(value);
            Log.i(TAG, "onCreate: " + materInfo.toString());
            // The event carries MaterialsActivity as target, a fixed numeric code and the entry;
            // the screen closes straight after posting.
            EventBus.getDefault().post(new EventBusModel(MaterialsActivity.class, -1559827653, materInfo));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (TYPE_REQUEST_CODE == requestCode) {
            // With RESULT_OK the selection screen always attaches "materInfo", so data is used
            // without a null check.
            MaterInfo info = data.getParcelableExtra("materInfo");
            // Count, money id and unit belong to the previous category, so they are cleared on the
            // entry and on screen before the new type is applied.
            materInfo.setCount(null);
            materInfo.setMoneyId(null);
            materInfo.setUnitId(null);
            mViewBind.tvMoneyUnit.setText(null);
            mViewBind.viewMaterialCount.setValue(null);
            mViewBind.tvMaterialMoney.setValue(null);
            setTypeValue(info, true);
        }
    }

    /**
     * 开始设置接收的参数
     */
    private void setTypeValue(MaterInfo info, boolean success) {
        // A null info leaves both the screen and materInfo unchanged.
        if (info == null) return;
        typeId = info.getTypeId();
        //拼接为分类+规格显示
        String typeName = info.getTypeName();
        String specName = info.getSpecName();
        // Category and spec are shown as one label joined by a space, e.g. type "A" and spec "B"
        // give "A B".
        mViewBind.viewMaterialType.setValue(typeName + " " + specName);
        //如果为false，不需要返回保存值
        if (!success) {
            return;
        }
        // Guards the copy below; onCreate already guarantees a non-null entry on the normal path.
        if (materInfo == null) {
            materInfo = new MaterInfo();
        }
        materInfo.setTypeName(typeName);
        materInfo.setTypeId(info.getTypeId());
        materInfo.setSpecId(info.getSpecId());
        materInfo.setSpecName(info.getSpecName());
    }

    /**
     * 设置数量钱
     */
    private void setCountValue(MaterInfo info) {
        // The unit suffix and the count label are set only when their values exist, e.g. count "5"
        // and unit "t" show "5t".
        if (!TextUtils.isEmpty(info.getUnitName())) {
            mViewBind.tvMoneyUnit.setText("元/" + info.getUnitName());
        }
        if (!TextUtils.isEmpty(info.getCount())) {
            mViewBind.viewMaterialCount.setValue(info.getCount() + info.getUnitName());
        }
        // The price field is set even when empty, so it always mirrors the entry.
        mViewBind.tvMaterialMoney.setValue(info.getMonery());
    }
}
