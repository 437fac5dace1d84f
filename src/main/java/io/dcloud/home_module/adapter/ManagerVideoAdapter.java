/*
 * Binds video entries into cards through the shared CommonAdapter base: a rounded cover image, a
 * label, and a "look store" view that is shown only when the store is open. Taps on the cover and
 * on that view go to one OnVideoLookListener, which is set after construction. Until it is set,
 * taps do nothing. The list starts as null, passed to the base constructor.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.VideoCarryBean;

public class ManagerVideoAdapter extends CommonAdapter<VideoCarryBean> {


    private OnVideoLookListener mVideoLookListener;

    public ManagerVideoAdapter(Context context) {
        super(context, R.layout.item_store_video, null);
    }


    @Override
    public void convert(CommViewHolder holder, VideoCarryBean bean) {
        // Null entries are skipped without touching any of the row's views.
        if (bean == null) {
            return;
        }
        GlideUtil.getInstance().loadRoundImage(holder.getView(R.id.ivVideoBj), bean.getVideoCoverUrl());
        // The label prefers the store name and falls back to the video name. If both are empty,
        // the label is cleared.
        String tvStr = "";
        if (!TextUtils.isEmpty(bean.getStoreName())) {
            tvStr = bean.getStoreName();
        } else if (!TextUtils.isEmpty(bean.getVideoName())) {
            tvStr = bean.getVideoName();
        }
        if (!TextUtils.isEmpty(tvStr)) {
            holder.setText(R.id.tvStoreName, tvStr);
        } else {
            holder.setText(R.id.tvStoreName, "");
        }
        // Visibility follows isOpenStore on every bind, so a recycled card never keeps the
        // previous row's button state.
        holder.setVisible(R.id.tvLookStore, bean.isOpenStore());
        // Listeners are set again on each bind so they use the bean being bound, not one from the
        // holder's earlier row.
        holder.setOnClickListener(R.id.ivVideoBj, view -> {
            if (mVideoLookListener != null) {
                mVideoLookListener.onOpenVideo(bean);
            }
        });
        holder.setOnClickListener(R.id.tvLookStore, view -> {
            if (mVideoLookListener != null) {
                mVideoLookListener.onLookStore(bean);
            }
        });
    }


    public void setVideoLookListener(OnVideoLookListener videoLookListener){
        this.mVideoLookListener = videoLookListener;
    }


    /**
     * Both callbacks receive the bound bean: onOpenVideo for a cover tap, onLookStore for a store
     * tap.
     */
    public interface OnVideoLookListener{
        void onOpenVideo(VideoCarryBean bean);
        void onLookStore(VideoCarryBean bean);
    }
}
