/*
 * Search screen where the user types a keyword or taps a tag, and the screen opens
 * SearchResultActivity with that text under the extra "key". A typed search is checked against the
 * history tags already shown and handed to SearchPresenter for saving only when it is new; the
 * presenter is then asked to reload the history. The presenter answers through the
 * SearchInterfaceView callbacks here, which fill the history and hot tag clouds and toggle the
 * empty text and the clear-all icon. Both tag clouds use this activity as their click listener.
 * historyAdapter is the state that searchValue reads and the callbacks refill.
 */
package io.dcloud.home_module.ui.search;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.iprovide.OptionInterface;
import io.dcloud.common_lib.widget.flow.TagBaseAdapter;
import io.dcloud.common_lib.widget.flow.TagCloudLayout;
import io.dcloud.home_module.R;
import io.dcloud.home_module.databinding.ActivitySerchBinding;
import io.dcloud.home_module.presenter.SearchPresenter;
import io.dcloud.home_module.view.SearchInterfaceView;
import io.dcloud.roomdb_lib.table.SearchHistoryTable;

import java.util.List;

/**
 * 搜索功能
 */
@Route(path = "/search/activity_act")
public class SearchActivity extends BaseActivity<SearchInterfaceView, SearchPresenter, ActivitySerchBinding>
        implements SearchInterfaceView, TagCloudLayout.TagItemClickListener {
    private static final String TAG = "SearchActivity";
    /**
     * Cached from the title bar binding in onCreate; searchValue reads and clears it, so it must
     * be set before any search runs.
     */
    private EditText edtSearchValue;
    /**
     * Adapter of the history cloud, created empty in onCreate; its data is the list searchValue
     * checks so that a keyword already in history is not saved twice.
     */
    private TagBaseAdapter historyAdapter;

    @Override
    protected SearchPresenter getPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected ActivitySerchBinding getViewBind() {
        return ActivitySerchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edtSearchValue = mViewBinding.includeTitle.edtSearchValue;

        mViewBinding.includeTitle.edtSearchValue.setHint(getString(R.string.str_search_hint));
        mViewBinding.includeTitle.tvSearchGo.setOnClickListener(v -> searchValue());
        mViewBinding.includeTitle.edtSearchValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchActivity.this.searchValue();
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs after the search starts.
                return false;
            }
        });
        mViewBinding.includeTitle.btnSearchLeft.setOnClickListener(v -> finish());
        mViewBinding.imgSearchRemove.setOnClickListener(view -> mPresenter.deleteAllHistory(this));
        TagCloudLayout flowHistory = mViewBinding.flowHistory;
        flowHistory.setItemClickListener(this);
        flowHistory.setAdapter(historyAdapter = new TagBaseAdapter(this, null));
    }

    /**
     * Only typed input comes here; tag taps go straight to itemClick and never touch history.
     * Example: with history tags "pump" and "crane", the input " crane " is trimmed to "crane" and
     * matches, so nothing is saved, but the history is still reloaded.
     */
    private void searchValue() {
        String searchContext = edtSearchValue.getText().toString().trim();
        if (TextUtils.isEmpty(searchContext)) {
            // Blank or whitespace-only input is cleared from the field so leftover spaces don't
            // stay, and no search starts.
            edtSearchValue.setText(null);
            showMessage("搜索关键字不能为空");
            return;
        }
        startActivity(new Intent(this, SearchResultActivity.class).putExtra("key", searchContext));
        edtSearchValue.setText(null);
        boolean isSave = true;
        List<OptionInterface> data = historyAdapter.getData();
        if (null != data) {
            for (OptionInterface history : data) {
                if (TextUtils.equals(history.getTargetValue(), searchContext)) {
                    isSave = false;
                }
            }
        }
        if (isSave) {
            mPresenter.saveHistory(searchContext);
        }
        mPresenter.getSearchHistoryData();
    }

    @Override
    public void resultHistoryData(List<OptionInterface> list) {
        if (null == list || list.isEmpty()) {
            mViewBinding.tvSearchEmpty.setVisibility(View.VISIBLE);
            return;
        }
        historyAdapter.setData(list);
        mViewBinding.imgSearchRemove.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeALlHistoryData() {
        if (null != historyAdapter) {
            historyAdapter.clearAllData();
        }
        // INVISIBLE rather than GONE hides the icon but keeps its space in the layout.
        mViewBinding.imgSearchRemove.setVisibility(View.INVISIBLE);
        mViewBinding.tvSearchEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void resultSaveHistory(String savedHistory) {
        new SearchHistoryTable().setTitle(savedHistory);
        mViewBinding.tvSearchEmpty.setVisibility(View.GONE);
        mViewBinding.imgSearchRemove.setVisibility(View.VISIBLE);
        if (null == historyAdapter) {
            historyAdapter = new TagBaseAdapter(this, null);
            mViewBinding.flowHistory.setAdapter(historyAdapter);
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void resultHotData(List<OptionInterface> list) {
        if (null == list || list.isEmpty()) return;
        TagCloudLayout flowHot = mViewBinding.flowHot;
        flowHot.setItemClickListener(this);
        flowHot.setAdapter(new TagBaseAdapter(this, list));
    }

    @Override
    public void itemClick(OptionInterface item, int position) {
        startActivity(new Intent(this, SearchResultActivity.class).putExtra("key", item.getTargetValue()));
    }
}
