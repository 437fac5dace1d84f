/*
 * Lets the user pick an order search key and returns it in the "value" extra with RESULT_OK. The
 * key comes either from the typed field, which is first saved to search history type 4, or from a
 * tap on an entry in that history. History is read and deleted through the search service found by
 * ARouter, and getDataAll redraws the history flow layout after each change.
 */
package io.dcloud.mine_module.main.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.iprovide.OptionInterface;
import io.dcloud.common_lib.iprovide.SearchServiceProvide;
import io.dcloud.common_lib.widget.flow.TagBaseAdapter;
import io.dcloud.common_lib.widget.flow.TagCloudLayout;
import io.dcloud.mine_module.databinding.ActivitySearchOrderBinding;

import java.util.List;

public class SearchOrderActivity extends CommonActivity {
    private ActivitySearchOrderBinding mViewBind;
    private SearchServiceProvide mServiceProvide;
    private TagBaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = ActivitySearchOrderBinding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());

        // The service must be found before getDataAll and the click handlers run, since both use
        // it.
        mServiceProvide = (SearchServiceProvide) ARouter.getInstance().build("/search_provide/search_provide").navigation();
        // back
        mViewBind.searchOrder.btnSearchLeft.setOnClickListener(v -> finish());
        // setHint
        mViewBind.searchOrder.edtSearchValue.setHint("搜索订单");
        //goSearch
        mViewBind.searchOrder.tvSearchGo.setOnClickListener(v -> {
            // Input is trimmed, so a key of only spaces counts as empty: the field is cleared and
            // a toast shows instead of a result.
            String value = mViewBind.searchOrder.edtSearchValue.getInputText().trim();
            if (TextUtils.isEmpty(value)) {
                mViewBind.searchOrder.edtSearchValue.setText(null);
                showToast("搜索关键字不能为空");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("value", value);
            // The result is set before finish so the caller's onActivityResult receives it.
            setResult(RESULT_OK, intent);

            mServiceProvide.saveSearchHistory(value, 4);
            finish();
        });


        getDataAll();
    }

    private void getDataAll() {
        List<OptionInterface> types = mServiceProvide.getSearchByType(4);
        if(types  != null && !types.isEmpty()){
            mViewBind.imgSearchRemove.setVisibility(View.VISIBLE);
            mViewBind.imgSearchRemove.setOnClickListener(v -> {
                // remove
                mServiceProvide.deleteSearchHistoryByType(4);
                getDataAll();

            });
        }else{
            mViewBind.tvSearchEmpty.setVisibility(View.VISIBLE);
            mViewBind.imgSearchRemove.setVisibility(View.INVISIBLE);
        }
        // The adapter and its click listener are made once; later calls only swap the data.
        if(mAdapter == null){
            mAdapter = new TagBaseAdapter(this,types);
            mViewBind.flowHistory.setAdapter(mAdapter);
            mViewBind.flowHistory.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
                @Override
                public void itemClick(OptionInterface option, int pos) {
                    Intent intent = new Intent();
                    // A history tap returns its value without saving it again.
                    intent.putExtra("value", option.getTargetValue());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }else{
            mAdapter.setData(types);
        }

    }
}
