/*
 * Screen that loads the images attached to one order item and shows them in a three-column grid,
 * opening a full-screen viewer when one is tapped. The id and orderType extras from the launching
 * intent are sent to getCreImageList. The observer puts the returned list into the adapter, or
 * shows the server message as a toast. initView must run before initData because the response
 * handler writes into mAdapter.
 */
package io.dcloud.mine_module.main.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.function.PictureImageActivity;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityCreImageBinding;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.entity.CreImageBean;
import io.dcloud.mine_module.main.ui.order.adapter.CreImageAdapter;

import java.util.List;

public class CreImageActivity extends CommonActivity {
    private ActivityCreImageBinding mViewBind;
    private CreImageAdapter mAdapter;
    private String id;
    private int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = ActivityCreImageBinding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());
        // Missing extras give orderType 0 and a null id, and these are still sent to the request
        // unchanged.
        orderType = getIntent().getIntExtra("orderType", 0);
        id = getIntent().getStringExtra("id");
        initView();
        initData();
    }

    private void initData() {
        // The LiveData is observed with this activity as lifecycle owner, so results that arrive
        // after the activity is destroyed are not delivered.
        NetWorkApi.getService(MineApiService.class).getCreImageList(id, this.orderType).observe(this, new Observer<ApiResponse<BaseResponse<List<CreImageBean>>>>() {
            @Override
            public void onChanged(ApiResponse<BaseResponse<List<CreImageBean>>> apiResponse) {
                // 无网络时不处理
                if (apiResponse.code == 99999) {
                    return;
                }
                BaseResponse<List<CreImageBean>> body = apiResponse.getBody();
                // Only code "00000" counts as success; any other code keeps the adapter's current
                // data and shows body.getMsg().
                if (TextUtils.equals(body.getCode(), "00000")) {
                    mAdapter.setData(body.getData());
                } else {
                    showToast(body.getMsg());
                }
            }
        });
    }

    private void initView() {
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads mAdapter lazily, which works because the grid asks for span sizes only
                // after setAdapter below has assigned it.
                int itemViewType = mAdapter.getItemViewType(position);
                // 提示条目占满一行
                if (itemViewType == 9999) {
                    // Example: an item of view type 9999 takes all 3 spans and sits on its own
                    // row; every other item returns 1, giving three images per row.
                    return 3;
                }
                return 1;
            }
        });
        mViewBind.mRecycleView.setLayoutManager(layoutManager);
        mViewBind.mRecycleView.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.d5), true));
        // Starts with null data; the list arrives later from initData.
        mViewBind.mRecycleView.setAdapter(mAdapter = new CreImageAdapter(this, null));
        mAdapter.setOnItemClickListener(new OnItemClickListener<CreImageBean>() {
            @Override
            public void onItemClick(@NonNull ViewGroup parent, @NonNull View itemView, @NonNull CreImageBean data, int position) {
                PictureImageActivity.startAct(mContext, data.getUrl());
            }
        });
    }

}
