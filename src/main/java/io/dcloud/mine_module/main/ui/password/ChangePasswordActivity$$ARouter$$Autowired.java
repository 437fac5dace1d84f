/*
 * When ARouter.inject is called, fills ChangePasswordActivity.changeType from the intent's
 * changeType int extra. With no extra, the field keeps its current value, which is 0 on a fresh
 * activity.
 */
package io.dcloud.mine_module.main.ui.password;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangePasswordActivity substitute = (ChangePasswordActivity)target;
    substitute.changeType = substitute.getIntent().getIntExtra("changeType", substitute.changeType);
  }
}
