/*
 * Shows a fixed list of home entry tiles, each with a drawable resource icon and a title. A tap
 * becomes an ARouter navigation to the entry's route, with its goods type as the "goodType" int
 * extra. The list is taken at construction and never replaced, and a null list gives no tiles.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.HomeTypeEntity;

import java.util.List;

public class HomeTypeAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private final Context mContext;
    private final List<HomeTypeEntity> mLists;

    public HomeTypeAdapter(Context context, List<HomeTypeEntity> list) {
        this.mContext = context;
        this.mLists = list;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_home_top_type);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        HomeTypeEntity entity = mLists.get(position);
        ImageView itemHomeIvIcon = holder.getView(R.id.item_home_iv_icon);
        TextView itemHomeTvName = holder.getView(R.id.item_home_tv_name);
        itemHomeTvName.setText(entity.getTitle());
        // getDrawable is used as a resource id, not as a Drawable object.
        itemHomeIvIcon.setImageResource(entity.getDrawable());
        holder.getConvertView().setOnClickListener((v)-> {
            String targetUrl = entity.getTypeArouter();
            // Entries with a null or empty route are shown but ignore taps.
            if (TextUtils.isEmpty(targetUrl)) {
                return;
            }
            ARouter.getInstance().build(targetUrl)
                    .withInt("goodType", entity.getGoodType())
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return mLists == null ? 0 : mLists.size();
    }
}
