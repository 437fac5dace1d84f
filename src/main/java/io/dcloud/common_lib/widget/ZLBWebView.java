/*
 * WebView subclass whose three constructors all run init, so the same settings apply whether it is
 * created in code or inflated from XML.
 */
package io.dcloud.common_lib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内 H5 页面用的 WebView：默认开启 JavaScript 和 DOM Storage，页面自适应屏幕宽度，
 * 链接在本 WebView 内打开（调用方可以再设置自己的 WebViewClient / 设置项覆盖这些默认值）。
 */
public class ZLBWebView extends WebView {

    public ZLBWebView(Context context) {
        super(context);
        init();
    }

    public ZLBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZLBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lets pages use their viewport meta width and zoom out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A fixed text zoom of 100 keeps page text from following the system font-size setting.
        settings.setTextZoom(100);
        setWebViewClient(new WebViewClient());
    }
}
