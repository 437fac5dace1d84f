/*
 * Binds each LookQueryPhoneBean to an item_shop_brow row: a circular avatar, the consumer name,
 * the good title and the order time. Tapping the phone icon passes the user id and phone number to
 * an optional OnCallPhoneAction set by the host. Tapping the title opens the good detail route
 * with the good id. The callback reference is dropped when the adapter leaves its RecyclerView.
 */
package io.dcloud.publish_module.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.OnSmClickListener;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.entity.LookQueryPhoneBean;

import java.util.List;

public class BrowseAdapter extends CommonAdapter<LookQueryPhoneBean> {

    /**
     * Optional host callback. While it is null, phone taps do nothing.
     */
    private OnCallPhoneAction  mCallPhoneAction;

    public BrowseAdapter(Context mContext, List<LookQueryPhoneBean> mDatas) {
        super(mContext, R.layout.item_shop_brow, mDatas);
    }

    @Override
    public void convert(CommViewHolder holder, final LookQueryPhoneBean phoneBean) {
        ImageView ivShopBrowUserIcon = (ImageView) holder.getView(R.id.ivShopBrowUserIcon);
        GlideUtil.getInstance().loadCircular(ivShopBrowUserIcon, phoneBean.getUserHead());
        holder.setText(R.id.tvShopBrowUserName, phoneBean.getConsumerName());
        holder.setText(R.id.tvShopBrowGoodTitle, phoneBean.getGoodTitle());
        // The raw order create time goes through DateUtil with the pattern given here, and the
        // result is shown as text.
        String timeStr = DateUtil.ConVeraTime(phoneBean.getOrderCreateTime(),"yyyy-MM-dd HH:mm:ss");
        holder.setText(R.id.tvShopBrowTime, timeStr);
        holder.setOnClickListener(R.id.ivShopCallPhone, new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                // The null check is needed because the callback is optional and is cleared on
                // detach.
                if(mCallPhoneAction != null) mCallPhoneAction.onCallPhone(phoneBean.getUserId(), phoneBean.getConsumerPhone());
            }
        });
        holder.setOnClickListener(R.id.tvShopBrowGoodTitle, new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                // ARouter resolves this path to the detail screen and passes the good id under the
                // key "goodId".
                ARouter.getInstance().build("/home_good_detail/by_id_act")
                        .withString("goodId", phoneBean.getGoodId())
                        .navigation();
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The host callback is released so a detached adapter holds no reference to it. After
        // reattaching, setCallPhoneAction must be called again or phone taps are ignored.
        mCallPhoneAction = null;
    }

    public void setCallPhoneAction(OnCallPhoneAction callPhoneAction) {
        mCallPhoneAction = callPhoneAction;
    }

    public interface OnCallPhoneAction{
        void onCallPhone(String userId, String consumerPhone);
    }
}
