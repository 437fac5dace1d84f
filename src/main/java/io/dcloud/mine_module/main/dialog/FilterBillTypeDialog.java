/*
 * Shows a bottom sheet with a three-column grid of bill-type labels, each paired with a
 * consumeScene code, and reports the tapped one back. Callers build it with
 * newInstance(selectKey), which stores the current code in the arguments, then chain
 * setActionListener. onViewCreated reads that code to highlight the matching cell. A tap hands the
 * chosen OptionInterface to the listener and closes the sheet, and onDestroy drops the listener.
 */
package io.dcloud.mine_module.main.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class FilterBillTypeDialog extends BottomSheetDialogFragment {
    private static final String TAG = "FilterBillTypeDialog";
    private RecyclerView mRecycleView;
    /**
     * Held only in memory, not in the arguments, so a sheet the system rebuilds after a
     * configuration change has no listener until one is set again.
     */
    private CallBackOptionListener mActionListener;

    /**
     * The key is the consumeScene code of the current filter; if it is null, no cell's id matches
     * and none is highlighted.
     */
    public static FilterBillTypeDialog newInstance(String selectKey) {
        Bundle args = new Bundle();
        args.putString("key", selectKey);
        FilterBillTypeDialog fragment = new FilterBillTypeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_filter_bill_type, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, meaning the sheet was not built through newInstance, no adapter is
        // set and the grid stays empty.
        if (getArguments() == null) return;
        CommonAdapter<OptionInterface> adapter = null;
        String selectKey = getArguments().getString("key");
        mRecycleView = view.findViewById(R.id.mRecycleView);
        // The three columns here must match the layout manager's span count below; the spacing is
        // 10dp converted to pixels for this screen.
        mRecycleView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dp2px(getContext(), 10.0f), true));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setHasFixedSize(true);
        // 账单类型: 显示名称与 consumeScene 取值
        List<OptionInterface> list = new ArrayList<>();
        // List order is display order, row by row, and the ids are strings so they compare
        // directly with the selectKey string.
        list.add(new LabelEntity("全部", ""));
        list.add(new LabelEntity("充值", "0"));
        list.add(new LabelEntity("打赏", "6"));
        list.add(new LabelEntity("奖励", "8"));
        list.add(new LabelEntity("查看号码", "2"));
        list.add(new LabelEntity("开通VIP", "1"));
        list.add(new LabelEntity("置顶", "3"));
        list.add(new LabelEntity("设备检测", "4"));
        list.add(new LabelEntity("证书证件", "5"));
        adapter = new CommonAdapter<OptionInterface>(getContext(), R.layout.item_filter_bill_type, list) {
            @Override
            public void convert(CommViewHolder holder, OptionInterface info) {
                // The item layout's root is itself the TextView, so the holder's itemView is cast
                // directly.
                TextView tvLabel = (TextView) holder.itemView;
                tvLabel.setText(info.getTargetValue());
                // Selection goes by id, not by label: with selectKey "6", only the third cell is
                // marked selected.
                if (TextUtils.equals(selectKey, info.getTargetId())) {
                    tvLabel.setSelected(true);
                }
            }
        };
        mRecycleView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<OptionInterface>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, OptionInterface data, int position) {
                // The option is sent out before dismiss, and only when a listener is set; the
                // sheet closes either way.
                if (mActionListener != null) mActionListener.resultOption(data);
                dismiss();
            }
        });
    }


    public FilterBillTypeDialog setActionListener(CallBackOptionListener actionListener) {
        this.mActionListener = actionListener;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // Cleared so that the destroyed sheet keeps no reference to the caller's listener.
        mActionListener = null;
        super.onDestroy();
    }
}
