/*
 * Every callback here is abstract, so each implementer must handle pay data together with its
 * payType, the user info and the recharge config list.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.PayEntity;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.mine_module.main.entity.RechargeConfigBean;

import java.util.List;

public interface InvestInterfaceView extends BaseView {
    void resultPayData(PayEntity body, String payType);
    void resultUserInfo(UserInfoBean body);
    void resultSysRechargeConfig(List<RechargeConfigBean> body);
}
