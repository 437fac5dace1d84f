/*
 * Feeds a RecyclerView with rows for goods records, each row inside a SwipeMenuLayout, and shows
 * one empty-state row when the list is present but empty. Binding fills in the title with an
 * optional VIP tag, the publisher, the time, the distance and the badges. It also wires three
 * taps: the row opens the goods detail route, the phone icon runs own-post and stored-flag checks
 * before asking the listener to call, and the cancel view hands the record and position to the
 * listener. The signed-in user's id and info are read once at construction and shared by all
 * binds.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.common_lib.widget.OnSmClickListener;
import io.dcloud.common_lib.widget.SwipeMenuLayout;
import io.dcloud.common_lib.widget.TagTextView;
import io.dcloud.common_lib.widget.adapter.EmptyViewHolder;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.GoodsRecordBean;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private final Context mContext;
    private List<GoodsRecordBean> data;
    /**
     * Starts false; setSwipe does not notify, so only rows bound after a change pick up the new
     * swipe setting.
     */
    private boolean isSwipe;
    /**
     * Read once in the constructor, so whether credit scores show stays fixed for the life of this
     * adapter even if the stored user info changes.
     */
    private UserInfoBean mUserInfoBean;
    private String mUserId;
    /**
     * Every call site checks for null, so with no listener the phone and cancel taps end without
     * effect beyond the toasts.
     */
    private OnDeviceActionListener mOnDeviceActionListener;
    public DeviceAdapter(Context context) {
        this.mContext = context;
        mUserId = MMKVTools.getInstance().getUserId();
        mUserInfoBean = MMKVTools.getInstance().getUserInfo();
    }

    /**
     * 点击事件
     */
    public void setOnDeviceActionListener(OnDeviceActionListener listener) {
        this.mOnDeviceActionListener = listener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EmptyViewHolder.EMPTY_TYPE) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_home_device);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {

        int itemType = getItemViewType(position);
        if (itemType == EmptyViewHolder.EMPTY_TYPE) {
            // The tips text is only overwritten when a non-empty flag was set; otherwise the
            // layout's own text is left as is.
            if (!TextUtils.isEmpty(this.emptyFlag)) {
                holder.setText(R.id.tvEmptyTips, this.emptyFlag);
            }
            return;
        }
        GoodsRecordBean recordBean = data.get(position);
        SwipeMenuLayout mContent = holder.getView(R.id.mSwipeMenu);

        mContent.setSwipeEnable(this.isSwipe);

        ImageView ivIcon = holder.getView(R.id.ivHomeItemIcon);
        ImageView ivCallPhone = holder.getView(R.id.ivHomeItemCallPhone);
        ImageView ivUserHead = holder.getView(R.id.ivHomeItemUserHead);
        TextView tvIsTopLabel = holder.getView(R.id.tvHomeItemTagLabel);
        TagTextView tvTitle = holder.getView(R.id.tvHomeItemTitle);
        TextView tvTime = holder.getView(R.id.tvHomeItemTime);
        TextView tvUserName = holder.getView(R.id.tvHomeItemUserName);
        TextView tvUserSource = holder.getView(R.id.tvHomeItemUserSource);
        TextView tvUserCer = holder.getView(R.id.tvHomeItemUserCer);
        TextView tvKm = holder.getView(R.id.tvHomeItemKm);
        TextView tvUserShop = holder.getView(R.id.tvHomeItemUserShop);
        // isVip is an int flag; only the value 1 adds the "VIP" tag, and any other value shows the
        // plain title.
        if (recordBean.isVip() == 1) {
            tvTitle.setContentAndTag(recordBean.getTitle(), "VIP");
        } else {
            tvTitle.setText(recordBean.getTitle());
        }
        tvUserName.setText(recordBean.getUserNick());
        // Whether the credit score shows depends on the signed-in user, not on the record: it
        // needs stored user info that reports VIP, and the score gets the "分" suffix.
        if (this.mUserInfoBean != null && this.mUserInfoBean.userIsVip()) {
            tvUserSource.setVisibility(View.VISIBLE);
            tvUserSource.setText(StringUtil.getShowBean(recordBean.getCredit()) + "分");
        }  else {
            tvUserSource.setVisibility(View.GONE);
        }
        tvTime.setText(DateUtil.ConVeraTime(recordBean.getGmtCreate()));
        tvKm.setText(recordBean.getDistance());
        // Each badge branch sets both states because holders are recycled; setting only one would
        // leave a badge from an earlier record. Role id 1 hides the certification badge, and every
        // other role shows it.
        if (recordBean.getUserRoleId() == 1) {
            tvUserCer.setVisibility(View.GONE);
        } else {
            tvUserCer.setVisibility(View.VISIBLE);
        }
        // INVISIBLE rather than GONE keeps the label's space, so rows with and without the top or
        // shop label keep the same layout.
        if (recordBean.isTop() == 1) {
            tvIsTopLabel.setVisibility(View.VISIBLE);
        } else {
            tvIsTopLabel.setVisibility(View.INVISIBLE);
        }
        if (recordBean.isShop() == 1) {
            tvUserShop.setVisibility(View.VISIBLE);
        } else {
            tvUserShop.setVisibility(View.INVISIBLE);
        }
        GlideUtil.getInstance().loadGoodMainIconImage(ivIcon, recordBean.getMainThumImage());
        GlideUtil.getInstance().loadHeadImage(ivUserHead, recordBean.getUserHead(), R.drawable.ic_company_default_icon);
        // A record flagged as wrong is dimmed to half opacity and its phone icon hidden; the other
        // branch resets alpha to 1 so a recycled row does not stay dimmed.
        if (recordBean.isGoodWrong()) {
            holder.itemView.setAlpha(0.5f);
            ivCallPhone.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setAlpha(1.0f);
            ivCallPhone.setVisibility(View.VISIBLE);
        }
        holder.setOnClickListener(R.id.mContent, new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                // The same flag is checked again on click, so a dimmed row shows a toast instead
                // of opening the detail route.
                if (recordBean.isGoodWrong()) {
                    Toast.makeText(mContext, "商品被删除或已经下架处理", Toast.LENGTH_SHORT).show();
                    return;
                }
                ARouter.getInstance().build("/home_good_detail/by_id_act")
                        .withString("goodId", recordBean.getId())
                        .navigation();
            }
        });

        ivCallPhone.setOnClickListener(new OnSmClickListener() {

            @Override
            public void onSmClick(View v) {
                // The checks run in a fixed order and the first one that matches stops the call.
                // Your own post gives a toast; a true IS_FIRST_CHARGE flag gives onTips(false,
                // true); otherwise a false IS_PAY_PWD_FLAG gives onTips(true, false). Example:
                // another user's post with IS_FIRST_CHARGE false and IS_PAY_PWD_FLAG true reaches
                // callPhone.
                if (TextUtils.equals(mUserId, recordBean.getUserId())) {
                    Toast.makeText(mContext, "不可拨打本人发布信息的电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The flags are read at each tap, not at bind time, so a flag changed after
                // binding takes effect on the next tap.
                boolean isFirstFlag = MMKVTools.getInstance().getBoolean("IS_FIRST_CHARGE");
                if (isFirstFlag) {
                    if (mOnDeviceActionListener != null) {
                        mOnDeviceActionListener.onTips(false, true);
                    }
                    return;
                } else {
                    boolean payPwdFlag = MMKVTools.getInstance().getBoolean("IS_PAY_PWD_FLAG");
                    if (!payPwdFlag) {
                        if (mOnDeviceActionListener != null) {
                            mOnDeviceActionListener.onTips(true, false);
                        }
                        return;
                    }
                }

                if (mOnDeviceActionListener != null) {
                    mOnDeviceActionListener.callPhone(recordBean);
                }
            }
        });
        // position is captured at bind time; removeData rebinds every remaining row so these
        // captured positions stay in step with the list.
        holder.setOnClickListener(R.id.tvHomeItemCancelCollection, (v) -> {
            if (mOnDeviceActionListener != null) {
                mOnDeviceActionListener.onAction(recordBean, position);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // A null list also maps to EMPTY_TYPE, but getItemCount returns 0 then, so no row is bound
        // for it.
        if (data == null || data.isEmpty()) {
            return EmptyViewHolder.EMPTY_TYPE;
        }
        // The base class returns 0 for every position, so all real rows share one type.
        return super.getItemViewType(position);
    }

    public void setSwipe(boolean isSwipe) {
        this.isSwipe = isSwipe;
    }

    /**
     * The first call keeps the passed list object itself; later calls append into that same object
     * and redraw all rows, which suits loading further pages.
     */
    public void setData(List<GoodsRecordBean> data) {
        if (this.data == null) {
            this.data = data;
            notifyDataSetChanged();
        } else {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Null rather than empty gives zero rows, so no empty-state row shows while reloading, and the
     * next setData adopts a fresh list.
     */
    public void refresh() {
        this.data = null;
        notifyDataSetChanged();
    }

    public void removeData(int index) {
        if (data.isEmpty()) {
            return;
        }
        // Out-of-range indexes are ignored.
        if (index < 0 || index >= data.size()) {
            return;
        }
        data.remove(index);
        // When the last record goes, the count stays 1 because the empty row takes its place, so a
        // removal notice would not match and the whole list is refreshed instead.
        if (data.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        // Example: with three records, removing index 1 animates row 1 out, then rows 0 and 1 are
        // rebound so their click handlers capture their new positions.
        notifyItemRemoved(index);
        notifyItemRangeChanged(0, data.size());
    }

    public void reSetData(List<GoodsRecordBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null gives 0 rows, an empty list gives 1 row for the empty view, and otherwise there is
        // one row per record.
        if (data == null) {
            return 0;
        }
        return data.isEmpty()
                ? 1 : data.size();
    }

    /**
     * Custom text for the empty-state row; setEmptyFlag does not notify, so it shows once that row
     * is next bound.
     */
    private String emptyFlag;

    public void setEmptyFlag(String mEmpty) {
        emptyFlag = mEmpty;
    }


    /**
     * onTips gets isVipFlag true for the first-charge case and isPwdFlag true when the pay
     * password flag is false.
     */
    public interface OnDeviceActionListener {
        default void onTips(boolean isPwdFlag, boolean isVipFlag) {}
        default void callPhone(GoodsRecordBean mGoodBean) {}
        default void onItemClick(GoodsRecordBean mGoodsBean) {}
        default void onAction(GoodsRecordBean recordBean, int position) {}
    }
}
