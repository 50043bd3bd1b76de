/*
 * Opens a view intent's URI in a full-screen WebView with the action bar hidden and closes
 * immediately for any other action. A URI containing "detail" is not loaded, leaving the WebView
 * empty.
 */
package com.fenradex.others.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenradex.BaseActivity;
import com.fenradex.R;

public class UrlForwardingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_forwarding);

        if(getSupportActionBar()!= null){
            getSupportActionBar().hide();
        }

        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            String url = intent.getData().toString();
            if (url.contains("detail")) {// detail links are not loaded here
            }
            else {
                WebView webView;
                webView = findViewById(R.id.webView);
                // A plain WebViewClient keeps followed links inside this WebView instead of
                // handing them to an external browser.
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl(url);
            }
        }
        else {
            finish();
        }

    }
}
