/*
 * Fills EditUserInfoActivity's mUserInfoBean from the launching intent's "userInfoBean" parcelable
 * extra when ARouter injection runs on that activity; it also looks up ARouter's
 * SerializationService first.
 */
package io.dcloud.mine_module.main.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.entity.UserInfoBean;

public class EditUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditUserInfoActivity substitute = (EditUserInfoActivity)target;
    substitute.mUserInfoBean = (UserInfoBean) substitute.getIntent().getParcelableExtra("userInfoBean");
  }
}
