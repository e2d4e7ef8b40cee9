/*
 * Loads the page named by the "path" intent extra in a WebView with JavaScript, DOM storage,
 * database storage and geolocation turned on and caching turned off. Page scripts can call
 * JSInterface.Vback() to close the screen. When a page asks for the device location, the user
 * answers in a dialog and the answer is passed back through the WebView callback. The back key
 * first steps back through the WebView history and leaves the activity only when there is none.
 * setupActivityComponent is empty, so nothing is injected into this activity.
 */
package com.sysavex.rnting.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wb_ticket)
    public WebView mWbTicket;
    @BindView(R.id.myProgressBar)
    public ProgressBar mMyProgressBar;

    /**
     * Empty until initUiAndListener reads the "path" extra; loadUrl then uses whatever that extra
     * held.
     */
    public String url = "";

    public JsInterface jsInterface;

    @Override
    public void initUiAndListener() {

        url = getIntent().getStringExtra("path");

        jsInterface = new JsInterface();

        mWbTicket.getSettings().setJavaScriptEnabled(true);//如果访问的页面中有Javascript，则webview必须设置支持Javascript
        mWbTicket.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//设置允许JS弹窗
        mWbTicket.getSettings().setDomStorageEnabled(true);//开启DOM
        mWbTicket.getSettings().setLoadWithOverviewMode(true);
        mWbTicket.getSettings().setGeolocationEnabled(true);// 启用地理定位
        mWbTicket.getSettings().setDatabaseEnabled(true); //开启 database storage API 功能
        // getDir creates the app-private "database" directory if it is absent, and the geolocation
        // database is stored under that path.
        String path = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        mWbTicket.getSettings().setGeolocationDatabasePath(path); // 设置定位的数据库路径
        mWbTicket.getSettings().setDomStorageEnabled(true);
        // With LOAD_NO_CACHE each page is fetched from the network rather than reused from an
        // earlier visit.
        mWbTicket.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWbTicket.getSettings().setBlockNetworkImage(false);

        // Page scripts reach jsInterface under the name JSInterface; only its methods marked
        // @JavascriptInterface can be called from them.
        mWbTicket.addJavascriptInterface(jsInterface, "JSInterface");
        // setMixedContentMode exists only from Lollipop on; compatibility mode lets a secure page
        // load some insecure subresources instead of blocking all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWbTicket.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWbTicket.setWebViewClient(new WebClient());
        mWbTicket.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                new AlertDialog.Builder(WebViewActivity.this)
                        .setMessage(origin)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                // Runs as soon as show() returns, not after the user answers, because the dialog
                // does not block this method.
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // This override and the two after it only call the default behaviour, so alerts,
            // progress and titles are handled as WebChromeClient handles them.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Loading starts only after every setting and both clients are in place, so the first page
        // already runs under them.
        mWbTicket.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void setupActivityComponent() {

    }

    /**
     * Both overrides only forward to WebViewClient; installing any WebViewClient keeps link
     * navigation inside this WebView instead of handing it to an external browser.
     */
    public class WebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * js的交互
     */
    public class JsInterface {
        /**
         * Called from page script on a WebView thread rather than the main thread; finish() closes
         * this activity.
         */
        @JavascriptInterface
        public void Vback() {
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Goes back one page in the WebView history while there is one; only on the first page does
     * back leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (mWbTicket.canGoBack()) {
            mWbTicket.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
