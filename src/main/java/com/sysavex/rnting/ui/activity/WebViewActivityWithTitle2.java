/*
 * Opens the page named by the "path" intent extra in a WebView with JavaScript and DOM storage on,
 * caching off and mixed content never allowed. Page scripts get JSInterface: Vback() closes the
 * screen, and jscallApp routes to BalanceChargeActivity when PreferenceStore reports a login or to
 * LoginActivity when it does not. Unlike WebViewActivityWithTitle, page titles are not copied into
 * tv_content, so the header keeps whatever text it starts with. The back view and the back key
 * both step back through the WebView history before leaving the activity.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

import app.util.PreferenceStore;

public class WebViewActivityWithTitle2 extends BaseActivity {

    @BindView(R.id.wb_ticket)
    public WebView mWbTicket;
    @BindView(R.id.tv_content)
    public TextView tv_content;

    /**
     * Empty until initUiAndListener reads the "path" extra.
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
        mWbTicket.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWbTicket.getSettings().setBlockNetworkImage(false);

        mWbTicket.addJavascriptInterface(jsInterface, "JSInterface");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, a secure page cannot load insecure subresources.
            mWbTicket.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWbTicket.setWebViewClient(new WebClient());
        mWbTicket.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // The title is received but not shown; tv_content is never set in this class.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Loading starts after all settings and clients are installed.
        mWbTicket.loadUrl(url);

        // The back view uses onBackPressed, so it also steps back through page history first.
        findViewById(R.id.vback).setOnClickListener(view -> {
            onBackClicked(view);
        });
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web_view_with_title2;
    }

    @Override
    public void setupActivityComponent() {

    }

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
         * Called from page script on a WebView thread; finish() closes this activity.
         */
        @JavascriptInterface
        public void Vback() {
            finish();
        }

        /**
         * Acts only on code "1001" and never reads data. With a login it opens
         * BalanceChargeActivity and closes this page; without one it opens LoginActivity and
         * leaves this page open behind it.
         */
        @JavascriptInterface
        public void jscallApp(String code, String data) {
            if (!TextUtils.isEmpty(code) && "1001".equals(code)) {
                if (PreferenceStore.isLogin(WebViewActivityWithTitle2.this)) {
                    startActivity(new Intent(WebViewActivityWithTitle2.this, BalanceChargeActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(WebViewActivityWithTitle2.this, LoginActivity.class));
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Leaves the activity only when the WebView has no earlier page to return to.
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
