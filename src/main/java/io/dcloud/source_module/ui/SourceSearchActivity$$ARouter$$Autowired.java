/*
 * Fills the activity's search service field through the router: inject first looks up the
 * serialization service, then resolves the search provider by its route path and assigns it to the
 * target, which must be a SourceSearchActivity.
 */
package io.dcloud.source_module.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.iprovide.SearchServiceProvide;

public class SourceSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SourceSearchActivity substitute = (SourceSearchActivity)target;
    substitute.mServiceProvide = (SearchServiceProvide) ARouter.getInstance().build("/search_provide/search_provide").navigation();
  }
}
