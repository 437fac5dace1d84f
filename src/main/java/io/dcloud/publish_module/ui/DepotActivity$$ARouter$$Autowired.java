/*
 * Copies the intent extras named in DepotActivity's @Autowired annotations into its fields when
 * ARouter injection runs, so the activity must call inject before reading goodType, mTitle or
 * goodId.
 */
package io.dcloud.publish_module.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DepotActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DepotActivity substitute = (DepotActivity)target;
    // The current goodType is passed as the default, so a missing extra leaves the field
    // unchanged.
    substitute.goodType = substitute.getIntent().getIntExtra("GoodTypeConfig", substitute.goodType);
    substitute.mTitle = substitute.getIntent().getStringExtra("GOOD_TITLE_TAG");
    substitute.goodId = substitute.getIntent().getStringExtra("GOOD_ID");
  }
}
