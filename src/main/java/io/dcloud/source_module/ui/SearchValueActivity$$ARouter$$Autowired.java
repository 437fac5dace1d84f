/*
 * Fills in SearchValueActivity's injected field when ARouter.inject is called on that activity. It
 * sets mServiceProvide to the SearchServiceProvide found at the search provide route.
 */
package io.dcloud.source_module.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.iprovide.SearchServiceProvide;

public class SearchValueActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SearchValueActivity, or this cast throws ClassCastException.
    SearchValueActivity substitute = (SearchValueActivity)target;
    substitute.mServiceProvide = (SearchServiceProvide) ARouter.getInstance().build("/search_provide/search_provide").navigation();
  }
}
