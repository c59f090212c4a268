/*
 * Opens mobile Facebook in a WebView that fills the screen with JavaScript on. Every link is
 * loaded in the same view, and Back walks the page history before closing the screen.
 */
package com.PelmeTro.getproautolikes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The "FB Liker" screen: mobile Facebook in a WebView that keeps links inside. */
public class Prolikes_LikeActivity extends AppCompatActivity {

    /**
     * Left package-visible; StartScreenTest reads the last loaded URL from it.
     */
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
        setContentView(webView);
        webView.loadUrl("https://m.facebook.com/");
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages while there is history and only finishes the activity on the
        // first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
