/*
 * Shows mixed search results, goods and stores, in one list, with a single placeholder row when
 * there is no data. getItemViewType chooses the layout per item and uses the layout resource id
 * itself as the view type. onCreateViewHolder inflates that id directly, and onBindViewHolder
 * compares it to dispatch to setStoreInfo or setGoodInfo. The signed-in user's info is read once
 * from MMKV in the constructor; it decides whether credit scores show on goods rows. Phone-button
 * taps go to an OnCallPhoneInterface that callers set.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.common.UrlBase;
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
import io.dcloud.home_module.minterface.ISearchGood;

import java.util.List;

public class NewGoodAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private Context mContext;
    /**
     * Applied to every goods row's SwipeMenuLayout on each bind.
     */
    private boolean isSwipe;    //是否开启侧滑
    /**
     * Read once at construction. A null value hides credit scores on goods rows.
     */
    private UserInfoBean mUserInfoBean;
    private List<ISearchGood> data;
    private OnCallPhoneInterface mCallPhoneInterface;
    private String mUserId;

    public NewGoodAdapter(Context context) {
        mContext = context;
        mUserId = MMKVTools.getInstance().getUserId();
        mUserInfoBean = MMKVTools.getInstance().getUserInfo();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty type gets the placeholder layout. Every other view type is a layout id and is
        // inflated as it stands.
        if (viewType == EmptyViewHolder.EMPTY_TYPE) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        return CommonViewHolder.createViewHolder(mContext, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // The placeholder type matches neither branch, so nothing is bound for it.
        if (getItemViewType(position) == R.layout.item_home_device) {
            setGoodInfo(holder, data.get(position));
        } else if (getItemViewType(position) == R.layout.item_search_store) {
            setStoreInfo(holder, data.get(position));
        }

    }

    public void setStoreInfo(CommonViewHolder holder, ISearchGood iSearchGood) {
        GlideUtil.getInstance().loadCircular(holder.getView(R.id.tvIStoreIcon),
                iSearchGood.iMainThumImage());
        holder.setText(R.id.tvIStoreTitle, iSearchGood.iTitle());
        holder.setText(R.id.tvIStoreSource, iSearchGood.iCredit() + "分");
        // Only role id 2 shows the certification view on a store row; any other value hides it.
        if (iSearchGood.iUserRoleId() == 2) {
            holder.setVisible(R.id.tvIStoreCer, true);
        } else {
            holder.setVisible(R.id.tvIStoreCer, false);
        }
        holder.setText(R.id.tvIStoreInfo, iSearchGood.iCatalog());

        //跳转商铺页面
        holder.itemView.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                // Opens the store page in the shared web screen through ARouter, with the store
                // title and a shop URL built from the user id and target id.
                ARouter.getInstance().build("/mine_common_web/web_show").withString("title", iSearchGood.iTitle()).withString("url",
                        UrlBase.getShopUrl(iSearchGood.iUserId(), iSearchGood.iTargetId())).navigation();
            }
        });
    }

    public void setGoodInfo(CommonViewHolder holder, ISearchGood iSearchGood) {
        SwipeMenuLayout content = holder.getView(R.id.mSwipeMenu);
        content.setSwipeEnable(isSwipe);
        ImageView ivIcon = holder.getView(R.id.ivHomeItemIcon);
        ImageView ivCallPhone = holder.getView(R.id.ivHomeItemCallPhone);
        ImageView ivUserHead = holder.getView(R.id.ivHomeItemUserHead);
        TextView tvTagLabel = holder.getView(R.id.tvHomeItemTagLabel);
        TagTextView tvTitle = holder.getView(R.id.tvHomeItemTitle);
        TextView tvTime = holder.getView(R.id.tvHomeItemTime);
        TextView tvUserName = holder.getView(R.id.tvHomeItemUserName);
        TextView tvUserSource = holder.getView(R.id.tvHomeItemUserSource);
        TextView tvUserCer = holder.getView(R.id.tvHomeItemUserCer);
        TextView tvKm = holder.getView(R.id.tvHomeItemKm);
        TextView tvUserShop = holder.getView(R.id.tvHomeItemUserShop);

        // Only iIsVip equal to 1 adds the VIP tag in front of the title; any other value shows the
        // plain title.
        if (iSearchGood.iIsVip() == 1) {
            tvTitle.setContentAndTag(iSearchGood.iTitle(), "VIP");
        } else {
            tvTitle.setText(iSearchGood.iTitle());
        }
        tvUserName.setText(iSearchGood.iUserNick());
        // This checks the viewing user, not the listed one: credit is shown only when the
        // signed-in user is VIP.
        if (mUserInfoBean != null && mUserInfoBean.userIsVip()) {   //用户是vip
            tvUserSource.setVisibility(View.VISIBLE);
            tvUserSource.setText(StringUtil.getShowBean(iSearchGood.iCredit()) + "分");
        } else {
            tvUserSource.setVisibility(View.GONE);
        }
        tvTime.setText(DateUtil.ConVeraTime(iSearchGood.iGmtCreate()));
        tvKm.setText(iSearchGood.iDistance());
        // On goods rows only role 1 hides the certification label and every other role shows it.
        // Store rows use the opposite test, where only role 2 shows it.
        if (iSearchGood.iUserRoleId() == 1) {
            tvUserCer.setVisibility(View.GONE);
        } else {
            tvUserCer.setVisibility(View.VISIBLE);
        }
        // INVISIBLE keeps the label's space, so the row layout stays the same whether the tag
        // shows or not.
        if (iSearchGood.IIsTop() == 1) {
            tvTagLabel.setVisibility(View.VISIBLE);
        } else {
            tvTagLabel.setVisibility(View.INVISIBLE);
        }
        if (iSearchGood.iIsShop() == 1) {
            tvUserShop.setVisibility(View.VISIBLE);
        } else {
            tvUserShop.setVisibility(View.INVISIBLE);
        }

        GlideUtil.getInstance().loadGoodMainIconImage(ivIcon, iSearchGood.iMainThumImage());
        GlideUtil.getInstance().loadHeadImage(ivUserHead, iSearchGood.iUserHead(), R.drawable.ic_company_default_icon);


        // Removed or delisted goods are faded to half opacity and lose the call button. The else
        // branch restores both, because holders are recycled.
        if (iSearchGood.iIsGoodWrong()) {
            holder.itemView.setAlpha(0.5f);
            ivCallPhone.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setAlpha(1f);
            ivCallPhone.setVisibility(View.VISIBLE);
        }

        holder.setOnClickListener(R.id.mContent, new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                // A tap on removed goods shows a toast instead of opening the detail page.
                if (iSearchGood.iIsGoodWrong()) {
                    Toast.makeText(mContext, "商品被删除或已经下架处理", Toast.LENGTH_SHORT).show();
                    return;
                }
                ARouter.getInstance().build("/home_good_detail/by_id_act")
                        .withString("goodId", iSearchGood.iTargetId())
                        .navigation();
            }
        });
        //热点拨号
        holder.setOnClickListener(R.id.ivHomeItemCallPhone, new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                // Passes the target id and goods type on, so the listener can decide how to place
                // the call.
                if (mCallPhoneInterface != null) {
                    mCallPhoneInterface.callPhone(iSearchGood.iTargetId(), iSearchGood.iGoodType());
                }
            }
        });
    }


    public void setCallPhoneInterface(OnCallPhoneInterface callPhoneInterface) {
        this.mCallPhoneInterface = callPhoneInterface;
    }


    /**
     * Keeps the caller's list itself; later addData calls append into that same list object.
     */
    public void setData(List<ISearchGood> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Must follow a setData call with a non-null list that supports addAll, since it appends to
     * the current list in place.
     */
    public void addData(List<ISearchGood> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item, which is the placeholder row.
        return data == null || data.size() == 0 ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null || data.isEmpty()) {
            return EmptyViewHolder.EMPTY_TYPE;
        }
        // goodType 9 marks a store entry; every other value is drawn as goods.
        if(data.get(position).iGoodType() == 9){
            return R.layout.item_search_store;
        }else{
            return R.layout.item_home_device;

        }
    }

    public interface OnCallPhoneInterface {
        void callPhone(String id, int goodType);
    }

}
