/*
 * Both callbacks are required: one delivers user info, the other the VIP opening price.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.PriceBean;
import io.dcloud.common_lib.entity.UserInfoBean;

public interface VipInterfaceView extends BaseView {

    void resultUserInfo(UserInfoBean body);

    void resultOpenVipPrice(PriceBean body);
}
