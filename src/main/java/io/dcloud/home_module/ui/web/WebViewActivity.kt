/*
 * Shows a web page in an in-app WebView and exposes a JavaScript bridge named "app" through which
 * the page can open share dialogs, save an image, copy text, close the screen or jump to ARouter
 * routes. onCreate reads url and title, which ARouter injection fills from intent extras. It then
 * configures the WebView in initWebView, records the page host and loads the page. The
 * WebViewClient updates pageHost on every page start, and jumpARouterApp compares it with the host
 * of UrlBase.H5_LAST_URL before navigating. The back key walks WebView history first, and
 * onDestroy releases the bridge before tearing down the WebView.
 */
package io.dcloud.home_module.ui.web

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import io.dcloud.common_lib.common.UrlBase
import io.dcloud.common_lib.dialog.WxShareDialog
import io.dcloud.common_lib.utils.AppExecutors
import io.dcloud.common_lib.utils.FileUtils
import io.dcloud.common_lib.utils.StringUtil

private const val TAG = "WebViewActivity"

/**
 * ARouter opens this screen by this path, and the url and title fields below are set from the
 * extras of the same names.
 */
@Route(path = "/mine_common_web/web_show")
class WebViewActivity : WebViewBaseActivity() {

    /**
     * This is the page to load. A null or empty value makes onCreate show a toast and finish
     * without setting up the WebView.
     */
    @JvmField
    @Autowired(name = "url")
    var url: String? = null

    /**
     * When this is empty, the title bar is hidden rather than shown blank.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    /**
     * It is kept so that onDestroy can call destroy on it, and addJavascriptInterface relies on it
     * being assigned just before.
     */
    private var webViewInterface: WebViewInterface? = null

    // Host of the page last started, read on the JS bridge thread: only the app's own H5 pages
    // may jump to routes.
    @Volatile
    private var pageHost: String? = null

