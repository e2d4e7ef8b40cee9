/*
 * Shows a web page in a WebView, either the URL from the "path" intent extra or the built-in
 * portal page, and lets that page call into the app through a bridge registered as "JSInterface".
 * When any page whose host matches the portal host finishes loading, PageLoadClient reads the
 * stored session from PreferenceStore. It passes that session, together with the app info, to the
 * page's setToken function. Back presses step back through the WebView history before closing the
 * activity.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sysavex.rnting.R;
import com.sysavex.rnting.SampleApplication;

import config.AppInfoUtil;
import app.util.PreferenceStore;

public class HActivity extends Activity {
    public JsBridge jsBridge;
    private static final String PORTAL_URL = "http://portal.example/wechatwuxi/Threewf/more/yearActive/yearActive.html";
    public String url = PORTAL_URL;
    public WebView webView;

    /**
     * PageLoadClient uses this static accessor to reach the bridge; it returns null until onCreate
     * has created the bridge.
     */
    public static JsBridge getJsBridge(HActivity hActivity) {
        return hActivity.jsBridge;
    }

    /**
     * Matches on host only and ignores case, scheme and path, so any page on the portal host
     * qualifies; a null URL or one without a host yields false.
     */
    private boolean isPortalPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        String host = Uri.parse(pageUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(PORTAL_URL).getHost());
    }

    /**
     * Finds this process's name by matching its pid in the running-process list; returns null for
     * a null context or when no entry matches.
     */
    public String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses()) {
            if (runningAppProcessInfo.pid == myPid) {
                return runningAppProcessInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_h);
        // Without the extra, the portal URL set by the field initialiser stays in place.
        String path = getIntent().getStringExtra("path");
        if (path != null) {
            this.url = path;
        }
        this.jsBridge = new JsBridge();
        WebView webView = findViewById(R.id.webView);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so every load goes to the network.
        this.webView.getSettings().setCacheMode(2);
        this.webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The bridge is registered before loadUrl, so the first page can already see JSInterface.
        this.webView.addJavascriptInterface(this.jsBridge, "JSInterface");
        this.webView.setWebViewClient(new PageLoadClient());
        // A background color of 0 is fully transparent, so the layout behind shows through until
        // the page paints.
        this.webView.setBackgroundColor(0);
        this.webView.loadUrl(this.url);
    }

    // Exposed to the page's JavaScript as "JSInterface".
    public class JsBridge {

        @JavascriptInterface
        public void Vback() {
            HActivity.this.finish();
        }

        /**
         * The argument is ignored; the page only triggers the switch to CertificateMyActivity, and
         * this activity then closes.
         */
        @JavascriptInterface
        public void useRight(String str) {
            Intent intent = new Intent(HActivity.this, CertificateMyActivity.class);
            HActivity.this.startActivity(intent);
            HActivity.this.finish();
        }

        public void sendTokenToWeb(String token) {
            AppInfoUtil.getAppInfo(HActivity.this);
            HActivity.this.webView.loadUrl(String.format("javascript:setToken('" + token + "','" + AppInfoUtil.getAppInfo(HActivity.this) + "')"));
        }

        @JavascriptInterface
        public void javaFunction(final String message) {
            // Bridge methods are called on a WebView background thread, so the toast is posted to
            // the main looper; 0 is Toast.LENGTH_SHORT.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(HActivity.this, message, 0).show();
                }
            });
        }

        @JavascriptInterface
        public void jscallApp(String str, String str2) {
            // Shows both strings joined together, for Toast.LENGTH_LONG, using the application
            // context.
            Toast.makeText(SampleApplication.getInstance(), str + str2, 1).show();
        }
    }

    public class PageLoadClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (HActivity.this.isPortalPage(url)) {
                HActivity.getJsBridge(HActivity.this).sendTokenToWeb(PreferenceStore.getSession(SampleApplication.getInstance()));
            }
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }
    }
}
