/*
 * Copies the "storeId" string extra from the launching intent into RecommendGoodActivity.storeId
 * when ARouter injects that activity. Before that, it looks up the serialization service and keeps
 * it in its own field.
 */
package io.dcloud.home_module.ui.refreshstick;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendGoodActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendGoodActivity substitute = (RecommendGoodActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("storeId");
  }
}
