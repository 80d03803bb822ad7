/*
 * Opens the address passed as the "webUrl" extra in a WebView with JavaScript and DOM storage on,
 * and keeps any further navigation inside the same view.
 */
package com.lanvoro.android.candy.shell.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.lanvoro.android.candy.shell.R;

public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qmdwz_activity_web_view);
        RelativeLayout back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String webUrl = getIntent().getStringExtra("webUrl");
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(webUrl);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);//设定支持viewport
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing "http", which covers https too, is loaded in this view.
                // Because the method returns true in every case, other schemes such as tel: or
                // intent links are dropped instead of being handed to another app.
                if (url.contains("http") || url.contains("https")) {
                    webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error, so such pages are not
                // displayed.
                handler.cancel();
            }
        });
    }
}
