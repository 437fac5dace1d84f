/*
 * The credit tab shows the signed-in user's credit score, name and grade. Once its activity is
 * created, it asks the presenter for the credit grade of the user id kept in MMKV; the presenter
 * answers through resultSource, which fills the wave progress with the credit, the name text with
 * the target name and the level text with the grade.
 */
package io.dcloud.source_module.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.source_module.databinding.FragmentSourceCreditBinding;
import io.dcloud.source_module.entity.SourceStateBean;
import io.dcloud.source_module.presenter.SourcePresenter;
import io.dcloud.source_module.view.SourceView;

/**
 * The credit tab: the signed-in user's credit score, name and grade.
 */
public class SourceCreditFragment extends BaseFragment<SourceView, SourcePresenter, FragmentSourceCreditBinding> implements SourceView {
    private static final String TAG = "SourceCreditFragment";

    public static SourceCreditFragment newInstance() {
        Bundle args = new Bundle();
        SourceCreditFragment fragment = new SourceCreditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SourcePresenter getPresenter() {
        // Each call makes a new presenter.
        return new SourcePresenter();
    }

    @Override
    protected FragmentSourceCreditBinding getViewBind(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentSourceCreditBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The user id is read from the MMKV store at this point, so it reflects whoever is signed
        // in when the tab opens.
        mPresenter.getCreditGrade(MMKVTools.getInstance().getUserId());
    }

    @Override
    public void resultSource(SourceStateBean bean) {
        // The credit value goes to the wave view unchanged as its progress.
        mViewBinding.mWaveProgressView.setProgress(bean.getCredit());
        mViewBinding.tvSourceCompanyName.setText(bean.getTargetName());
        mViewBinding.tvSourceLevel.setText(bean.getGrade());
    }
}
