/*
 * Fills DetectionDeviceActivity's route-injected fields when ARouter.getInstance().inject runs on
 * it. It reads goodType from the launching intent and looks up the search service provider by its
 * route path.
 */
package io.dcloud.home_module.ui.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.iprovide.SearchServiceProvide;

public class DetectionDeviceActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DetectionDeviceActivity substitute = (DetectionDeviceActivity)target;
        // If the "goodType" extra is absent, the field keeps the value it already had.
        substitute.goodType = substitute.getIntent().getIntExtra("goodType", substitute.goodType);
        substitute.mServiceProvide = (SearchServiceProvide) ARouter.getInstance().build("/search_provide/search_provide").navigation();
    }

}
