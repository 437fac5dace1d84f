/*
 * Shows a company search screen with the saved search history and, when opened without a "from"
 * extra, a credit ranking list. Router injection in onCreate must run before the history is read,
 * because initCompanyHistory calls the injected search service. Tapping the search field or a
 * history tag opens SearchValueActivity with request code 11. Its result refreshes the history and
 * is passed back to the caller through resultData, which sets RESULT_OK and finishes. A ranking
 * item is either returned the same way or, when there is no "from", opens the publishing screen
 * for its user.
 */
package io.dcloud.source_module.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.iprovide.OptionInterface;
import io.dcloud.common_lib.iprovide.SearchServiceProvide;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.flow.TagBaseAdapter;
import io.dcloud.common_lib.widget.flow.TagCloudLayout;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.source_module.adapter.SourceRankingAdapter;
import io.dcloud.source_module.databinding.ActivitySourceSearchBinding;
import io.dcloud.source_module.entity.SourceCompanyBean;
import io.dcloud.source_module.presenter.SourcePresenter;
import io.dcloud.source_module.view.SourceView;

import java.util.List;

public class SourceSearchActivity extends BaseActivity<SourceView, SourcePresenter, ActivitySourceSearchBinding> implements SourceView {

    private static final String TAG = "SourceSearchActivity";
    // Injected by SourceSearchActivity$$ARouter$$Autowired
    SearchServiceProvide mServiceProvide;
    private TagBaseAdapter historyAdapter;
    /**
     * Empty or absent means standalone browsing, where the ranking is shown and items open the
     * publish screen; any other value means picker mode, where the chosen company is returned to
     * the caller.
     */
    private String from;

    @Override
    protected SourcePresenter getPresenter() {
        return new SourcePresenter();
    }

    @Override
    protected ActivitySourceSearchBinding getViewBind() {
        return ActivitySourceSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initCompanyHistory, which dereferences mServiceProvide.
        ARouter.getInstance().inject(this);
        from = getIntent().getStringExtra("from");
        initCompanyHistory();
        // The ranking is loaded only in standalone mode, so the presenter always receives a null
        // or empty from here.
        if (TextUtils.isEmpty(from)) {
            mViewBinding.mSourcePaiTitle.setVisibility(View.VISIBLE);
            mPresenter.getCreditRankingList(from);
        }
        initView();
    }

    private void initView() {
        mViewBinding.tvSearchLeft.setOnClickListener(view -> finish());
        // Request code 11 is the one matched in onActivityResult; from is forwarded unchanged.
        mViewBinding.tvSearchValue.setOnClickListener(view -> startActivityForResult(new Intent(mContext, SearchValueActivity.class).putExtra("from", from), 11));
        mViewBinding.flowHistory.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(OptionInterface option, int position) {
                // A history tag starts the same search, passing its target value as the "value"
                // extra.
                startActivityForResult(new Intent(mContext, SearchValueActivity.class).putExtra("from", from).putExtra("value", option.getTargetValue()), 11);
            }
        });
        mViewBinding.imgSearchRemove.setOnClickListener((view -> {
            // Type 1 is the company history shown here; re-reading it afterwards updates the tags
            // and the empty hint.
            mServiceProvide.deleteSearchHistoryByType(1);
            initCompanyHistory();
        }));
    }

    private void initCompanyHistory() {
        // The list may be null; that case shows the empty hint but is still handed to the adapter.
        List<OptionInterface> companyList = mServiceProvide.getSearchByType(1);
        if (companyList == null || companyList.isEmpty()) {
            mViewBinding.tvSearchEmpty.setVisibility(View.VISIBLE);
            mViewBinding.imgSearchRemove.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.imgSearchRemove.setVisibility(View.VISIBLE);
            mViewBinding.tvSearchEmpty.setVisibility(View.GONE);
        }
        // The adapter is created once and later refreshes only swap its data, so deleting history
        // and returning from a search reuse the same adapter.
        if (historyAdapter == null) {
            historyAdapter = new TagBaseAdapter(this, companyList);
            mViewBinding.flowHistory.setAdapter(historyAdapter);
        } else {
            historyAdapter.setData(companyList);
        }
    }

    @Override
    public void resultTopCompany(List<SourceCompanyBean> resuletData) {
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(this));
        SourceRankingAdapter adapter = new SourceRankingAdapter(mContext, resuletData);
        mViewBinding.mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<SourceCompanyBean>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, SourceCompanyBean data, int position) {
                // In picker mode the tapped company's name and id go back to the caller; otherwise
                // its user's publishing screen opens.
                if (!TextUtils.isEmpty(from)) {
                    resultData(data.getTargetName(), data.getTargetId());
                } else {
                    SourcePublishActivity.startAct(mContext, data.getUserId());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the history and this screen as they are.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 11:
                // History is re-read before returning; a null result intent only refreshes the
                // tags and keeps this screen open.
                initCompanyHistory();
                if (data != null) {
                    resultData(data.getStringExtra("targetName"), data.getStringExtra("targetId"));
                }
                break;
        }
    }

    /**
     * Uses the same "targetName" and "targetId" keys that onActivityResult reads from the search
     * screen, so callers see one result shape from both paths.
     */
    private void resultData(String name, String id) {
        Intent intent = new Intent();
        intent.putExtra("targetName", name);
        intent.putExtra("targetId", id);
        setResult(RESULT_OK, intent);
        finish();
    }
}
