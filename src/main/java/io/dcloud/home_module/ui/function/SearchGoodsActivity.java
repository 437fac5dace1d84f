/*
 * Lets the user choose a search keyword, by typing it or by tapping a past search, and hands it
 * back to the caller as the "value" result extra before closing. Past searches come from a search
 * service provider looked up through ARouter, always under history type 5, and are shown in a tag
 * cloud. Typed keywords are saved there before returning. getDataAll builds the history view once
 * and is run again after the history is cleared.
 */
package io.dcloud.home_module.ui.function;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.iprovide.OptionInterface;
import io.dcloud.common_lib.iprovide.SearchServiceProvide;
import io.dcloud.common_lib.widget.flow.TagBaseAdapter;
import io.dcloud.common_lib.widget.flow.TagCloudLayout;
import io.dcloud.home_module.databinding.ActivitySearchGoodsBinding;

import java.util.List;

public class SearchGoodsActivity extends CommonActivity {

    private SearchServiceProvide mServiceProvide;

    private TagBaseAdapter mAdapter;

    private ActivitySearchGoodsBinding mViewBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = ActivitySearchGoodsBinding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());


        mViewBind.searchOrder.edtSearchValue.setHint("请输入您要搜索的内容");
        // resultValue and getDataAll both use this provider, so it must be fetched before
        // getDataAll runs below.
        mServiceProvide = (SearchServiceProvide) ARouter.getInstance().build("/search_provide/search_provide").navigation();
        mViewBind.searchOrder.btnSearchLeft.setOnClickListener(v -> {
            finish();
        });
        mViewBind.searchOrder.tvSearchGo.setOnClickListener(v -> {
            resultValue();
        });

        mViewBind.searchOrder.edtSearchValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    resultValue();
                }
                // Returning false leaves the editor event unconsumed, so default handling still
                // runs after a search action.
                return false;
            }
        });

        getDataAll();

    }

    private void resultValue() {
        String keyword = mViewBind.searchOrder.edtSearchValue.getInputText().trim();
        // Input of only spaces trims to empty. The field is cleared so the spaces disappear, and a
        // toast is shown instead of returning a result.
        if (TextUtils.isEmpty(keyword)) {
            mViewBind.searchOrder.edtSearchValue.setText(null);
            showToast("搜索关键字不能为空");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("value", keyword);
        setResult(RESULT_OK, intent);
        mServiceProvide.saveSearchHistory(keyword, 5);
        finish();
    }


    private void getDataAll() {

        List<OptionInterface> searchByType = mServiceProvide.getSearchByType(5);
        // A null history and an empty one are treated alike: the empty label shows and the clear
        // icon is made invisible, which keeps its layout space.
        if (searchByType == null || searchByType.isEmpty()) {
            mViewBind.tvSearchEmpty.setVisibility(View.VISIBLE);
            mViewBind.imgSearchRemove.setVisibility(View.INVISIBLE);
        } else {
            mViewBind.imgSearchRemove.setVisibility(View.VISIBLE);
            mViewBind.imgSearchRemove.setOnClickListener(v -> {
                mServiceProvide.deleteSearchHistoryByType(5);
                // After deleting, the history is read again, so the same method refreshes the tag
                // cloud with the now empty list.
                getDataAll();
            });
        }

        // The adapter and its click listener are created only on the first call. Later calls just
        // put the new data into the existing adapter.
        if (mAdapter == null) {
            mAdapter = new TagBaseAdapter(this, searchByType);
            mViewBind.flowHistory.setAdapter(mAdapter);
            mViewBind.flowHistory.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
                @Override
                public void itemClick(OptionInterface data, int position) {
                    Intent intent = new Intent();
                    // A tapped tag is returned under the same "value" key as a typed keyword, but
                    // it is not saved to history again.
                    intent.putExtra("value", data.getTargetValue());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            mAdapter.setData(searchByType);
        }

    }
}
