/*
 * Shows a bottom sheet where the user picks one device model from a two-column grid and a
 * quantity, then hands the chosen model back through OnAddCheckDeviceListener. newInstance packs
 * the DetectionEntity into the arguments, onCreateView inflates the binding, and onViewCreated
 * reads the entity, fills the header, builds the grid and wires the listeners. The adapter's
 * selected position is the shared state: item taps and setDefaultSelectItem change it, while the
 * quantity observer and the add button read it to price and return the model. If no listener was
 * set with setDeviceListener, the add button still toasts and closes but delivers nothing.
 */
package io.dcloud.home_module.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.dcloud.common_lib.utils.ArithUtils;
import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.common_lib.widget.adapter.EmptyViewHolder;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager;
import io.dcloud.home_module.R;
import io.dcloud.home_module.adapter.SelectCheckModelAdapter;
import io.dcloud.home_module.databinding.DialogAddDeviceOrderBinding;
import io.dcloud.home_module.entity.DetectionEntity;
import io.dcloud.home_module.entity.DeviceModelBean;

import java.util.List;

public class AddDeviceOrderDialog extends BottomSheetDialogFragment {

    private DialogAddDeviceOrderBinding mViewBind;
    private SelectCheckModelAdapter mAdapter;
    private OnAddCheckDeviceListener mDeviceListener;

    /**
     * The key "entity" must match the one onViewCreated reads back; an entity with a null or empty
     * model list yields a sheet with only the header filled.
     */
    public static AddDeviceOrderDialog newInstance(DetectionEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", entity);
        AddDeviceOrderDialog dialog = new AddDeviceOrderDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment attaches the returned root itself; the
        // binding is kept for every later listener and helper.
        mViewBind = DialogAddDeviceOrderBinding.inflate(inflater, container, false);
        return mViewBind.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing is filled or wired, leaving an empty sheet.
        if (getArguments() == null) {
            return;
        }
        DetectionEntity mDataBean = getArguments().getParcelable("entity");
        mViewBind.tvCity.setText(mDataBean.getAreaTitle());
        mViewBind.tvName.setText(mDataBean.getEquipmentName());
        List<DeviceModelBean> list = mDataBean.getModelVOList();
        // Returning here leaves mAdapter null, so the quantity control and add button get no
        // listeners; setDefaultSelectItem guards against that null.
        if (list == null || list.isEmpty()) {
            return;
        }
        int spanCount = 2;
        WrapContentGridLayoutManager mLayoutManager = new WrapContentGridLayoutManager(getContext(), spanCount);
        // The lookup reads mAdapter only when the grid lays out, which happens after mAdapter is
        // assigned below; placeholder rows of EmptyViewHolder.EMPTY_TYPE fill both columns, other
        // items take one column each.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //通过position得到不同的类型
                int type = mAdapter.getItemViewType(position);
                if (type == EmptyViewHolder.EMPTY_TYPE) {
                    return 2;
                }
                return 1;
            }
        });
        mViewBind.mRecycleView.setLayoutManager(mLayoutManager);
        // 15dp is converted to pixels for the current screen before it is used as the grid
        // spacing.
        mViewBind.mRecycleView.addItemDecoration(new GridSpacingItemDecoration(spanCount, ScreenUtil.dp2px(getContext(), 15.0F), true));
        mAdapter = new SelectCheckModelAdapter(getContext(), list);
        mViewBind.mRecycleView.setAdapter(mAdapter);
        //默认选中第一项
        setDefaultSelectItem(list.get(0), 0);

        //点击空白将键盘隐藏
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial press hides the keyboard; returning false leaves the event
                // unconsumed so other touch handling still runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mViewBind.numberAddSub != null) {
                        mViewBind.numberAddSub.hindSoftKeyboard();
                    }
                }
                return false;
            }
        });
        // Recomputes the subtotal as unit price times the new quantity, e.g. price 12.5 and value
        // 4 give 50.0, which String.valueOf prints with its decimal.
        mViewBind.numberAddSub.setObServerListener(value -> {
            if (mAdapter.getSelectPosition() == -1) {
                Toast.makeText(getContext(), "请选择检测设备的型号", Toast.LENGTH_SHORT).show();
                return;
            }
            DeviceModelBean mBean = mAdapter.getItem(mAdapter.getSelectPosition());
            if (mBean == null) {
                return;
            }
            double sumPrice = ArithUtils.mul(mBean.getModelPrice(), value);
            String text = getContext().getResources().getString(R.string.str_xiao_ji, String.valueOf(sumPrice));
            // 16sp is converted to pixels with the current display metrics and truncated to int by
            // the cast.
            int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
            mViewBind.tvPrice.setText(StringUtil.getSpannableString(text, 3, textSize, "#000000"));
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<DeviceModelBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, DeviceModelBean item, int position) {
                // Re-tapping the selected model is ignored so the chosen quantity is not reset to
                // 1.
                if (position == mAdapter.getSelectPosition()) {
                    return;
                }
                setDefaultSelectItem(item, position);
            }
        });
        //添加型号 关闭对话框
        mViewBind.tvAddDevice.setOnClickListener(v -> {
            // With no model selected the quantity is reset to 1 before the hint toast.
            if (mAdapter.getSelectPosition() == -1) {
                mViewBind.numberAddSub.setValue(1);
                Toast.makeText(getContext(), "请选择检测设备的型号", Toast.LENGTH_SHORT).show();
                return;
            }
            // A quantity of zero or below is refused, so the listener never gets a model with such
            // a count.
            if (mViewBind.numberAddSub.getValue() <= 0) {
                Toast.makeText(getContext(), "请选择检测型号的数量", Toast.LENGTH_SHORT).show();
                return;
            }
            DeviceModelBean mBean = mAdapter.getItem(mAdapter.getSelectPosition());
            if (mBean == null) {
                return;
            }
            // The count is written onto the bean taken from the adapter right before it is passed
            // on; the success toast and dismiss happen even when no listener is set.
            mBean.setCount(mViewBind.numberAddSub.getValue());
            if (mDeviceListener != null) {
                mDeviceListener.addDevice(mBean);
            }
            Toast.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
            this.dismiss();
        });
    }

    /**
     * Selecting a model resets the quantity to 1 and shows its unit price as the subtotal (price ×
     * 1.0), so price and quantity start in step after each selection.
     */
    private void setDefaultSelectItem(DeviceModelBean item, int position) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setSelectPosition(position);
        mViewBind.numberAddSub.setValue(1);
        mViewBind.tvSelectTips.setText("已选:" + item.getModelName());
        double sumPrice = ArithUtils.mul(item.getModelPrice(), 1.0);
        String text = getContext().getResources().getString(R.string.str_xiao_ji, String.valueOf(sumPrice));
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mViewBind.tvPrice.setText(StringUtil.getSpannableString(text, 3, textSize, "#000000"));
    }

    /**
     * Returns this so it can be chained onto newInstance(...).
     */
    public AddDeviceOrderDialog setDeviceListener(OnAddCheckDeviceListener deviceListener) {
        mDeviceListener = deviceListener;
        return this;
    }

    /**
     * Receives the selected model with its count already set from the quantity control.
     */
    public interface OnAddCheckDeviceListener {
        void addDevice(DeviceModelBean bean);
    }
}
