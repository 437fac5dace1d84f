/*
 * Logs the user out: it sends the stored refresh token to the quitLogin endpoint and tells the
 * view when the server accepts it.
 */
package io.dcloud.mine_module.main.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.view.SettingInterfaceView;

/**
 * 设置
 */
public class SettingPresenter extends BasePresenter<SettingInterfaceView> {
    public void quitLogin() {
        mView.loading();
        // The token is read from MMKV under REFRESH_TOKEN and sent with appType 1.
        // quitLoginSuccess fires only when filterData2 returns true.
        String refreshToken = MMKVTools.getInstance().getString("REFRESH_TOKEN");
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("appType", 1);
        map.put("refreshToken", refreshToken);
        NetWorkApi.getService(MineApiService.class).quitLogin(map).observe(mLifecycleOwner, responseData -> {
            if (filterData2(responseData)) {
                mView.quitLoginSuccess();
            }
        });
    }
}
