/*
 * Lists detection devices with a thumbnail, a name and a lowest price, built on CommonAdapter with
 * the item_check_device layout. Two optional listeners split the clicks: the add button asks to
 * expand the device's info, and a tap anywhere else on the row opens its detail. An optional
 * shared image set through setDistinctImage is drawn on every row.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.DetectionEntity;
import io.dcloud.home_module.minterface.OpenDeviceDetailListener;
import io.dcloud.home_module.minterface.OpenDeviceInfoListener;

import java.util.List;

public class DetectionDeviceAdapter extends CommonAdapter<DetectionEntity> {
    /**
     * Both listeners are read at click time, so they can be set before or after data is bound;
     * while one is null, its click does nothing.
     */
    private OpenDeviceInfoListener listener;
    private OpenDeviceDetailListener detailListener;
    private String mDistinctImage;

    public DetectionDeviceAdapter(Context context, List<DetectionEntity> items) {
        super(context, R.layout.item_check_device, items);
    }

    @Override
    public void convert(CommViewHolder holder, final DetectionEntity detectionEntity) {
        ImageView sdv = holder.getView(R.id.ivCheckDeviceIcon);
        GlideUtil.getInstance().loadImage(sdv, detectionEntity.getMainThumImage());
        // The shared image loads only when it is set; a null or empty value leaves that view as it
        // was.
        if (!TextUtils.isEmpty(mDistinctImage)) {
            GlideUtil.getInstance().loadImage(holder.getView(R.id.ivCheckDeviceDistinct), mDistinctImage);
        }
        holder.setText(R.id.ivCheckDeviceName, detectionEntity.getEquipmentName());
        // Example: a minimum price of 99 shows as ¥99.
        holder.setText(R.id.ivCheckDevicePrice, "¥" + detectionEntity.getMinPrice() + "");
        holder.getView(R.id.tvAddDevice).setOnClickListener(v -> {
            if (listener != null) {
                // Passes both the device id and its thumbnail address.
                listener.expendDeviceInfo(detectionEntity.getId(), detectionEntity.getMainThumImage());
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    detailListener.detailDeviceInfo(detectionEntity.getId());
                }
            }
        });
    }

    public void setListener(OpenDeviceInfoListener listener) {
        this.listener = listener;
    }

    public void setDetailListener(OpenDeviceDetailListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setDistinctImage(String distinctImage) {
        mDistinctImage = distinctImage;
    }

}
