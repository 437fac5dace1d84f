/*
 * Copies five string extras from a VideoPlayActivity's launching Intent into its fields when
 * ARouter's inject is called on it. A missing extra leaves its field null.
 */
package io.dcloud.home_module.ui.function;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so inject must only be given a VideoPlayActivity.
    VideoPlayActivity substitute = (VideoPlayActivity)target;
    substitute.mp4Url = substitute.getIntent().getStringExtra("mp4Url");
    substitute.imgUrl = substitute.getIntent().getStringExtra("imgUrl");
    substitute.storeName = substitute.getIntent().getStringExtra("storeName");
    substitute.storeId = substitute.getIntent().getStringExtra("storeId");
    substitute.storeUserId = substitute.getIntent().getStringExtra("storeUserId");
  }
}
