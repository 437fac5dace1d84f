/*
 * Fills each conversation row from an IContactProvider: the avatar as a circle through GlideUtil,
 * the name, a last-message preview from getMessageBody, the time and the unread badge. It is
 * constructed with null data and the item_message_contact row layout.
 */
package io.dcloud.messaage_module.adapter;

import android.content.Context;
import android.widget.ImageView;

import io.dcloud.common_lib.ainterface.IContactProvider;
import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.ainterface.MessageType;

/**
 * 会话列表：头像、名字、最后一条消息、时间和未读数
 */
public class ContactAdapter extends CommonAdapter<IContactProvider> {

    public ContactAdapter(Context context) {
        super(context, R.layout.item_message_contact, null);
    }

    @Override
    public void convert(CommViewHolder holder, IContactProvider provider) {
        GlideUtil.getInstance().loadCircular((ImageView) holder.getView(R.id.ivUserIcon), provider.getProvideUserIcon());
        holder.setText(R.id.tvUserName, provider.getProvideUserName());
        holder.setText(R.id.tvContent, getMessageBody(provider.getProvideMessageType(), provider.getProvideBody()));
        // A time of zero or less leaves the field blank; otherwise it is formatted as month-day
        // hour:minute.
        holder.setText(R.id.tvTime, provider.getProvideTime() > 0 ? DateUtil.ConVeraTime(provider.getProvideTime(), "MM-dd HH:mm") : "");
        int count = provider.getProvideCount();
        // The count text is always set, but the badge is visible only for a positive count, so
        // zero or negative counts stay hidden.
        holder.setText(R.id.tvUnReadCount, String.valueOf(count));
        holder.setVisible(R.id.tvUnReadCount, count > 0);
    }

    /**
     * 最后一条消息：文字照原样显示，其它类型显示类型名
     */
    private String getMessageBody(int msgType, String body) {
        // Any type not listed, including unknown values, gives an empty preview.
        switch (msgType) {
            case MessageType.WORD_MSG:
                return body;
            case MessageType.PIC_MSG:
                return "[图片消息]";
            case MessageType.VIDEO_MSG:
                return "[视频消息]";
            case MessageType.VOICE_MSG:
                return "[语音消息]";
            case MessageType.GOODS_MSG:
                return "[商品消息]";
            case MessageType.REWARD_MSG:
                return "[打赏消息]";
            case MessageType.CHECK_DEVICE_GOODS_MSG:
                return "[检测商品]";
            case MessageType.CHECK_DEVICE_ORDER_MSG:
                return "[检测订单]";
            default:
                return "";
        }
    }
}
