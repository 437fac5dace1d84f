/*
 * Shows the credit ranking list inside a fragment, where each tapped company opens the publishing
 * screen for its user. onActivityCreated asks the presenter for the list with a null "from", then
 * builds the RecyclerView around an empty adapter, which resultTopCompany later fills.
 */
package io.dcloud.source_module.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.source_module.adapter.SourceRankingAdapter;
import io.dcloud.source_module.databinding.FragmentSourceRankingBinding;
import io.dcloud.source_module.entity.SourceCompanyBean;
import io.dcloud.source_module.presenter.SourcePresenter;
import io.dcloud.source_module.ui.SourcePublishActivity;
import io.dcloud.source_module.view.SourceView;

import java.util.List;

public class SourceRankingFragment extends BaseFragment<SourceView, SourcePresenter, FragmentSourceRankingBinding> implements SourceView {
    private static final String TAG = "SourceRankingFragment";
    /**
     * Created in initView; resultTopCompany expects it to exist when the presenter answers.
     */
    private SourceRankingAdapter mAdapter;

    /**
     * The arguments bundle is empty and nothing in this class reads it.
     */
    public static SourceRankingFragment newInstance() {
        Bundle args = new Bundle();
        SourceRankingFragment fragment = new SourceRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SourcePresenter getPresenter() {
        return new SourcePresenter();
    }

    @Override
    protected FragmentSourceRankingBinding getViewBind(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentSourceRankingBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sent before initView creates mAdapter, so the reply must be delivered after initView has
        // run.
        mPresenter.getCreditRankingList(null);
        initView();
    }

    private void initView() {
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(getContext()));
        // With the animator off, whole-list updates from setData are drawn without item
        // animations.
        mViewBinding.mRecycleView.setItemAnimator(null);
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mAdapter = new SourceRankingAdapter(getContext());
        mViewBinding.mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener<SourceCompanyBean>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, SourceCompanyBean data, int position) {
                SourcePublishActivity.startAct(getContext(), data.getUserId());
            }
        });
    }

    @Override
    public void resultTopCompany(List<SourceCompanyBean> resuletData) {
        // Replaces the adapter's contents; the layout manager, divider and click handler set in
        // initView stay as they are.
        mAdapter.setData(resuletData);
    }
}
