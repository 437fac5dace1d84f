/*
 * Shows activity messages as list rows. Each row gets a rounded thumbnail, the activity name, its
 * publish time and a participation-time line. Tapping a row opens the activity page in the shared
 * web screen through an ARouter route.
 */
package io.dcloud.messaage_module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.entity.MessageActivityBean;

/**
 *  des 系统活动的消息适配器
 */
public class AppActivityAdapter extends CommonAdapter<MessageActivityBean> {

    public AppActivityAdapter(Context context) {
        // Passes null as the starting data list, so the adapter has no rows of its own when it is
        // created.
        super(context, R.layout.item_message_activiti_system, null);
    }

    @Override
    public void convert(CommViewHolder holder, MessageActivityBean messageActivityBean) {
        String activeThumbnail = messageActivityBean.getActivityThumbnail();
        GlideUtil.getInstance().loadRoundImage((ImageView) holder.getView(R.id.tvActiveBackground), activeThumbnail);

        /*标题*/
        holder.setText(R.id.tvActiveTitle, messageActivityBean.getActivityName());
        /*发布时间*/
        holder.setText(R.id.tvActiveTime, DateUtil.ConVeraTime(messageActivityBean.getGmtCreate()));
        /*时间*/
        String startTime = DateUtil.ConVeraTime(messageActivityBean.getBeginTime());
        String end = DateUtil.ConVeraTime(messageActivityBean.getEndTime());
        String dateStr = messageActivityBean.getActivityDetail();
        // The detail text is joined straight after the end time with no separator. For example,
        // begin "A", end "B" and detail "X" give "活动参与时间:A ~ BX".
        holder.setText(R.id.tvActiveInfo, "活动参与时间:" + startTime + " ~ " + end + dateStr);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pageUrl;
                // An explicit page URL wins. When it is null or empty, the URL is the common
                // activity H5 base plus this bean's id.
                if (!TextUtils.isEmpty(messageActivityBean.getPageUrl())) {
                    pageUrl = messageActivityBean.getPageUrl();
                } else {
                    pageUrl = UrlBase.H5_COMMON_ACTIVITY + messageActivityBean.getId();
                }
                ARouter.getInstance().build("/mine_common_web/web_show")
                        .withString("url", pageUrl)
                        .navigation();
            }
        });
    }
}
