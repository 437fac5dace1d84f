/*
 * Shows a bottom sheet for adding a document order in two linked steps: the user picks a training
 * school entry from a horizontal list, then one of that entry's document types, plus a quantity.
 * The DocumentSchoolResult from newInstance supplies the header and the school list; selecting a
 * school through setSelectDefaultCity refills the type adapter and selects its first type through
 * setSelectDefaultType. The selected positions in both adapters are the shared state read by the
 * quantity observer, which prices the type, and by the add button, which builds a
 * DocumentTypeChooseBean from the result, school and type and passes it to OnAddDocumentListener
 * before dismissing.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.dcloud.common_lib.utils.ArithUtils;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.home_module.R;
import io.dcloud.home_module.adapter.SelectDocumentCityAdapter;
import io.dcloud.home_module.adapter.SelectDocumentTypeAdapter;
import io.dcloud.home_module.databinding.DialogAddDoucmentOrderBinding;
import io.dcloud.home_module.entity.DocumentSchoolEntity;
import io.dcloud.home_module.entity.DocumentSchoolResult;
import io.dcloud.home_module.entity.DocumentSchoolTypeEntity;
import io.dcloud.home_module.entity.DocumentTypeChooseBean;
import io.dcloud.home_module.minterface.OnAddDocumentListener;

import java.util.ArrayList;
import java.util.List;

public class AddDocumentTypeSchoolDialog extends BottomSheetDialogFragment {

    DialogAddDoucmentOrderBinding mViewBind;
    private SelectDocumentCityAdapter mCityAdapter;
    private SelectDocumentTypeAdapter mTypeAdapter;

    OnAddDocumentListener mAddDocumentListener;

    /**
     * Stored under the same "entity" key that onViewCreated reads back.
     */
    public static AddDocumentTypeSchoolDialog newInstance(DocumentSchoolResult entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", entity);
        AddDocumentTypeSchoolDialog dialog = new AddDocumentTypeSchoolDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBind = DialogAddDoucmentOrderBinding.inflate(inflater, container, false);
        return mViewBind.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the sheet stays unfilled and the keyboard listener below is not
        // installed either.
        if (getArguments() == null) {
            return;
        }
        //点击空白将键盘隐藏
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN triggers hiding; this listener is installed before the
                // school-list check, so it works on a sheet with no schools too.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mViewBind.numberAddSub != null) {
                        mViewBind.numberAddSub.hindSoftKeyboard();
                    }
                }
                // false keeps the touch unconsumed for other handlers.
                return false;
            }
        });
        DocumentSchoolResult mDataBean = getArguments().getParcelable("entity");
        mViewBind.tvCity.setText(mDataBean.getAreaTitle());
        mViewBind.tvName.setText(mDataBean.getCertificateName());
        List<DocumentSchoolEntity> list = mDataBean.getSchoolList();
        // A null or empty school list returns before either adapter exists, so none of the
        // selection, quantity or add listeners is installed.
        if (list == null || list.isEmpty()) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mViewBind.mCityRecycleView.setLayoutManager(layoutManager);
        mCityAdapter = new SelectDocumentCityAdapter(getContext(), list);
        mViewBind.mCityRecycleView.setAdapter(mCityAdapter);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBind.mTypeRecycleView.setLayoutManager(mLayoutManager);
        mViewBind.mTypeRecycleView.setHasFixedSize(true);
        InDividerItemDecoration mItemDecoration = new InDividerItemDecoration(getContext(), 0, R.drawable.shape_divider_white_10);
        mItemDecoration.setOneHeight(true);
        mViewBind.mTypeRecycleView.addItemDecoration(mItemDecoration);
        // The type adapter starts without data; it is filled per school by setSelectDefaultCity,
        // which uses this adapter without a null check and so must run only after this line.
        mTypeAdapter = new SelectDocumentTypeAdapter(getContext(), null);
        mViewBind.mTypeRecycleView.setAdapter(mTypeAdapter);

        // Selecting the first school also selects its first type, if it has any, giving the sheet
        // an initial price.
        setSelectDefaultCity(list.get(0), 0);
        // Both a school and a type must be selected to price a quantity change; when the selected
        // school has no types the type position is -1 and each change shows the type hint.
        // Example: type price 80.0 and value 3 display 240.0.
        mViewBind.numberAddSub.setObServerListener(value -> {
            if (mCityAdapter.getSelectPosition() == -1) {
                Toast.makeText(getContext(), "请选择证件的培训城市", Toast.LENGTH_SHORT).show();
                return;
            }

            DocumentSchoolEntity cityEntity = mCityAdapter.getItem(mCityAdapter.getSelectPosition());
            if (cityEntity == null) {
                return;
            }
            if (mTypeAdapter.getSelectPosition() == -1) {
                Toast.makeText(getContext(), "请选择证件的类型", Toast.LENGTH_SHORT).show();
                return;
            }
            DocumentSchoolTypeEntity mBean = mTypeAdapter.getItem(mTypeAdapter.getSelectPosition());
            if (mBean == null) {
                return;
            }

            double sumPrice = ArithUtils.mul(mBean.getPrice(), value);
            String text = getContext().getResources().getString(R.string.str_xiao_ji, String.valueOf(sumPrice));
            int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
            mViewBind.tvPrice.setText(StringUtil.getSpannableString(text, 3, textSize, "#000000"));
        });
        mCityAdapter.setOnItemClickListener(new OnItemClickListener<DocumentSchoolEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, DocumentSchoolEntity item, int position) {
                // Re-tapping the current school is ignored, which keeps its type selection and
                // quantity.
                if (position == mCityAdapter.getSelectPosition()) {
                    return;
                }
                setSelectDefaultCity(item, position);
            }
        });
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener<DocumentSchoolTypeEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, DocumentSchoolTypeEntity item, int position) {
                // The same holds for the current type, so its quantity is not reset to 1.
                if (position == mTypeAdapter.getSelectPosition()) {
                    return;
                }
                setSelectDefaultType(item, position);
            }
        });
        //添加证件 关闭对话框
        mViewBind.tvAddDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCityAdapter.getSelectPosition() == -1) {
                    // A missing selection resets the quantity to 1 before the hint, the same value
                    // a fresh selection would set.
                    mViewBind.numberAddSub.setValue(1);
                    Toast.makeText(getContext(), "请选择证件的培训城市", Toast.LENGTH_SHORT).show();
                    return;
                }

                DocumentSchoolEntity cityEntity = mCityAdapter.getItem(mCityAdapter.getSelectPosition());
                if (cityEntity == null) {
                    return;
                }
                if (mTypeAdapter.getSelectPosition() == -1) {
                    mViewBind.numberAddSub.setValue(1);
                    Toast.makeText(getContext(), "请选择证件的类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                DocumentSchoolTypeEntity mBean = mTypeAdapter.getItem(mTypeAdapter.getSelectPosition());
                if (mBean == null) {
                    return;
                }
                // Checked after both selections, so a missing school or type is reported before a
                // bad quantity.
                if (mViewBind.numberAddSub.getValue() <= 0) {
                    Toast.makeText(getContext(), "请选择证件的数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Type fields come from the selected type, while id, name and image come from the
                // outer result captured in onViewCreated.
                DocumentTypeChooseBean mChooseBean = new DocumentTypeChooseBean();
                mChooseBean.setSchoolTypeId(mBean.getId());
                mChooseBean.setHandleType(mBean.getHandleType());
                mChooseBean.setPrice(mBean.getPrice());
                mChooseBean.setExtraSubPrice(mBean.getExtraSubPrice());
                mChooseBean.setTrainSchoolName(mBean.getTrainSchoolName());

                mChooseBean.setId(mDataBean.getId());
                mChooseBean.setName(mDataBean.getCertificateName());
                mChooseBean.setMainThumImage(mDataBean.getMainThumImage());
                // This second setTrainSchoolName call replaces the type's school name set above,
                // so the bean carries the selected school entry's name.
                mChooseBean.setTrainSchoolName(cityEntity.getTrainSchoolName());
                mChooseBean.setCount(mViewBind.numberAddSub.getValue());
                if (mAddDocumentListener != null) {
                    mAddDocumentListener.addDocument(mChooseBean);
                }
                Toast.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                // The success toast and dismiss happen whether or not a listener was set.
                AddDocumentTypeSchoolDialog.this.dismiss();

            }
        });
    }

    /**
     * Changing city resets the count to 1 and clears the price. If the city has no types, the type
     * list is emptied and no type is selected.
     */
    public void setSelectDefaultCity(DocumentSchoolEntity item, int position) {
        // Requires both adapters created in onViewCreated, since it dereferences them without a
        // null check.
        mCityAdapter.setSelectPosition(position);
        mViewBind.numberAddSub.setValue(1);
        // This hint and the cleared price stay only when the school has no types; otherwise
        // setSelectDefaultType below overwrites both.
        mViewBind.tvSelectTips.setText("已选:" + item.getTrainSchoolName());
        mViewBind.tvPrice.setText("");
        //显示对应培训学校的类型
        List<DocumentSchoolTypeEntity> mTypeData = item.getSchoolVOList();
        if (mTypeData == null || mTypeData.isEmpty()) {
            mTypeAdapter.setRestData2(new ArrayList<>());
            mTypeAdapter.setSelectPosition(-1);
            return;
        }
        mTypeAdapter.setRestData2(mTypeData);

        // Auto-selects the first type, which sets the count to 1 again and shows that type's unit
        // price.
        setSelectDefaultType(mTypeData.get(0), 0);

    }

    /**
     * Resets the quantity to 1 and prices one unit, e.g. price 150.0 shows 150.0 as the subtotal;
     * the hint names the type's school and handle type separated by a space.
     */
    private void setSelectDefaultType(DocumentSchoolTypeEntity item, int position) {
        mTypeAdapter.setSelectPosition(position);
        mViewBind.numberAddSub.setValue(1);
        mViewBind.tvSelectTips.setText("已选:" + item.getTrainSchoolName() + " " + item.getHandleType());
        double sumPrice = ArithUtils.mul(item.getPrice(), 1.0);
        String text = getContext().getResources().getString(R.string.str_xiao_ji, String.valueOf(sumPrice));
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mViewBind.tvPrice.setText(StringUtil.getSpannableString(text, 3, textSize, "#000000"));
    }

    /**
     * Returns this for chaining onto newInstance(...); without a listener, added documents are
     * only acknowledged by the toast.
     */
    public AddDocumentTypeSchoolDialog setDocumentListener(OnAddDocumentListener listener) {
        mAddDocumentListener = listener;
        return this;
    }
}
