/*
 * Copies the "functionType" and "goodType" int extras from the launching intent into a
 * DeviceRefreshStickActivity, keeping each field's current value when an extra is absent; the
 * fields change only once ARouter runs inject.
 */
package io.dcloud.home_module.ui.refreshstick

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceRefreshStickActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject receives any other type.
        val substitute = target as DeviceRefreshStickActivity
        substitute.functionType = substitute.intent.getIntExtra(
            "functionType", substitute.functionType
        )
        substitute.goodType = substitute.intent.getIntExtra(
            "goodType", substitute.goodType
        )
    }
}
