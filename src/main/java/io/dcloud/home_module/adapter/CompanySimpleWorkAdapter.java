/*
 * Shows a company's goods as simple thumbnail-and-title items. The shared CommonAdapter inflates
 * item_company_work_device and calls convert once per item.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.GoodsRecordBean;

import java.util.List;

public class CompanySimpleWorkAdapter extends CommonAdapter<GoodsRecordBean> {
    public CompanySimpleWorkAdapter(Context context, List<GoodsRecordBean> items) {
        super(context, R.layout.item_company_work_device, items);
    }

    @Override
    public void convert(CommViewHolder holder, GoodsRecordBean bean) {
        // Views are looked up by id through the holder on every bind, and the image loads through
        // the shared Glide wrapper.
        ImageView iv = holder.getView(R.id.ivCompanyItemWorkIcon);
        TextView tv = holder.getView(R.id.tvCompanyItemWorkName);
        tv.setText(bean.getTitle());
        GlideUtil.getInstance().loadImage(iv, bean.getMainThumImage());
    }

}
