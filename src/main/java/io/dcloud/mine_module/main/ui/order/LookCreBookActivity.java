/*
 * Lists the goods of an order passed in through the intent's parcelable "data" list. Each row
 * shows the image, name, price and model. The right-hand label depends on whether an id extra was
 * given. Without an id it shows only the quantity. With an id it becomes a button that opens
 * CreImageActivity for that item once its images are uploaded, passing orderType along.
 */
package io.dcloud.mine_module.main.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.utils.TextUtils;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityLookCreBookBinding;
import io.dcloud.mine_module.main.entity.OrderGoodsInterface;

import java.util.ArrayList;

/**
 * 订单商品列表
 */
public class LookCreBookActivity extends CommonActivity {

    private ActivityLookCreBookBinding mViewBind;
    private static final String TAG = "LookCreBookActivity";
    private String id;
    private int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = ActivityLookCreBookBinding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());
        orderType = getIntent().getIntExtra("orderType", 0);
        id = getIntent().getStringExtra("id");
        // The rows come only from this extra; nothing is fetched on this screen.
        ArrayList<OrderGoodsInterface> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("data");
        mViewBind.mRecycleView.setHasFixedSize(true);
        mViewBind.mRecycleView.addItemDecoration(new InDividerItemDecoration(this));
        mViewBind.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBind.mRecycleView.setAdapter(new CommonAdapter<OrderGoodsInterface>(this, R.layout.item_cre_book, parcelableArrayListExtra) {
            @Override
            public void convert(@NonNull CommViewHolder holder, @NonNull OrderGoodsInterface data) {
                ImageView tvIcon = holder.getView(R.id.tvOrderIcon);
                TextView tvTitle = holder.getView(R.id.tvOrderTitle);
                TextView tvMoney = holder.getView(R.id.tvOrderMoney);
                TextView tvGoodModel = holder.getView(R.id.tvOrderGoodModel);
                TextView tvLookImage = holder.getView(R.id.tvLookImage);
                GlideUtil.getInstance().loadImage(tvIcon, data.getImage());
                tvTitle.setText(data.getName());
                tvMoney.setText("¥" + data.getMoney());
                tvGoodModel.setText(data.getMode());
                // This TextUtils comes from ARouter's utils, not android.text; an empty or null id
                // selects the plain quantity view, so a count of 2 shows x2.
                if (TextUtils.isEmpty(id)) {
                    tvLookImage.setBackground(null);
                    tvLookImage.setTextColor(ContextCompat.getColor(getApplication(), R.color.color333333));
                    tvLookImage.setText("x" + data.getCount());
                } else {
                    // The background drawable is a selector, so its look follows the enabled state
                    // set on the next line.
                    tvLookImage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.select_look_cre_state));
                    // A disabled view does not dispatch clicks, so the listener set below only
                    // fires for uploaded items.
                    tvLookImage.setEnabled(data.isUpload());
                    // Uploaded items show string_look_device for ORDER_CHECK orders and
                    // string_look_cre for every other order type; items not yet uploaded show 待发证.
                    if (data.isUpload())
                        if (orderType == MainOrderFragment.ORDER_CHECK) {
                            tvLookImage.setText(mContext.getString(R.string.string_look_device));
                        } else {
                            tvLookImage.setText(mContext.getString(R.string.string_look_cre));
                        }
                    else
                        tvLookImage.setText("待发证");
                    tvLookImage.setOnClickListener((v -> {
                        // Passes the goods id, not the order id, as the id extra, so
                        // CreImageActivity requests the images for this single item.
                        startActivity(new Intent(mContext, CreImageActivity.class).putExtra("orderType", orderType).putExtra("id", data.getGoodId()));
                    }));
                }
            }
        });
    }


}
