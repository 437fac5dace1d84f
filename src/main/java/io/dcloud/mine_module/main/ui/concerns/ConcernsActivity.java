/*
 * Shows a two-page pager of follow and fan lists and titles the screen with the saved user's
 * nickname when one is stored. Each page's fragment reports its total through onResultCount, which
 * rewrites that tab's title. The tab index doubles as the list type.
 */
package io.dcloud.mine_module.main.ui.concerns;

import android.os.Bundle;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.mine_module.databinding.ActivityConcernsBinding;
import io.dcloud.mine_module.main.ainterface.OnResultFensCountCallback;
import io.dcloud.mine_module.main.ui.concerns.adapter.ConcernsPageAdapter;

public class ConcernsActivity extends CommonActivity implements OnResultFensCountCallback {
    private ActivityConcernsBinding mViewBind;
    private ConcernsPageAdapter mAdapter;
    /**
     * Initial tab titles, each with a count of zero. Index 0 becomes the follow page and index 1
     * the fans page, because the page adapter passes each position on as the fragment type.
     */
    private String[] arr = {"关注(0)", "粉丝(0)"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = ActivityConcernsBinding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());
        UserInfoBean bean = MMKVTools.getInstance().getUserInfo();
        if (bean != null) {
            mViewBind.mCommonTitle.setTitleText(bean.getUserNick());
        }
        init();
    }

    private void init() {
        mAdapter = new ConcernsPageAdapter(getSupportFragmentManager(), arr);
        mViewBind.mViewPager.setAdapter(mAdapter);
        // Builds the tabs from the adapter's page titles, so they show the zero counts until a
        // fragment reports its total.
        mViewBind.mTabLayout.setupWithViewPager(mViewBind.mViewPager);
    }

    @Override
    public void onResultCount(int type, int count) {
        // A null tab for an unknown type, or a call after onDestroy has cleared the binding,
        // throws here; the exception is printed and the title stays as it was.
        try {
            mViewBind.mTabLayout.getTabAt(type).setText(getTitle(type, count));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTitle(int type, int count) {
        // Type 0 gets the follow title and any other type gets the fans title; for example, (1,
        // 12) yields the fans title with "(12)".
        if (type == 0) return "关注(" + count + ")";
        return "粉丝(" + count + ")";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBind = null;
    }
}
