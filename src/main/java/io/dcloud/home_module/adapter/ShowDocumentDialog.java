/*
 * A bottom sheet listing chosen document items, each showing a thumbnail, name, school and
 * handling type, the price multiplied by the count, and a quantity stepper. The list arrives
 * serialized in the arguments, and onActivityCreated builds the adapter over it. A stepper change
 * updates the bean's count in place. Stepping to zero opens a confirmation to remove the row, and
 * the delete button opens one to empty the whole list. After each change or removal, the listener
 * given to newInstance is called with a null view, as a signal only.
 */
package io.dcloud.home_module.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.utils.ArithUtils;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.NumberAddSubView;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.home_module.R;
import io.dcloud.home_module.databinding.DialogShowDocumentBinding;
import io.dcloud.home_module.entity.DocumentTypeChooseBean;

import java.util.LinkedList;

public class ShowDocumentDialog extends BottomSheetDialogFragment {

    private static final String TAG = "ShowDocumentDialog";
    /**
     * Raw CommonAdapter type. It stays null until onActivityCreated builds it.
     */
    CommonAdapter mAdapter;

    /**
     * Held by this instance from its newInstance call, and absent after recreation, as it is
     * not kept in the arguments bundle.
     */
    View.OnClickListener mRemoveListener;

    /**
     * A public no-argument constructor lets the framework recreate the fragment. Only newInstance
     * supplies the list argument and the listener.
     */
    public ShowDocumentDialog() {

    }

    public static ShowDocumentDialog newInstance(LinkedList<DocumentTypeChooseBean> list,
                                                 View.OnClickListener removeItemListener) {
        Bundle args = new Bundle();
        // The key "list" is read back in onActivityCreated.
        args.putSerializable("list", list);
        ShowDocumentDialog fragment = new ShowDocumentDialog();
        fragment.setArguments(args);
        fragment.mRemoveListener = removeItemListener;
        return fragment;
    }

    private DialogShowDocumentBinding mViewBind;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBind = DialogShowDocumentBinding.inflate(inflater, container, false);
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no animator, the frequent notifyItemChanged calls from the stepper redraw rows
        // without running a change animation.
        mViewBind.mRecycleView.setItemAnimator(null);
        mViewBind.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        InDividerItemDecoration inDividerItemDecoration = new InDividerItemDecoration(getContext(), 0,
                R.drawable.shape_divider_white_10);
        inDividerItemDecoration.setOneHeight(true);
        mViewBind.mRecycleView.addItemDecoration(inDividerItemDecoration);
        // If the argument is missing, the list falls back to an empty one so the adapter is always
        // built over a non-null list.
        LinkedList<DocumentTypeChooseBean> list = (LinkedList<DocumentTypeChooseBean>) getArguments().getSerializable("list");
        if (list == null) {
            list = new LinkedList<>();
        }
        mAdapter = new CommonAdapter<DocumentTypeChooseBean>(getContext(), R.layout.item_check_list, list) {
            @Override
            public void convert(CommViewHolder holder, DocumentTypeChooseBean bean) {
                GlideUtil.getInstance().loadImage(holder.getView(R.id.ivMainThum), bean.getMainThumImage());
                holder.setText(R.id.tvName, bean.getName());
                holder.setText(R.id.tvModel, "已选:" + bean.getTrainSchoolName() + " " + bean.getHandleType());
                // The shown total is the unit price multiplied by the current count, recomputed on
                // every bind. A count change therefore needs the row redrawn.
                holder.setText(R.id.tvPrice, ArithUtils.mul(bean.getPrice(), bean.getCount()) + "豆");
                NumberAddSubView viewById = holder.getView(R.id.numberAddSub);
                viewById.setValue(bean.getCount());
                // The listener captures this holder and bean, so it edits the exact bean bound to
                // this row.
                viewById.setObServerListener(value -> {
                    // A value of zero or below does not change the count. The bean keeps its old
                    // count until the user confirms removal.
                    if (value <= 0) {
                        removeConfirm(holder.getAdapterPosition(), viewById);
                        return;
                    }
                    bean.setCount(value);
                    // The position is read when the change happens, because earlier removals may
                    // have shifted this row.
                    notifyItemChanged(holder.getAdapterPosition());
                    if (mRemoveListener != null) mRemoveListener.onClick(null);
                });

            }
        };


        mViewBind.mRecycleView.setAdapter(mAdapter);

        mViewBind.tvDeleteData.setOnClickListener(v -> {
            DoubleActionTitleDialog.newInstance("确定要清空这些数据")
                    .setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
                        @Override
                        public void onConfirm() {
                            // Removes every row from the adapter's list.
                            mAdapter.clear();
                            if (mRemoveListener != null) mRemoveListener.onClick(null);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show(getChildFragmentManager(), "2");
        });
    }

    /**
     * The position is fixed when the dialog opens. Confirm removes that index. Cancel puts the
     * stepper back to 1 and redraws the row, which rebinds the stepper from the bean's stored
     * count, never set to zero.
     */
    public void removeConfirm(int position, NumberAddSubView numberAddSubView) {
        DoubleActionTitleDialog.newInstance("是否要移除该条数据")
                .setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        mAdapter.remove(position);
                        if (mRemoveListener != null) mRemoveListener.onClick(null);
                    }

                    @Override
                    public void onCancel() {
                        numberAddSubView.setValue(1);
                        mAdapter.notifyItemChanged(position);
                    }
                }).show(getChildFragmentManager(), "2");

    }
}
