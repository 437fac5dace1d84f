/*
 * Shows the user's collected goods in one list, with five tabs, one per goods type. Selecting a
 * tab either shows that type's cached list or asks the presenter to load it. The presenter answers
 * through resultCollection, which fills the cache and updates the adapter only when the answer is
 * for the type now selected. Row actions from the adapter go to the presenter, to cancel a
 * collection or query phone history, or they open dialogs asking the user to set a pay password or
 * a phone number. When a cancellation completes, action removes the row and posts an event to
 * another screen.
 */
package io.dcloud.home_module.ui.function;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.dialog.FirstGetPhoneDialog;
import io.dcloud.common_lib.dialog.PaySuccessCallDialog;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.home_module.adapter.DeviceAdapter;
import io.dcloud.home_module.databinding.ActivityCollectionBinding;
import io.dcloud.home_module.entity.GoodsRecordBean;
import io.dcloud.home_module.presenter.FunctionPresenter;
import io.dcloud.home_module.view.FunctionView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/home_goods_/collection")
public class CollectionActivity extends BaseActivity<FunctionView, FunctionPresenter, ActivityCollectionBinding> implements FunctionView {

    private final static String TAG = "CollectionActivity";
    private TabLayout mTabLayout;//tab栏
    private DeviceAdapter mDeviceAdapter;
    /**
     * Goods type of the selected tab. It is used to discard late results for other types and is
     * passed to the phone-history query.
     */
    private int mSelectGoodType;//选择的
    private final String[] tabTitles = {"二手材料", "二手设备", "材料租赁", "设备租赁", "共享仓库"};
    private final int[] goodTypes = {1, 2, 3, 4, 5};
    /**
     * Keyed by goods type. Only non-empty lists are stored, so a type that returned nothing is
     * fetched again each time its tab is selected.
     */
    private ArrayMap<Integer, List<GoodsRecordBean>> mCacheData;//缓存数据


    @Override
    protected FunctionPresenter getPresenter() {
        return new FunctionPresenter();
    }

    @Override
    protected ActivityCollectionBinding getViewBind() {
        return ActivityCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabLayout = mViewBinding.mTabLayout;
        mCacheData = new ArrayMap<>();
        // Tabs are added before the listener is registered, so the first tab's automatic selection
        // triggers no load. The end of onCreate loads type 1 itself.
        for (String s : tabTitles) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Tab position indexes goodTypes, so tabTitles and goodTypes must keep the same length
                // and order; the third tab, for example, loads type 3.
                mSelectGoodType = goodTypes[tab.getPosition()];
                // On a cache hit the list is shown straight from memory, with no loading indicator
                // and no presenter request.
                List<GoodsRecordBean> goodsRecordBeans = mCacheData.get(mSelectGoodType);
                if (goodsRecordBeans != null && !goodsRecordBeans.isEmpty()) {
                    resultCollection(goodsRecordBeans, mSelectGoodType);
                } else {
                    loading();
                    mPresenter.getCollectionDataByGoodType(mSelectGoodType);
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(this));
        mDeviceAdapter = new DeviceAdapter(this);
        mDeviceAdapter.setSwipe(true);
        mViewBinding.mRecycleView.setAdapter(mDeviceAdapter);
        mDeviceAdapter.setOnDeviceActionListener(new DeviceAdapter.OnDeviceActionListener() {
            @Override
            public void onAction(GoodsRecordBean data, int position) {
                // The adapter position travels with the request so that action can remove the same
                // row afterwards.
                mPresenter.cancelCollection(data.getId(), position);
            }

            @Override
            public void onTips(boolean isNeekPayPass, boolean isNeekMobile) {
                // When both flags are set, only the pay-password prompt appears. The phone dialog
                // shows only when no pay password is needed.
                if (isNeekPayPass) {
                    SingleActionTitleDialog.newInstance("提示", "暂未设置支付密码,是否去设置").setSingleActionListener(() -> {
                        ARouter.getInstance().build("/setting_change_pass_word/pass_word").withInt("changeType", 3).navigation();
                    }).show(getSupportFragmentManager(), SingleActionTitleDialog.class.getSimpleName());
                } else if (isNeekMobile) {
                    FirstGetPhoneDialog.newInstance().show(getSupportFragmentManager(), FirstGetPhoneDialog.class.getSimpleName());
                }
            }

            @Override
            public void callPhone(GoodsRecordBean data) {
                // The type sent is the selected tab's type, taken from the field rather than from
                // the row's data.
                mPresenter.queryMobileHistory(mContext, data.getId(), mSelectGoodType);
            }
        });
        // Sets the field before the request, so the first response passes the type check in
        // resultCollection. Unlike a tab switch, loading() is not called here.
        mSelectGoodType = goodTypes[0];
        mPresenter.getCollectionDataByGoodType(goodTypes[0]);
    }

    @Override
    public void callPhoneUserInfo(GoodsPublishPhoneInfo data, int id) {
        PaySuccessCallDialog.newInstance(data).show(getSupportFragmentManager(), "1");
    }

    @Override
    public void resultCollection(List<GoodsRecordBean> list, int selectGoodType) {
        // An empty list is still sent to the adapter below, which clears the rows of the current
        // type, but it is never cached.
        if (!list.isEmpty()) {
            mCacheData.put(selectGoodType, list);
        }
        // Example: the user opens tab 3, then switches to tab 4 before type 3 returns. Type 3's
        // list is cached but not displayed, so tab 4's rows stay visible.
        if (selectGoodType == mSelectGoodType) {
            mDeviceAdapter.reSetData(list);
        }
    }

    /**
     * 用于取消收藏
     *
     * @param position 下标
     */
    @Override
    public void action(int position) {
        // Only the adapter's row is removed here; the cache map is not changed directly.
        mDeviceAdapter.removeData(position);
        //通知我的界面ACTIVITY刷新数据
        EventBus.getDefault().post(new EventBusModel("/mine/main3", 1, null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared on destroy, so a new instance of the activity always loads every type from the
        // presenter again.
        mCacheData.clear();
    }
}
