/*
 * Shows the selected devices as a bottom sheet cart whose rows can have their count changed, be
 * removed one at a time or be cleared all at once. newInstance puts the list into the arguments
 * and keeps the listener on the instance. onActivityCreated later reads the list back and binds it
 * to a CommonAdapter. Count changes edit the CheckDeviceReq objects in place, and each count
 * change, confirmed removal or confirmed clear ends by calling mRemoveListener with a null view.
 */
package io.dcloud.home_module.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;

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
import io.dcloud.home_module.databinding.DialogShowCheckDeviceBinding;
import io.dcloud.home_module.entity.CheckDeviceReq;

import java.util.LinkedList;

//点击已选设备进行展示购物车
public class ShowCheckDeviceDialog extends BottomSheetDialogFragment {
    private DialogShowCheckDeviceBinding mViewBind;
    /**
     * Created in onActivityCreated. removeConfirm and the clear action both use it, so the view
     * must be set up before either runs.
     */
    CommonAdapter mAdapter;
    /**
     * Held by this instance from its newInstance call, and absent after recreation. It is
     * invoked with a null view after each count change, removal or clear, so implementations must
     * not use the view.
     */
    View.OnClickListener mRemoveListener;
    private static final String TAG = "ShowCheckDeviceDialog";

    public static ShowCheckDeviceDialog newInstance(LinkedList<CheckDeviceReq> entity, View.OnClickListener listener) {

        Bundle args = new Bundle();
        // The LinkedList is stored as a Serializable, and onActivityCreated casts it back to
        // LinkedList.
        args.putSerializable("entity", entity);
        ShowCheckDeviceDialog fragment = new ShowCheckDeviceDialog();
        fragment.setArguments(args);
        fragment.mRemoveListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBind = DialogShowCheckDeviceBinding.inflate(inflater, container, false);
        return mViewBind.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no item animator, notifyItemChanged redraws a row in place on each count step
        // instead of animating the change.
        mViewBind.mRecycleView.setItemAnimator(null);
        mViewBind.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        InDividerItemDecoration divider = new InDividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL, R.drawable.shape_divider_white_10);
        divider.setOneHeight(true);
        mViewBind.mRecycleView.addItemDecoration(divider);
        LinkedList<CheckDeviceReq> entityList = (LinkedList<CheckDeviceReq>) getArguments().getSerializable("entity");
        // A missing argument becomes an empty list, so the adapter always receives a non-null
        // list.
        if (entityList==null){
            entityList = new LinkedList<CheckDeviceReq>();
        }
        Log.i(TAG, "onActivityCreated: "+entityList.toString());
        mViewBind.mRecycleView.setAdapter(mAdapter = new CommonAdapter<CheckDeviceReq>(getContext(), R.layout.item_check_list, entityList) {
            @Override
            public void convert(CommViewHolder holder, CheckDeviceReq entity) {
                GlideUtil.getInstance().loadImage(holder.getView(R.id.ivMainThum), entity.getDeviceImage());
                holder.setText(R.id.tvName, entity.getDeviceName());
                holder.setText(R.id.tvModel, "已选:" + entity.getModelName());
                // The row total comes from ArithUtils.mul with the unit price and the stored
                // count, followed by the 豆 unit.
                holder.setText(R.id.tvPrice, ArithUtils.mul(entity.getModelPrice(), entity.getModelCount()) + "豆");
                NumberAddSubView numberAddSubView = holder.getView(R.id.numberAddSub);
                numberAddSubView.setValue(entity.getModelCount());
                numberAddSubView.setObServerListener(count -> {
                    // A count of zero or below leaves the entity unchanged and only asks for
                    // removal, so the stored count keeps its last positive value.
                    if (count<=0){
                        // The position is read when the event fires rather than at bind time, so
                        // it accounts for rows removed earlier.
                        removeConfirm(holder.getAdapterPosition(),numberAddSubView);
                    }else {
                        // The new count is written into the shared entity before the row is
                        // rebound, so the rebind shows the updated total.
                        entity.setModelCount(count);
                        notifyItemChanged(holder.getAdapterPosition());
                        if (mRemoveListener != null) mRemoveListener.onClick(null);
                    }

                });

            }
        });

        // Clearing asks for confirmation first. Only onConfirm empties the adapter and notifies
        // the listener.
        mViewBind.tvDeleteData.setOnClickListener(v -> DoubleActionTitleDialog.newInstance("确定要清空这些数据").setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
            @Override
            public void onConfirm() {
                mAdapter.clear();
                if (mRemoveListener != null) mRemoveListener.onClick(null);
            }

            @Override
            public void onCancel() {

            }
        }).show(getChildFragmentManager(), "2"));
    }

    /**
     * Confirming removes the row at position and notifies mRemoveListener. Cancelling sets the
     * widget back to 1 and rebinds the row, and convert then sets the widget from the entity's
     * stored count.
     */
    public void removeConfirm(int position, NumberAddSubView numberAddSubView){
        DoubleActionTitleDialog.newInstance("是否要移除该条数据").setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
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
