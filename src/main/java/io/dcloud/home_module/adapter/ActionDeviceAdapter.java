/*
 * Renders a user's posted goods as cards. Each card shows a thumbnail, a title, an info line with
 * creation time, view count and phone-check count, a status flag, and a row of action buttons
 * chosen by the goods state. Callers replace the bound list with setData, extend it with addData,
 * and shrink or patch it with removeData or setGoodsState after acting on a click. When the list
 * is null or empty, the adapter reports one item of the empty type, so a single placeholder row is
 * shown. Every click goes out through OnActionListener with the label text, the bean and its
 * adapter position.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.EmptyViewHolder;
import io.dcloud.home_module.R;
import io.dcloud.home_module.databinding.ItemActionDeviceBinding;
import io.dcloud.home_module.entity.GoodsRecordBean;

import java.util.List;

public class ActionDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Action labels per state. getActionLabel picks state1 for 1, state0 for 0 and state2 for any
     * other value, so a state 0 card shows two buttons and a state 1 card shows three.
     */
    private final String[] state0 = {"上架", "删除"};
    private final String[] state1 = {"下架", "刷新", "置顶"};
    private final String[] state2 = {"删除"};
    private final LayoutInflater mLayoutInflater;
    private List<GoodsRecordBean> beans;
    /**
     * May be null. Each click handler reads it at click time, so a listener set later with
     * setActionListener also applies to rows that are already bound.
     */
    private OnActionListener mActionListener;

    public interface OnActionListener {
        /**
         * Receives the clicked label text itself, so the listener tells actions apart by comparing
         * against these same strings.
         */
        void OnAction(String action, GoodsRecordBean bean, int position);

        void OnEditGood(GoodsRecordBean bean);

        void jumpGoodDetail(GoodsRecordBean bean);

    }

    public ActionDeviceAdapter(Context context, OnActionListener listener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mActionListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EmptyViewHolder.EMPTY_TYPE) {
            return new EmptyViewHolder(mLayoutInflater, parent);
        }
        ItemActionDeviceBinding binding = ItemActionDeviceBinding.inflate(mLayoutInflater,parent,false);
        return new ActionDeviceAdapter.ActionDeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType returns the placeholder type when the list is null or empty; that row
        // has no bean to bind.
        if (getItemViewType(position) == EmptyViewHolder.EMPTY_TYPE) {
            return;
        }
        ActionDeviceAdapter.ActionDeviceViewHolder viewHolder = (ActionDeviceAdapter.ActionDeviceViewHolder) holder;
        GoodsRecordBean bean = beans.get(position);
        GlideUtil.getInstance().loadGoodMainIconImage(viewHolder.binding.ivRefreshDeviceIcon, bean.getMainThumImage());
        viewHolder.binding.tvRefreshDeviceTitle.setText(bean.getTitle());
        String time = DateUtil.ConVeraTime(bean.getGmtCreate());
        String info = mContext.getResources().getString(R.string.str_adapter_info, time, bean.getPageViewTimes(), bean.getCheckPhoneTimes());
        viewHolder.binding.tvRefreshDeviceTime.setText(info);
        // Holders are recycled, so the old action buttons must be cleared before new ones are
        // added, or they would pile up across binds.
        viewHolder.binding.layActionRoot.removeAllViews();
        viewHolder.itemView.setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.jumpGoodDetail(bean);
            }
        });


        // isTop returns an int, and only 1 counts as pinned.
        boolean isAtop = bean.isTop() == 1;
        int state = bean.getState();
        // Alpha and tag visibility are reset first so values from a previously bound card never
        // carry over to this one.
        viewHolder.binding.clRoot.setAlpha(1f);
        viewHolder.binding.tvHomeItemTagLabel.setVisibility(View.INVISIBLE);
        // With verify state 0, only the action row is dimmed and the review flag is shown; the
        // pinned tag stays hidden.
        if (bean.getVerifyState() == 0) {
            viewHolder.binding.llActionRoot.setAlpha(0.5f);
            viewHolder.binding.ivStateFlag.setImageResource(R.mipmap.ic_good_shen_he);
        } else {
            viewHolder.binding.llActionRoot.setAlpha(1f);
            // Wrong goods dim the whole card. Otherwise the flag image is cleared and the tag
            // shows only when the card is pinned.
            if (bean.isGoodWrong()) {
                viewHolder.binding.clRoot.setAlpha(0.5f);
                viewHolder.binding.ivStateFlag.setImageResource(R.mipmap.ic_good_xia_jia);
            } else {
                viewHolder.binding.clRoot.setAlpha(1f);
                viewHolder.binding.ivStateFlag.setImageResource(0);
                if (isAtop) {
                    viewHolder.binding.tvHomeItemTagLabel.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.tvHomeItemTagLabel.setVisibility(View.INVISIBLE);
                }
            }
        }
        //审核失败时，按状态2展示操作组件
        state = bean.goodVerifyError() ? 2 : state;
        // This check runs after the verify-error override, so a failed-review card that was in
        // state 1 hides the edit icon. INVISIBLE keeps the icon's space in the layout.
        viewHolder.binding.ivActionEdit.setVisibility(state == 1 ? View.VISIBLE : View.INVISIBLE);
        viewHolder.binding.ivActionEdit.setOnClickListener(v -> {
            // Clicks are ignored while the goods is under review, even though the buttons are
            // still displayed.
            if(bean.goodVerifyIng()){
                return;
            }
            if (mActionListener != null) {
                mActionListener.OnEditGood(bean);
            }
        });
        // Example: state 1, pinned, no verify error gives three buttons with 置顶 highlighted. The
        // same bean with a verify error gives state2's single button.
        String[] actionLabel = getActionLabel(state);
        for (String label : actionLabel) {
            TextView actionView = createActionText(label, isAtop);
            actionView.setOnClickListener(v -> {
                if(bean.goodVerifyIng()){
                    return;
                }
                if (mActionListener != null) {
                    // position is captured at bind time, and removeData rebinds every remaining
                    // row so these captured positions stay current after a removal.
                    mActionListener.OnAction(label, bean, position);
                }
            });
            viewHolder.binding.layActionRoot.addView(actionView);
        }

    }

    /**
     * Public so callers can look up the labels for a state; any unknown state falls back to
     * state2.
     */
    public String[] getActionLabel(int state) {
        if (state == 1) {
            return state1;
        }
        if (state == 0) {
            return state0;
        }
        return state2;
    }

    public static class ActionDeviceViewHolder extends RecyclerView.ViewHolder {
        public ItemActionDeviceBinding binding;

        public ActionDeviceViewHolder(ItemActionDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public void setActionListener(OnActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    public void setData(List<GoodsRecordBean> records) {
        this.beans = records;
        notifyDataSetChanged();
    }

    /**
     * When the current list is null or empty, the incoming list object is adopted as is; otherwise
     * its items are appended to the current list in place.
     */
    public void addData(List<GoodsRecordBean> records) {
        if (beans == null||beans.isEmpty()) {
            beans = records;
        } else {
            beans.addAll(records);
        }
        notifyDataSetChanged();
    }

    /**
     * A null or empty list and any out-of-range position are ignored.
     */
    public void removeData(int position) {
        if (null != beans && !beans.isEmpty() && position >= 0 && position < beans.size()) {
            beans.remove(position);
            // Once the list is empty, getItemCount still returns 1 for the placeholder, so a
            // single-item removal notice would not match and a full refresh is used instead.
            if (beans.isEmpty()) {
                notifyDataSetChanged();
                return;
            }
            notifyItemRemoved(position);
            // Rebinds the remaining rows so the positions captured by their click handlers match
            // their new indices.
            notifyItemRangeChanged(0, beans.size());
        }
    }

    /**
     * Updates the bean in place and rebinds that one row, which also re-selects its action
     * buttons; invalid positions do nothing.
     */
    public void setGoodsState(int position, int state) {
        GoodsRecordBean bean = getItemByPosition(position);
        if (bean == null) {
            return;
        }
        bean.setState(state);
        notifyItemChanged(position);
    }

    /**
     * Returns null for a null or empty list, or for any position outside 0 to size-1.
     */
    public GoodsRecordBean getItemByPosition(int position) {
        if (null != beans && !beans.isEmpty() && position >= 0 && position < beans.size()) {
            return beans.get(position);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (beans == null || beans.isEmpty()) {
            return EmptyViewHolder.EMPTY_TYPE;
        }
        // Non-empty lists use the default type, which onCreateViewHolder maps to the item binding.
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        // Never 0, because an empty or missing list still yields the one placeholder row.
        return (beans == null || beans.isEmpty()) ? 1 : beans.size();
    }

    /**
     * 创建操作文本item布局
     */
    private TextView createActionText(String name, boolean isAtop) {
        TextView mTextView = new TextView(mContext);
        mTextView.setText(name);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The 置顶 label gets the primary colour and primary border only when the card is already
        // pinned, so its look shows the current pin state.
        if (TextUtils.equals("置顶", name) && isAtop) {
            mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            mTextView.setBackgroundResource(R.drawable.shape_round_15_border_primary);
        } else {
            mTextView.setBackgroundResource(R.drawable.shape_round_15_border7777);
            mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color333333));
        }
        // Horizontal padding is d22 and vertical padding is d5. Together with the d8 start margin
        // below, this spaces the buttons within the row.
        mTextView.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.d22),
                mContext.getResources().getDimensionPixelSize(R.dimen.d5),
                mContext.getResources().getDimensionPixelSize(R.dimen.d22),
                mContext.getResources().getDimensionPixelSize(R.dimen.d5));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMarginStart(mContext.getResources().getDimensionPixelSize(R.dimen.d8));
        mTextView.setLayoutParams(lp);
        return mTextView;
    }
}