    companion object {
        /**
         * Puts plain "url" and "title" extras on the intent, which are the same keys injection
         * reads, so this path and the route path give the same result.
         */
        fun startAct(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before url and title are read below, because they stay null until they are
        // injected from the intent.
        ARouter.getInstance().inject(this)
        Log.i(TAG, "onCreate: $url")
        if (TextUtils.isEmpty(url)) {
            showToast("URL不能为空")
            finish()
        } else {
            if (TextUtils.isEmpty(title)) {
                mViewBinding.mCommonTitle.visibility = View.GONE
            } else {
                mViewBinding.mCommonTitle.setTitleText(title)
            }
            // initWebView must come before loadUrl so that the bridge and the clients are in place
            // for the first page.
            initWebView()
            // The host is set before loading so that a bridge call made before onPageStarted still
            // has a host to compare.
            pageHost = Uri.parse(url).host
            mViewBinding.mWebView.loadUrl(url)
        }
    }

    private fun initWebView() {
        with(mViewBinding.mWebView) {
            // JavaScript is needed for the "app" bridge, and DOM storage lets pages keep their
            // local storage.
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.setSupportZoom(false)
            settings.setDisplayZoomControls(false)
            settings.domStorageEnabled = true
            // The wide viewport and overview mode fit the page to the screen width, and textZoom
            // 100 keeps text at 100% regardless of the system font scale.
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            settings.useWideViewPort = true
            settings.textZoom = 100
            settings.loadWithOverviewMode = true
            webViewInterface = WebViewInterface(mPresenter, object : WebViewInterface.JSCallback {
                override fun onAppShareWebp(
                    cover: String,
                    backUrl: String,
                    goodsId: String,
                    goodsName: String
                ) {
                    WxShareDialog.newInstance(goodsName, cover, backUrl)
                        .show(supportFragmentManager, WxShareDialog::class.java.simpleName)
                }

                override fun saveStorePhoto(imgUrl: String?) {
                    if (imgUrl.isNullOrEmpty()) return
                    // The loading indicator is dismissed in both onResourceReady and onLoadFailed,
                    // so each load ends it once.
                    loading()
                    Glide.with(mContext).asBitmap().load(imgUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                dismiss()
                                // The file write runs on the disk executor so that it stays off
                                // the main thread, where Glide delivers the bitmap.
                                AppExecutors.getInstance().diskIO.execute {
                                    FileUtils.saveBitmap(mContext, resource)
                                }
                            }

                            // No view holds the bitmap, so there is nothing to release when the
                            // target is cleared.
                            override fun onLoadCleared(placeholder: Drawable?) {}

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                dismiss()
                            }
                        })
                }

                override fun jumpARouterApp(action: String?, argument: String?) {
                    // Both checks must pass: action must be a route path by StringUtil's test, and
                    // the host of the current page must equal the host of UrlBase.H5_LAST_URL.
                    // Otherwise the call is silently ignored.
                    if (StringUtil.isARouterPath(action) && pageHost == Uri.parse(UrlBase.H5_LAST_URL).host) {
                        val postcard: Postcard = ARouter.getInstance().build(action)
                        if (!TextUtils.isEmpty(argument)) {
                            // Each pair from StringUtil.getUrlArgument becomes a string extra on
                            // the route.
                            val map: Map<String, String> = StringUtil.getUrlArgument(argument)
                            for ((key, value) in map) {
                                postcard.withString(key, value)
                            }
                        }
                        postcard.navigation()
                        // This screen closes after navigating, so the target route replaces it
                        // instead of stacking on top.
                        finish()
                    }
                }

                override fun onCopyText(value: String?) {
                    if (value.isNullOrEmpty()) return
                    val mClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // The label is left empty, and only the text itself goes onto the clipboard.
                    val clipData = ClipData.newPlainText("", value)
                    mClipboardManager.setPrimaryClip(clipData)
                    showMessage("复制成功")
                }

                /**
                 * @param type 1 分享文本 2 分享网络图片 3 分享base64图片
                 * @param value 文本内容/网络图片链接/base64 图片内容
                 */
                override fun onShareUrl(type: Int, value: String?) {
                    if (value.isNullOrEmpty()) return
                    // Any type other than 1, 2 or 3 matches no branch and does nothing.
                    when (type) {
                        1 -> WxShareDialog.newTextShareInstance(value)
                            .show(
                                supportFragmentManager,
                                WxShareDialog::class.java.simpleName
                            )
                        2 -> WxShareDialog.newImageShareInstance(value).show(
                            supportFragmentManager,
                            WxShareDialog::class.java.simpleName
                        )
                        3 -> WxShareDialog.newImage64ShareInstance(value).show(
                            supportFragmentManager,
                            WxShareDialog::class.java.simpleName
                        )
                    }
                }

                override fun onBackPressed() {
                    // The call is qualified so that it finishes the activity instead of calling
                    // this callback's own onBackPressed again.
                    this@WebViewActivity.finish()
                }

                override fun openFilterTile() {
                    // onActivityResult matches request code 23 to pick up the result of this
                    // screen.
                    ARouter.getInstance().build("/bill_tile/select_filter_time").navigation(
                        this@WebViewActivity,
                        23
                    )
                }
            })
            // Page scripts reach the bridge under the name "app".
            addJavascriptInterface(webViewInterface!!, "app")
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The host is updated on every page start, including redirects and followed
                    // links, so jumpARouterApp checks the page now showing. A null url parses to
                    // an empty URI whose host is null.
                    pageHost = Uri.parse(url ?: "").host
                    mViewBinding.mWebViewProgressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mViewBinding.mWebViewProgressBar.visibility = View.GONE
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true stops the WebView from loading the URL itself.
                    return interceptLoadUrl(view!!, request!!.url.toString())
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    Log.i(TAG, ":加载进度 $newProgress ")
                    // WebView reports progress from 0 to 100.
                    mViewBinding.mWebViewProgressBar.progress = newProgress
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    Log.i(TAG, ":加载标题$title ")
                }
            }
        }
    }

    /**
     * tel: links open the dialer with the number filled in, and the page does not load them. Every
     * other URL returns false and loads in this WebView.
     */
    private fun interceptLoadUrl(view: WebView, url: String): Boolean {
        Log.i(TAG, ":interceptLoadUrl=  $url")
        if (url.startsWith("tel:")) {
            val sdIntent = Intent(Intent.ACTION_DIAL)
            val uri = Uri.parse(url)
            sdIntent.data = uri
            startActivity(sdIntent)
            return true
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through page history, and only leaves the screen when there is no
        // history left.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewBinding.mWebView.canGoBack()) {
                mViewBinding.mWebView.goBack()
            } else {
                onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of openFilterTile is handled here, and canceled results or other request
        // codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 23) {
            val searchType = data!!.getIntExtra("searchType", 0)
            data.getStringExtra("currentMonthTime")
            data.getStringExtra("beginTime")
            data.getStringExtra("endTime")
        }
    }

    override fun onDestroy() {
        // The bridge is released and dropped before the WebView is torn down.
        webViewInterface?.destroy()
        webViewInterface = null
        destroyWebView()
        super.onDestroy()
    }

    private fun destroyWebView() {
        if (mViewBinding.mWebView == null) return
        // The WebView is detached from its parent first so that the view hierarchy no longer holds
        // it after destroy.
        val parent: ViewParent = mViewBinding.mWebView.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(mViewBinding.mWebView)
        }
        with(mViewBinding.mWebView) {
            // The clients are cleared so that no callbacks reach this activity during teardown.
            webChromeClient = null
            webViewClient = null
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            // Errors from destroy are swallowed so that onDestroy still reaches super.onDestroy.
            try {
                this.destroy()
            } catch (ignored: Throwable) {
            }
        }
    }
}
