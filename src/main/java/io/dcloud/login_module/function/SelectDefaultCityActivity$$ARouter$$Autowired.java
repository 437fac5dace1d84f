/*
 * Copies the "from" intent extra into SelectDefaultCityActivity's fromARouter field when the
 * activity calls ARouter's inject on itself. The cast requires the target to be that activity.
 */
package io.dcloud.login_module.function;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectDefaultCityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectDefaultCityActivity substitute = (SelectDefaultCityActivity)target;
    substitute.fromARouter = substitute.getIntent().getStringExtra("from");
  }
}
