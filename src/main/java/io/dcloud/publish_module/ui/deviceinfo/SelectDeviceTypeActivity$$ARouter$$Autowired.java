/*
 * Fills SelectDeviceTypeActivity's fields from its launch intent during ARouter injection:
 * materInfo from a Parcelable extra, and tag, catalogId, brandId and modelId from the string
 * extras of the same names.
 */
package io.dcloud.publish_module.ui.deviceinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.publish_module.entity.MaterInfo;

public class SelectDeviceTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectDeviceTypeActivity substitute = (SelectDeviceTypeActivity)target;
    substitute.materInfo = (MaterInfo) substitute.getIntent().getParcelableExtra("materInfo");
    // EditDeviceInfoActivity sends "tag" so that it gets a result back; the three id extras are
    // only forwarded when tag is "x".
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    substitute.catalogId = substitute.getIntent().getStringExtra("catalogId");
    substitute.brandId = substitute.getIntent().getStringExtra("brandId");
    substitute.modelId = substitute.getIntent().getStringExtra("modelId");
  }
}
