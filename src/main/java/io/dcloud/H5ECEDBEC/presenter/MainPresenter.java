/*
 * Presenter for the main screen that pushes results to MainView through LiveData observed on the
 * presenter's lifecycle owner. getUnReadMessageSize fetches the contact service from ARouter on
 * first use and forwards each non-null unread count. callPhone loads the manager contact over the
 * network and caches it; once cached, later calls answer from the cache without loading.
 */
package io.dcloud.H5ECEDBEC.presenter;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.H5ECEDBEC.view.MainView;
import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.iprovide.ContactServiceProvide;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.messaage_module.api.MessageServiceApi;
import io.dcloud.messaage_module.entity.ManagerInfoEntity;

public class MainPresenter extends BasePresenter<MainView> {
    private static final String TAG = "MainPresenter";
    private ContactServiceProvide mContactServiceProvide;
    private ManagerInfoEntity infoEntity;

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public void getUnReadMessageSize(String userId) {
        if (mContactServiceProvide == null) {
            // Looked up by route path only on the first call, then reused for all later queries.
            mContactServiceProvide = (ContactServiceProvide) ARouter.getInstance().build("/provide/message_contact_provide").navigation();
        }
        mContactServiceProvide.queryUnReadSize(userId)
                .observe(mLifecycleOwner, aLong -> {
                    if (aLong == null) {
                        return;
                    }
                    mView.showMessageCount(aLong);
                });
    }

    public void callPhone() {
        if (infoEntity != null) {
            mView.showPhoneInfo(infoEntity);
            return;
        }
        mView.loading();
        NetWorkApi.getService(MessageServiceApi.class).callPhone()
                .observe(mLifecycleOwner, response -> {
                    // When filterData returns null, nothing is cached, so the next callPhone loads
                    // again.
                    ManagerInfoEntity managerInfoEntity = filterData(response);
                    if (managerInfoEntity == null) {
                        return;
                    }
                    infoEntity = managerInfoEntity;
                    mView.showPhoneInfo(managerInfoEntity);
                });
    }
}
