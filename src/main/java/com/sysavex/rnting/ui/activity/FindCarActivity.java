/*
 * Hosts a single web page in a WebView and links it with the app. initUiAndListener configures the
 * WebView, installs JsBridge under the name JSInterface, ties the progress bar and title text to
 * load events, and loads url. When a page with the same scheme, host and port as url finishes
 * loading, PageLoadClient calls injectToken, which runs the page's setToken with the stored
 * session and the device id. The page can call relogin to open LoginActivity or Vback to close
 * this screen. The back key walks the web history before leaving the activity.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.SampleApplication;
import com.sysavex.rnting.base.BaseActivity;

import config.AppInfoUtil;
import app.util.PreferenceStore;

public class FindCarActivity extends BaseActivity{

    /**
     * Start page. isOwnPage also compares against it, so changing it changes which pages receive
     * the token.
     */
    public String url="http://wxgzh.example/ceshi/wechatthree/Threewfx/more/fanxtc/fanxtc.html";
    @BindView(R.id.wb_ticket)
    public WebView mWbTicket;

    @BindView(R.id.myProgressBar)
    public ProgressBar mMyProgressBar;
    @BindView(R.id.textView2)
    public TextView mTextView2;
    @Override
    public void initUiAndListener() {
        // jsBridge must exist before addJavascriptInterface and before any page finishes loading,
        // because PageLoadClient calls it.
        jsBridge = new JsBridge();
        mWbTicket.getSettings().setJavaScriptEnabled(true);//启用js
        mWbTicket.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWbTicket.getSettings().setDomStorageEnabled(true);
        mWbTicket.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWbTicket.getSettings().setUseWideViewPort(true);//调整到适合webView
        mWbTicket.getSettings().setLoadWithOverviewMode(true);
        // Uses cached resources even when they are stale and goes to the network only when nothing
        // is cached.
        mWbTicket.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWbTicket.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is blocked by default from Lollipop on; compatibility mode lets an
            // HTTPS page load some HTTP subresources, such as images.
            mWbTicket.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWbTicket.addJavascriptInterface(jsBridge, "JSInterface");
        mWbTicket.setWebViewClient(new PageLoadClient());
        mWbTicket.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides. Any lower value, for example 35, makes it visible if it is
                // hidden and sets it to 35, so a new navigation shows it again.
                if (newProgress == 100) {
                    mMyProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (mMyProgressBar.getVisibility() != View.VISIBLE) {
                        mMyProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                    mMyProgressBar.setProgress(newProgress);//设置进度值
                }

                super.onProgressChanged(view, newProgress);
            }

            /**
             * 获取网页标题
             */

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are skipped, which keeps the previous title; onPageFinished sets
                // the title again from the finished page.
                if (!TextUtils.isEmpty(title)) {
                    mTextView2.setText(title);
                }
            }
        });
        mWbTicket.loadUrl(url);
        findViewById(R.id.textView1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Back key event
     */
    @Override
    public void onBackPressed() {
        // Steps back through pages visited in the WebView first, and closes the activity only when
        // there is no history left.
        if (mWbTicket.canGoBack()) {
            mWbTicket.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setupActivityComponent() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }






    public class PageLoadClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mTextView2.setText(view.getTitle());
            // The token is sent only to pages whose origin matches url, so pages from other sites
            // reached inside the WebView do not get it.
            if (isOwnPage(url)) {
                jsBridge.injectToken(PreferenceStore.
                        getSession(SampleApplication.getInstance()));
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
    }


    public class JsBridge {

        // passes the session token and the device id to the page
        public void injectToken(String token ) {
            AppInfoUtil.getDeviceId(FindCarActivity.this);
            // This only works if the loaded page defines a global setToken function that takes the
            // token and the device id.
            mWbTicket.loadUrl(String.format("javascript:setToken('"+token+"','"+AppInfoUtil.getDeviceId(FindCarActivity.this)+"')"));
        }

        @JavascriptInterface
        public void relogin(String tokens) {
            Intent i = new Intent(FindCarActivity.this,LoginActivity.class);
            startActivity(i);
        }
        @JavascriptInterface
        public void Vback() {
            finish();
        }

    }

    public JsBridge jsBridge;

    /**
     * Compares the scheme exactly, the host ignoring case, and the port as parsed. Uri.getPort
     * returns -1 when no port is written, so a page with an explicit :80 does not match a base
     * that has no port. A null pageUrl, or a base with no host, gives false.
     */
    private boolean isOwnPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(url);
        return base.getHost() != null
                && TextUtils.equals(page.getScheme(), base.getScheme())
                && base.getHost().equalsIgnoreCase(page.getHost())
                && page.getPort() == base.getPort();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_find_car;
    }
}
