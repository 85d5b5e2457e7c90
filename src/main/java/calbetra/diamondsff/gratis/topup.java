/*
 * Shows a screen with a banner ad and a JavaScript-enabled web page, keeping no state beyond the
 * banner view and doing no work after onCreate.
 */
package calbetra.diamondsff.gratis;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class topup extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        WebView objWebView = findViewById(R.id.webView);
        objWebView.loadUrl("https://web-content.example/ff/pages/topup.html");
        objWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps page navigation in this view rather than opening a
        // browser.
        objWebView.setWebViewClient(new WebViewClient());
    }
}
