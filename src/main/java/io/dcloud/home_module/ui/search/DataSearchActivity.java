/*
 * Shows a search box with tags of past queries held by a SearchServiceProvide. It returns the
 * chosen text to the caller as the "searchData" extra with result code 2001. The history category
 * comes from the "configHistoryNo" intent extra, and every provider call passes it. Typed queries
 * are saved to history before returning, while tapped history tags are returned without saving.
 * The trash icon asks for confirmation before it clears the whole category.
 */
package io.dcloud.home_module.ui.search;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.iprovide.OptionInterface;
import io.dcloud.common_lib.iprovide.SearchServiceProvide;
import io.dcloud.common_lib.widget.ClearEditText;
import io.dcloud.common_lib.widget.flow.TagBaseAdapter;
import io.dcloud.common_lib.widget.flow.TagCloudLayout;
import io.dcloud.home_module.databinding.ActivityDataSearchBinding;
import io.dcloud.home_module.presenter.DataSearchPresenter;
import io.dcloud.home_module.view.DataSearchView;

import java.util.List;

public class DataSearchActivity extends BaseActivity<DataSearchView, DataSearchPresenter, ActivityDataSearchBinding> {

    /**
     * -1 is also the fallback when the intent has no "configHistoryNo" extra, and it is passed to
     * the provider as is.
     */
    private int mHistoryConfigNo = -1;//默认为-1

    /**
     * The result code the caller checks. Both the tag path and the typed path return with it.
     */
    public static final int RESULT_SEARCH_DATA = 2001;

    /**
     * Package-private so that the injector class in this package can assign it. In this class it
     * is set only by the inject call in onCreate.
     */
    SearchServiceProvide mServiceProvide;

    private TagBaseAdapter historyAdapter;

    @Override
    protected DataSearchPresenter getPresenter() {
        return new DataSearchPresenter();
    }

    @Override
    protected ActivityDataSearchBinding getViewBind() {

        return ActivityDataSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getSearchByType below, which dereferences mServiceProvide.
        ARouter.getInstance().inject(this);

        //设置提示tag
        mViewBinding.tvSearchValue.setHint(getIntent().getStringExtra("hintTag"));

        //设置历史点击记录
        String data = getIntent().getStringExtra("searchData");
        if (!TextUtils.isEmpty(data)) {
            mViewBinding.tvSearchValue.setValue(data);
        }

        //获取历史搜索记录数据配置项number
        mHistoryConfigNo = this.getIntent().getIntExtra("configHistoryNo", -1);

        // The list may be null or empty. Either way it goes to the adapter unchanged, and only the
        // empty-text and trash visibility change.
        List<OptionInterface> optionInterfaceList = mServiceProvide.getSearchByType(mHistoryConfigNo);

        //根据是否有历史记录，来显示是否清除所有记录的垃圾桶
        if (optionInterfaceList == null || optionInterfaceList.isEmpty()) {
            mViewBinding.tvSearchEmpty.setVisibility(View.VISIBLE);
            mViewBinding.imgSearchRemove.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.imgSearchRemove.setVisibility(View.VISIBLE);
        }

        historyAdapter = new TagBaseAdapter(this, optionInterfaceList);
        mViewBinding.flowHistory.setAdapter(historyAdapter);

        //每个Tag的点击事件
        mViewBinding.flowHistory.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(OptionInterface option, int position) {

                //数据回传至搜索页面
                if (!TextUtils.isEmpty(option.getTargetValue())) {
                    Intent intent = new Intent();
                    // A tapped tag is returned as stored and is not saved again, so the history
                    // order stays as it was.
                    intent.putExtra("searchData", option.getTargetValue());
                    DataSearchActivity.this.setResult(RESULT_SEARCH_DATA, intent);
                    DataSearchActivity.this.finish();
                } else {
                    Toast.makeText(DataSearchActivity.this, "请输入查询条件", Toast.LENGTH_SHORT).show();
                }

            }
        });

        mViewBinding.vSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataSearchActivity.this.finish();
            }
        });
        mViewBinding.vSearchBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is used only for the empty check and for history. The extra put
                // below re-reads the untrimmed text, so surrounding spaces still reach the caller.
                String searchData = mViewBinding.tvSearchValue.getText().toString().trim();

                if (!TextUtils.isEmpty(searchData)) {

                    //数据回传至搜索页面
                    saveHistory(searchData);
                    Intent intent = new Intent();
                    intent.putExtra("searchData", mViewBinding.tvSearchValue.getText().toString());
                    DataSearchActivity.this.setResult(RESULT_SEARCH_DATA, intent);
                    DataSearchActivity.this.finish();

                } else {
                    // Clears input that held only whitespace, so the field is empty again.
                    mViewBinding.tvSearchValue.setText(null);

                    Toast.makeText(DataSearchActivity.this, "请输入查询条件", Toast.LENGTH_SHORT).show();

                }

            }
        });

        //设置编辑框的清除事件
        mViewBinding.tvSearchValue.setClearInputSearchListener(new ClearEditText.OnClearInputSearchListener() {
            @Override
            public void onClearListener() {
                mViewBinding.tvSearchValue.setText(null);
            }
        });

        //点击按钮删除所有历史记录
        mViewBinding.imgSearchRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAllHistory();
            }
        });
    }

    /**
     * Re-reads the list from the provider rather than using the adapter's copy. Example: with
     * eight entries stored and a new query "tea", entry 0 is deleted and "tea" is saved, which
     * keeps eight. If "tea" is already listed, nothing is written. The adapter is not updated
     * here, since the caller finishes the activity right after.
     */
    private void saveHistory(String searchData) {
        List<OptionInterface> optionInterfaceList = mServiceProvide.getSearchByType(mHistoryConfigNo);
        boolean alreadySaved = false;
        for (int i = 0; i < optionInterfaceList.size(); i++) {
            // The match is an exact, case-sensitive String.equals, so "Tea" and "tea" count as
            // different entries.
            if (optionInterfaceList.get(i).getTargetValue().equals(searchData)) {
                alreadySaved = true;
            }
        }
        if (!alreadySaved) {
            //数据最长存储数量8条
            if (optionInterfaceList.size() >= 8) {
                String removeData = optionInterfaceList.get(0).getTargetValue();
                mServiceProvide.deleteSearchHistoryByData(mHistoryConfigNo, removeData);
            }
            // The provider's argument order is data first and category second, the reverse of
            // deleteSearchHistoryByData.
            mServiceProvide.saveSearchHistory(searchData, mHistoryConfigNo);
        }

        //处理ui层
        mViewBinding.tvSearchEmpty.setVisibility(View.GONE);
        mViewBinding.imgSearchRemove.setVisibility(View.VISIBLE);
    }

    /**
     * Deletion runs only from "确定", which is wired to the negative button. "取消" sits on the
     * positive button and only closes the dialog.
     */
    public void deleteAllHistory() {

        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("确定删除所有数据吗?")
                .setNegativeButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    mServiceProvide.deleteSearchHistoryByType(mHistoryConfigNo);
                    mServiceProvide.getSearchByType(mHistoryConfigNo);
                    //数据为空清除历史
                    historyAdapter.clearAllData();
                    // The adapter is emptied locally instead of being reloaded, so the tags
                    // disappear at once while the activity stays open.
                    historyAdapter.notifyDataSetChanged();
                    mViewBinding.tvSearchEmpty.setVisibility(View.VISIBLE);
                    mViewBinding.imgSearchRemove.setVisibility(View.INVISIBLE);
                })
                .setPositiveButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }
}
