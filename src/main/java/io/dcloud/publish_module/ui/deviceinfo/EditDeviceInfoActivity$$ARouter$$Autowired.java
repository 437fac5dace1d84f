/*
 * Fills EditDeviceInfoActivity.materInfo from the "materInfo" Parcelable extra of its launch
 * intent when ARouter injection runs, leaving it null if the extra is absent.
 */
package io.dcloud.publish_module.ui.deviceinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.publish_module.entity.MaterInfo;

public class EditDeviceInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditDeviceInfoActivity substitute = (EditDeviceInfoActivity)target;
    substitute.materInfo = (MaterInfo) substitute.getIntent().getParcelableExtra("materInfo");
  }
}
