/*
 * Bottom sheet that lets the user pick an invoice type filter from a fixed grid of four options in
 * three columns. newInstance stores the currently chosen key. onViewCreated builds the grid and
 * highlights the option whose target id equals that key. Tapping an option reports it through the
 * CallBackOptionListener set with setActionListener and then closes the sheet. The cancel button
 * closes the sheet without reporting anything.
 */
package io.dcloud.mine_module.main.ui.invoice.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.dcloud.common_lib.callback.CallBackOptionListener;
import io.dcloud.common_lib.entity.LabelEntity;
import io.dcloud.common_lib.iprovide.OptionInterface;
import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.mine_module.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择开票类型的dialog
 */
public class FilterInvoiceTypeDialog extends BottomSheetDialogFragment {

    private RecyclerView mRecycleView;
    private CallBackOptionListener mActionListener;

    private static final String TAG = "FilterInvoiceTypeDialog";

    public static final int InvoiceType_1 = 1;
    public static final int InvoiceType_2 = 2;
    public static final int InvoiceType_3 = 3;

    /**
     * The key is compared as text with each option's target id, so null or an unknown value leaves
     * every option unhighlighted.
     */
    public static FilterInvoiceTypeDialog newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("key", key);
        FilterInvoiceTypeDialog fragment = new FilterInvoiceTypeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_filter_invoice_type, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        mRecycleView = view.findViewById(R.id.mRecycleView);
        // The spacing decoration and the layout manager both use 3 columns so the 10dp gaps line
        // up with the grid; with four options the last one sits alone on a second row.
        mRecycleView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dp2px(getContext(), 10), true));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setHasFixedSize(true);
        String key = arguments.getString("key");
        // List order is display order, so the option built with "3" appears before the one built
        // with "2".
        List<OptionInterface> list = new ArrayList<>();
        list.add(new LabelEntity("全部", "0"));
        list.add(new LabelEntity("证书证件", "1"));
        list.add(new LabelEntity("平台消费", "3"));
        list.add(new LabelEntity("设备检测", "2"));
        CommonAdapter<OptionInterface> mAdapter = new CommonAdapter<OptionInterface>(getContext(), R.layout.item_filter_bill_type, list) {

            @Override
            public void convert(@NonNull CommViewHolder holder, @NonNull OptionInterface data) {
                TextView textView = (TextView) holder.itemView;
                textView.setText(data.getTargetValue());
                // Only ever sets selected to true; which option looks chosen depends solely on the
                // key matching at bind time.
                if (TextUtils.equals(key, data.getTargetId())) {
                    textView.setSelected(true);
                }
            }
        };
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener<OptionInterface>() {
            @Override
            public void onItemClick(@NonNull ViewGroup parent, @NonNull View itemView, @NonNull OptionInterface data, int position) {
                // The listener is optional; the sheet dismisses after a pick whether or not anyone
                // is listening.
                if (mActionListener != null) {
                    mActionListener.resultOption(data);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener((v) -> {
            dismiss();
        });
    }


    /**
     * Returns this for chaining after newInstance; the listener is kept only in this field, not in
     * the arguments.
     */
    public FilterInvoiceTypeDialog setActionListener(CallBackOptionListener mActionListener) {
        this.mActionListener = mActionListener;
        return this;
    }
}
