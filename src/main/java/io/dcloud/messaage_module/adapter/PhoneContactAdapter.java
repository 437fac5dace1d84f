/*
 * Shows phone contacts with a name, a number and an invite button. Tapping invite sends that
 * contact's name and number to a listener the caller registers. If no listener is set, the tap
 * does nothing.
 */
package io.dcloud.messaage_module.adapter;

import android.content.Context;

import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.entity.PhoneContactEntity;

import java.util.List;

public class PhoneContactAdapter extends CommonAdapter<PhoneContactEntity> {

    public PhoneContactAdapter(Context context, List<PhoneContactEntity> phoneContactEntities) {
        super(context, R.layout.item_phone_contact, phoneContactEntities);
    }

    @Override
    public void convert(CommViewHolder holder, PhoneContactEntity phoneContactEntity) {
        //姓名
        holder.setText(R.id.tvCName, phoneContactEntity.getCname());
        //联系方式
        holder.setText(R.id.tvCNum, phoneContactEntity.getCnum());
        //邀请
        holder.setOnClickListener(R.id.tvInvitation, view -> {
            // The listener is read when the tap happens, not when the row is bound, so a listener
            // set after binding still gets the tap.
            if (messageListener != null) {
                messageListener.sendMessage(phoneContactEntity.getCname(),phoneContactEntity.getCnum());
            }
        });
    }


    public interface OSendMessageListener {
        void sendMessage(String name,String phone);
    }

    /**
     * Holds a single listener, and setting a new one replaces the old one.
     */
    private OSendMessageListener messageListener;

    public void setMessageListener(OSendMessageListener listener) {
        this.messageListener = listener;
    }
}
