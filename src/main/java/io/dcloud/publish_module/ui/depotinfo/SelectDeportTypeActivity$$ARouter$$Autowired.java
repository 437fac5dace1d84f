/*
 * Fills SelectDeportTypeActivity's fields from its launch intent during ARouter injection:
 * materInfo from the "materInfo" Parcelable extra and tag from the "SelectDeportTypeActivit"
 * string extra.
 */
package io.dcloud.publish_module.ui.depotinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.publish_module.entity.MaterInfo;

public class SelectDeportTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectDeportTypeActivity substitute = (SelectDeportTypeActivity)target;
    substitute.materInfo = (MaterInfo) substitute.getIntent().getParcelableExtra("materInfo");
    // This key matches SelectDeportTypeActivity.TAG, which EditDeportInfoActivity sends; launches
    // that omit it leave tag null.
    substitute.tag = substitute.getIntent().getStringExtra("SelectDeportTypeActivit");
  }
}
