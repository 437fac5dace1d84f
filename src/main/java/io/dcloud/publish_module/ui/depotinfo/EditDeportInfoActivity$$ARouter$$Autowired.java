/*
 * Fills the annotated field of an EditDeportInfoActivity from its launch intent when ARouter
 * injection runs, taking materInfo from the Parcelable extra keyed "EditDeportInfoActivity".
 */
package io.dcloud.publish_module.ui.depotinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.publish_module.entity.MaterInfo;

public class EditDeportInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditDeportInfoActivity substitute = (EditDeportInfoActivity)target;
    // A launch without that extra leaves materInfo null.
    substitute.materInfo = (MaterInfo) substitute.getIntent().getParcelableExtra("EditDeportInfoActivity");
  }
}
