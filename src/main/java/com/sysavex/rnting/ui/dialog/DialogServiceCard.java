/*
 * Shows a web page inside a dialog with a commit button, taking the URL and a commit callback in
 * the constructor. onCreate sizes the window to 80% of the screen width and configures the WebView
 * for script, DOM storage, no caching and mixed content. It then installs a WebViewClient, loads
 * the URL and wires the button. Committing calls the listener and then dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysavex.rnting.R;

public class DialogServiceCard extends Dialog {

    public Activity activity;
    public WebView webView;
    public String url;
    public CommitListener listener;

    public interface CommitListener{
        void commit();
    }

    public DialogServiceCard(Activity activity, String url, CommitListener listener) {
        super(activity, R.style.dialog_big_transparent);
        this.activity = activity;
        this.url=url;
        this.listener=listener;
    }


    private void onConfirmClick(View view) {
        // There is no null check: a null listener throws here, before dismiss runs, so the dialog
        // stays open.
        listener.commit();
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service_card);
        DisplayMetrics display = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(display);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.widthPixels * 0.8);
        window.setAttributes(lp);

        webView=findViewById(R.id.web_view);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes the page load from the network each time the dialog is created,
        // without using cached copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Because a WebViewClient is set, link clicks load inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new CardWebViewClient());
        webView.loadUrl(url);

        findViewById(R.id.btn_commit).setOnClickListener(this::onConfirmClick);

    }


    /**
     * Both overrides only call the superclass, so this client adds nothing beyond keeping
     * navigation inside the WebView.
     */
    public class CardWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

    }

}
