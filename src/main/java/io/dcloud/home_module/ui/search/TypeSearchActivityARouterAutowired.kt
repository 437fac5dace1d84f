/*
 * Reads the "goodType" integer extra from the launching intent into the TypeSearchActivity field,
 * keeping the field's current value when the extra is missing; onCreate triggers it through
 * ARouter's inject.
 */
package io.dcloud.home_module.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TypeSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t: TypeSearchActivity = target as TypeSearchActivity
        val intent = t.intent
        t.goodType = intent.getIntExtra("goodType", t.goodType)
    }
}
