/*
 * Searches companies and lists the matches. The starting intent may carry "value", which is
 * searched at once and shown in the search box. It may also carry "from": when from is non-empty,
 * tapping a result returns that item's target name and id to the caller. Otherwise the tap opens
 * SourcePublishActivity for the item's user. Results arrive through resultTopCompany, and each
 * search typed and sent by hand also stores its keyword through the injected SearchServiceProvide.
 */
package io.dcloud.source_module.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.iprovide.SearchServiceProvide;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.source_module.adapter.SourceRankingAdapter;
import io.dcloud.source_module.databinding.ActivitySearchValueBinding;
import io.dcloud.source_module.entity.SourceCompanyBean;
import io.dcloud.source_module.presenter.SourcePresenter;
import io.dcloud.source_module.view.SourceView;

import java.util.List;

public class SearchValueActivity extends BaseActivity<SourceView, SourcePresenter, ActivitySearchValueBinding> implements SourceView {
    private SourceRankingAdapter mAdapter;
    /**
     * Read once from the intent. Whether it is empty decides both the target type the presenter
     * sends and what tapping an item does.
     */
    private String from;
    /**
     * Not private, so the ARouter helper class in this package can assign it during inject.
     */
    SearchServiceProvide mServiceProvide;

    @Override
    protected SourcePresenter getPresenter() {
        return new SourcePresenter();
    }

    @Override
    protected ActivitySearchValueBinding getViewBind() {
        return ActivitySearchValueBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any search is sent from the title bar, since saveHistory uses
        // mServiceProvide.
        ARouter.getInstance().inject(this);

        from = getIntent().getStringExtra("from");
        String value = getIntent().getStringExtra("value");

        // Creates mAdapter before the first search is sent, so resultTopCompany always has an
        // adapter to fill.
        initView();

        initListener();

        if (!TextUtils.isEmpty(value)){
            mPresenter.getSearchTCompany(value,from);
            mViewBinding.includeTitle.edtSearchValue.setValue(value);
        }
    }

    private void initView() {
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(this));
        mAdapter = new SourceRankingAdapter(mContext);
        mViewBinding.mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener<SourceCompanyBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SourceCompanyBean itemData, int position) {
                // A non-empty from means the screen was opened to pick a company. The chosen
                // target goes back as the activity result, and the screen closes.
                if (!TextUtils.isEmpty(from)){
                    Intent intent = new Intent();
                    intent.putExtra("targetName",itemData.getTargetName());
                    intent.putExtra("targetId",itemData.getTargetId());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }else {
                    SourcePublishActivity.startAct(mContext,itemData.getUserId());
                }
            }
        });
    }

    private void initListener() {
        mViewBinding.includeTitle.edtSearchValue.setHint("搜索公司");
        mViewBinding.includeTitle.btnSearchLeft.setOnClickListener(v -> {
            finish();
        });
        mViewBinding.includeTitle.tvSearchGo.setOnClickListener(v -> {
            // Trimmed, so a keyword made only of spaces counts as empty.
            String key = mViewBinding.includeTitle.edtSearchValue.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                // Clears any leftover whitespace from the box before showing the message.
                mViewBinding.includeTitle.edtSearchValue.setText(null);
                showMessage("搜索关键字不能为空");
                return;
            }

            mPresenter.getSearchTCompany(key,from);
            // The keyword is saved even before any result has arrived.
            saveHistory(key);
        });
    }

    private void saveHistory(String key) {
        mServiceProvide.saveSearchHistory(key,
                1);
        // Sets OK with no extras. A later pick made when from is non-empty replaces this with a
        // result carrying the target.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void resultTopCompany(List<SourceCompanyBean> data) {
        mAdapter.setData(data);
    }
}
