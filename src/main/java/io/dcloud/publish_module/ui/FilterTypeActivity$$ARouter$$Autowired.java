/*
 * Copies launch extras from the starting Intent into a FilterTypeActivity's package-visible fields
 * when ARouter injects it. The activity calls inject at the top of onCreate, so the fields are set
 * before they are read.
 */
package io.dcloud.publish_module.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FilterTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FilterTypeActivity substitute = (FilterTypeActivity)target;
    // goodType falls back to its current value (0 unless already set) when the extra is missing,
    // while the string fields become null.
    substitute.goodType = substitute.getIntent().getIntExtra("goodType", substitute.goodType);
    substitute.typeId = substitute.getIntent().getStringExtra("typeId");
    substitute.typeName = substitute.getIntent().getStringExtra("typeName");
    substitute.catalogId = substitute.getIntent().getStringExtra("catalogId");
    substitute.brandId = substitute.getIntent().getStringExtra("brandId");
    substitute.modelId = substitute.getIntent().getStringExtra("modelId");
  }
}
