/*
 * When ARouter injects into AddAddressActivity, this copies the launching Intent's "addressBean"
 * Parcelable extra into the activity's addressBean field. If the extra is absent, the field is
 * left null.
 */
package io.dcloud.gaodemap_lib;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.entity.AddressBean;

public class AddAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAddressActivity substitute = (AddAddressActivity)target;
    substitute.addressBean = substitute.getIntent().getParcelableExtra("addressBean");
  }
}
