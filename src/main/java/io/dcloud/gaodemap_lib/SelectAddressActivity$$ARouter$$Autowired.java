/*
 * When ARouter injects into SelectAddressActivity, this copies the launching Intent's "from"
 * string extra into the activity's from field. A missing extra leaves it null, which the activity
 * treats as pick-and-return mode.
 */
package io.dcloud.gaodemap_lib;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAddressActivity substitute = (SelectAddressActivity)target;
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
