/*
 * Bottom sheet that lets the user pick one pinning price option from a three-column grid and hands
 * the chosen price id to a listener. The GoodsMoneyBean arrives as a Parcelable argument.
 * onViewCreated fills a StickMoneyAdapter with the bean's price entries followed by its discount
 * entries. Submitting needs both a selection and a non-empty price id. onStart forces the sheet
 * fully open and blocks dismissal by touching outside it.
 */
package io.dcloud.home_module.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager;
import io.dcloud.home_module.R;
import io.dcloud.home_module.adapter.StickMoneyAdapter;
import io.dcloud.home_module.databinding.DialogStickActionBinding;
import io.dcloud.home_module.entity.GoodsMoneyBean;
import io.dcloud.home_module.minterface.AMoneyFavourInterface;

import java.util.ArrayList;
import java.util.List;

/**
 *    请选择置顶天数
 */
public class StickActionDialog extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid between those two
     * calls.
     */
    private DialogStickActionBinding mBindView;
    private static final String TAG = "StickActionDialog";

    public static StickActionDialog newInstance(GoodsMoneyBean entity){
        Bundle b = new Bundle();
        b.putParcelable("money",entity);
        StickActionDialog mStickActionDialog = new StickActionDialog();
        mStickActionDialog.setArguments(b);
        return mStickActionDialog;
    }

    /**
     * Assigned later in onViewCreated than the span lookup that reads it. The lookup only runs
     * once the adapter is attached, and by then this field is set.
     */
    private StickMoneyAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: ");
        mBindView = DialogStickActionBinding.inflate(inflater,container,false);
        return mBindView.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, "onViewCreated: ");
        // Without arguments, the list is left with no layout manager or adapter.
        if (getArguments() == null) return;
        mBindView.mRecycleView.setHasFixedSize(true);

        mBindView.mRecycleView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dp2px(getContext(),5.0F),true));
        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(getContext(),3);
        // Rows of type item_check_money take one of the three spans, so three sit side by side.
        // Every other view type spans the full width of 3.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                if (type == R.layout.item_check_money) {
                    return 1;
                }
                return 3;
            }
        });
        mBindView.mRecycleView.setLayoutManager(gridLayoutManager);
        //参数为 置顶天数 多少豆
        GoodsMoneyBean entity = getArguments().getParcelable("money");
        if (entity == null)  return;
        // Price entries come first and discount entries after them, so price rows occupy positions
        // 0 to priceList size minus one.
        List<AMoneyFavourInterface> list = new ArrayList<>();
        list.addAll(entity.getPriceList());
        list.addAll(entity.getDiscountList());
        adapter = new StickMoneyAdapter(getContext(),list);
        mBindView.mRecycleView.setAdapter(adapter);
        mBindView.tvStickSubmit.setOnClickListener(v -> {
            // -1 means nothing is selected, and a toast asks the user to choose first.
            if (adapter.getSelectPosition() == -1){
                Toast.makeText(getContext(),"请先选择要置顶的天数",Toast.LENGTH_SHORT).show();
            }else {
                String priceId = adapter.getPriceId();
                // A null or empty price id stops here with only a log, and the listener is not
                // called.
                if (TextUtils.isEmpty(priceId)){
                    Log.i(TAG, "onViewCreated: 没有找到置顶的价格id");
                    return;
                }
                // The sheet stays open after a submit. In this class, dismiss is only called from
                // the close icon.
                if (mResultStickCountListener != null){
                    mResultStickCountListener.onResultStickCount(priceId);
                }

            }
        });

        mBindView.ivCloseDialog.setOnClickListener(v -> {
            dismiss();
        });

    }

    private OnResultStickCountListener mResultStickCountListener;
    public void setResultStickCountListener(OnResultStickCountListener l){
        mResultStickCountListener = l;
    }

    public interface OnResultStickCountListener{
        void onResultStickCount(String priceId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Touches outside the sheet no longer close it.
        getDialog().setCanceledOnTouchOutside(false);
        //将伸展的bottomDialog弹窗变为展开状态
        View view = getView();
        // Posting runs this after the sheet has been laid out. The view's parent is the bottom
        // sheet container, whose CoordinatorLayout params carry the BottomSheetBehavior.
        // STATE_EXPANDED opens the sheet to full height rather than peek height.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    @Override
    public void onDestroyView() {
        mBindView = null;
        super.onDestroyView();
    }
}
