/*
 * When ARouter injects a DataSearchActivity, it resolves the object registered at
 * "/search_provide/search_provide", casts it to SearchServiceProvide and assigns it to
 * mServiceProvide. Before that, it fetches the serialization service into its own field.
 */
package io.dcloud.home_module.ui.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.iprovide.SearchServiceProvide;

public class DataSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DataSearchActivity substitute = (DataSearchActivity)target;
    substitute.mServiceProvide = (SearchServiceProvide) ARouter.getInstance().build("/search_provide/search_provide").navigation();
  }
}
