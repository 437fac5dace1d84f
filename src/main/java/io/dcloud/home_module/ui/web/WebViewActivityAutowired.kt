/*
 * Copies the "title" and "url" intent extras into the WebViewActivity fields of the same names
 * when ARouter injection runs on it.
 */
package io.dcloud.home_module.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up and stored, but only string extras are read here.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebViewActivity
        substitute.title = substitute.intent.getStringExtra("title")
        substitute.url = substitute.intent.getStringExtra("url")
    }
}
