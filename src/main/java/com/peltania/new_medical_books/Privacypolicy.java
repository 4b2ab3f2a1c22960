/*
 * Shows the app's privacy policy page, bundled in the assets, in a WebView with JavaScript on; the
 * agree handler leaves the screen the same way the back key does.
 */
package com.peltania.new_medical_books;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import android.app.Activity;

public class Privacypolicy extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);
        setTitle("Privacy Policy");
        //WebView التي ستحميل فيه صفحة خصوصية التطبيق
        try {
            WebView mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setBackgroundColor(32064);
            mWebView.loadUrl("file:///android_asset/privacy_policy.html");
            mWebView.setWebChromeClient(new WebChromeClient());
        } catch (Exception es) {
            // Any exception while finding or setting up the WebView closes the activity.
            finish();
        }
    }


// #################################################################

    public void agree(View view) {
        // Uses the default back handling, which finishes this activity.
        onBackPressed();
    }


}
