/*
 * Shows a bottom-sheet dialog where the user types a quantity or amount and picks a unit from a
 * grid of units that the server returns for a catalog id. newInstance packs the action, catalog
 * id, preselected unit id and starting text into the arguments. onViewCreated reads them back,
 * sets the hint, prefills the field, builds the grid and starts the unit request. On confirm, the
 * text and a selected unit must both be present. They are then handed to the listener registered
 * with setMaterialCountInterface, and the dialog closes. The listener lives only in a field, so it
 * has to be set on the instance before the user confirms.
 */
package io.dcloud.publish_module.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.adapter.PublishTypeAdapter;
import io.dcloud.publish_module.api.PublishApiService;
import io.dcloud.publish_module.databinding.DialogInputMaterialCountBinding;
import io.dcloud.publish_module.entity.MaterialSpecBean;
import io.dcloud.publish_module.ui.depotinfo.EditDeportInfoActivity;
import io.dcloud.publish_module.ui.deviceinfo.EditDeviceInfoActivity;
import io.dcloud.publish_module.ui.materinfo.EditMaterialInfoActivity;

import java.util.List;

public class InputMaterialCountDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = "InputMaterialCountDialo";

    /**
     * Passed to PublishTypeAdapter as a tag naming this caller. It is an identity hash, so it can
     * differ between process runs and should not be persisted.
     */
    public final static int MATERIAL_COUNT = InputMaterialCountDialogFragment.class.hashCode();
    /**
     * ACTION_1 is the default. ACTION_2 switches the hint to an amount. Either value is also sent
     * as the second parameter of getUnitListByCatalogId.
     */
    public final static int ACTION_1 = 1;
    public final static int ACTION_2 = 2;

    private InputMaterialCountInterface materialCountInterface;

    private String unitId;
    private PublishTypeAdapter mAdapter;
    private DialogInputMaterialCountBinding mBindView;
    /**
     * Read in onViewCreated before initRv runs, because initRv sends it with the unit request.
     */
    private int action;

    public static InputMaterialCountDialogFragment newInstance(String typeId, String unitId, String count) {
        return newInstance(ACTION_1, typeId, unitId, count);
    }


    /**
     * All four values go into the arguments Bundle, so the fragment can rebuild them when it is
     * recreated.
     */
    public static InputMaterialCountDialogFragment newInstance(int action, String typeId, String unitId, String count) {
        Bundle arg = new Bundle();
        arg.putInt("action", action);
        arg.putString("typeId", typeId);
        arg.putString("unitId", unitId);
        arg.putString("count", count);
        InputMaterialCountDialogFragment fragment = new InputMaterialCountDialogFragment();
        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBindView = DialogInputMaterialCountBinding.inflate(inflater, container, false);
        return mBindView.getRoot();
    }

    /**
     * If this is never called, confirm still validates the input and dismisses, but no result is
     * delivered.
     */
    public void setMaterialCountInterface(InputMaterialCountInterface materialCountInterface) {
        this.materialCountInterface = materialCountInterface;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the method returns before the cancel and confirm buttons get click
        // handlers.
        if (getArguments() == null) return;
        action = getArguments().getInt("action", ACTION_1);
        // Hosts other than the three edit activities keep whatever hint the layout defines when
        // ACTION_1 is used.
        if (action == ACTION_2) {
            mBindView.edtMaterialCount.setHint("请输入金额");
        } else {
            if (getActivity() instanceof EditMaterialInfoActivity) {
                mBindView.edtMaterialCount.setHint("请输入材料数量");
            } else if (getActivity() instanceof EditDeviceInfoActivity) {
                mBindView.edtMaterialCount.setHint("请输入设备数量");
            } else if (getActivity() instanceof EditDeportInfoActivity) {
                mBindView.edtMaterialCount.setHint("请输入面积");
            }
        }
        String typeId = getArguments().getString("typeId");
        unitId = getArguments().getString("unitId");
        String msg = getArguments().getString("count");
        mBindView.edtMaterialCount.setText(msg);
        // Moves the cursor to the end of the prefilled text. TextUtils.isEmpty also covers a null
        // count, so length() is never called on null.
        if (!TextUtils.isEmpty(msg)) {
            mBindView.edtMaterialCount.setSelection(msg.length());
        }
        initRv(typeId);
        mBindView.tvMaterialCountCancel.setOnClickListener(v -> {
            dismiss();
        });
        mBindView.tvMaterialCountConfirm.setOnClickListener(v -> {
            // The empty check runs on the untrimmed text, and trimming happens only when the value
            // is handed to the listener.
            String count = mBindView.edtMaterialCount.getText().toString();
            if (TextUtils.isEmpty(count)) {
                Toast.makeText(getContext(), "请填写商品的数量", Toast.LENGTH_SHORT).show();
                return;
            }
            // A unit counts as selected only if the adapter reports one, whether from the unitId
            // it was given or from a tap.
            PublishBeanInterface selectItem = mAdapter.getSelectItem();
            if (selectItem == null) {
                Toast.makeText(getContext(), "请填写商品单位", Toast.LENGTH_SHORT).show();
                return;
            }
            if (materialCountInterface != null) {
                materialCountInterface.resultData(count.trim(), selectItem);
            }
            dismiss();
        });
    }

    private void initRv(String typeId) {
        mBindView.mRecycleView.setHasFixedSize(true);
        mAdapter = new PublishTypeAdapter(getContext(), unitId, MATERIAL_COUNT, null);
        mBindView.mRecycleView.addItemDecoration(new GridSpacingItemDecoration(4, 0, true));
        WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(getContext(), 4);
        // Rows whose view type is 9999 span all 4 columns as one full-width row. Every other item
        // takes a single cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter.getItemViewType(position) == 9999) return 4;
                return 1;
            }
        });
        mBindView.mRecycleView.setLayoutManager(manager);
        mBindView.mRecycleView.setAdapter(mAdapter);
        // Observing with the view lifecycle owner stops callbacks once the view is gone and
        // mBindView has been nulled. A transport code of 99999 is skipped, and only a body code of
        // "00000" fills the grid. Otherwise the grid stays empty.
        NetWorkApi.getService(PublishApiService.class)
                .getUnitListByCatalogId(typeId, action)
                .observe(getViewLifecycleOwner(), response -> {
                    if (response.code != 99999) {
                        BaseResponse<List<MaterialSpecBean>> body = response.getBody();
                        if (TextUtils.equals(body.getCode(), "00000")) {
                            List<MaterialSpecBean> data = body.getData();
                            mAdapter.setData(data);
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only exists once the dialog is started. This pins the dialog to the bottom at
        // full width and stops touches outside from closing it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not hold destroyed views.
        mBindView = null;
    }


    public interface InputMaterialCountInterface {
        void resultData(String count, PublishBeanInterface bean);
    }


}
