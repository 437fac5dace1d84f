/*
 * Sets DeviceDetailActivity's goodId and from fields from the "goodId" and "from" string extras of
 * the launching intent when ARouter's inject runs. A missing extra leaves the field null, and any
 * other target type fails the cast.
 */
package io.dcloud.home_module.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: DeviceDetailActivity = target as DeviceDetailActivity
        substitute.goodId = substitute.getIntent().getStringExtra("goodId")
        substitute.from = substitute.getIntent().getStringExtra("from")
    }
}
