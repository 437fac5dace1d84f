/*
 * Shows a read-only list of goods passed in through the "data" intent extra, the list
 * InvoiceTypeActivity sends when an order's goods count is tapped. onCreate closes the screen at
 * once when that list is null or empty; otherwise it sets up the RecyclerView and binds each
 * OrderGoodsInterface item to a row through an anonymous CommonAdapter.
 */
package io.dcloud.mine_module.main.ui.invoice;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.entity.OrderGoodsInterface;

import java.util.List;

public class GoodsListActivity extends CommonActivity {
    private static final String TAG = "GoodsListActivity";

    private RecyclerView mRecycleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        mRecycleView = findViewById(R.id.mRecycleView);

        // The extra must hold Parcelable items that implement OrderGoodsInterface, sent as a
        // Parcelable ArrayList.
        List<OrderGoodsInterface> listData = getIntent().getParcelableArrayListExtra("data");
        // Returning right after finish keeps the adapter from being built over missing data.
        if (listData == null || listData.isEmpty()) {
            finish();
            return;
        }
        mRecycleView.setHasFixedSize(true);
        mRecycleView.addItemDecoration(new InDividerItemDecoration(this));
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        mRecycleView.setLayoutManager(layoutManager);
        // convert runs each time a row is bound, so its views are looked up from the holder on
        // every bind.
        CommonAdapter adapter = new CommonAdapter<OrderGoodsInterface>(this, R.layout.item_goods_list, listData) {
            @Override
            public void convert(CommViewHolder holder, OrderGoodsInterface item) {
                ImageView tvOrderIcon = holder.getView(R.id.tvOrderIcon);
                TextView tvOrderTitle = holder.getView(R.id.tvOrderTitle);
                TextView tvOrderMoney = holder.getView(R.id.tvOrderMoney);
                TextView tvOrderGoodModel = holder.getView(R.id.tvOrderGoodModel);
                TextView goodCount = holder.getView(R.id.tvGoodsCount);
                GlideUtil.getInstance().loadImage(tvOrderIcon, item.getImage());
                tvOrderTitle.setText(item.getName());
                // A money value of 12.5 is shown as ¥12.5.
                tvOrderMoney.setText("¥" + item.getMoney());
                tvOrderGoodModel.setText(item.getMode());
                // The quantity cell gets the fixed text x1 for every row.
                goodCount.setText("x" + 1);
            }
        };
        mRecycleView.setAdapter(adapter);

    }
}
