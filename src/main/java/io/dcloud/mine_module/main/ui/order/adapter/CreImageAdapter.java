/*
 * Binds each CreImageBean to a row inflated from item_cre_image. It loads the bean's URL into the
 * ivCre image through the shared GlideUtil instance, and CommonAdapter supplies the holder and
 * calls convert for each row.
 */
package io.dcloud.mine_module.main.ui.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.entity.CreImageBean;

import java.util.List;

public class CreImageAdapter extends CommonAdapter<CreImageBean> {

    public CreImageAdapter(Context context, List<CreImageBean> datas) {
        super(context, R.layout.item_cre_image, datas);
    }

    @Override
    public void convert(CommViewHolder holder, CreImageBean image) {
        ImageView imageView = holder.getView(R.id.ivCre);
        GlideUtil.getInstance().loadImage(imageView, image.getUrl());
    }
}
