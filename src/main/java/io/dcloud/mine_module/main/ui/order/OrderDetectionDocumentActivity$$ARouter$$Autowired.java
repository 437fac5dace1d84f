/*
 * Copies the "position" and "fromIm" intent extras into an OrderDetectionDocumentActivity when
 * ARouter's inject is called on it. position keeps its current value when the extra is absent,
 * while from becomes null. The serialization service is looked up but inject does not use it.
 */
package io.dcloud.mine_module.main.ui.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetectionDocumentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetectionDocumentActivity substitute = (OrderDetectionDocumentActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.from = substitute.getIntent().getStringExtra("fromIm");
  }
}
