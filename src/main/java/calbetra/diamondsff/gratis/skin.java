/*
 * Shows a screen with a banner ad, a web page and interstitial ads whose unit id comes from a
 * remote database node. On creation it loads the banner, points a Firebase client at the
 * interstitial node and registers a value listener. Each value the node delivers builds a new
 * interstitial that loads with that id and shows itself once loaded. The listener handle kept in a
 * field lets onDestroy unregister it, which relies on onCreate having set both mRef and mListener.
 */
package calbetra.diamondsff.gratis;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public class skin extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    private Firebase mRef;
    private Firebase mRefBanner;
    private ValueEventListener mListener;
    String Admobadunit;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);

        mInterstitialAd = new InterstitialAd(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The legacy Firebase client needs its Android context set before the Firebase reference
        // on the following lines is built.
        Firebase.setAndroidContext(this);
        FirebaseApp.initializeApp(this);
        mRef = new Firebase("https://realtime-db.example/interstitial");
        FirebaseApp.initializeApp(this);
        FirebaseDatabase.getInstance()
                .getReference("interstitial");

        mInterstitialAd = new InterstitialAd(this);
        // Because the ad shows from onAdLoaded, every successful load puts a full-screen ad up at
        // once, and there is one load per database value.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });
        // The interstitial ad unit id is read from the remote database
        mListener = mRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Admobadunit = snapshot.getValue(String.class);
                // An InterstitialAd takes its unit id once, so each change loads a new one that
                // carries the same listener.
                AdListener listener = mInterstitialAd.getAdListener();
                mInterstitialAd = new InterstitialAd(skin.this);
                mInterstitialAd.setAdListener(listener);
                mInterstitialAd.setAdUnitId(Admobadunit);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        WebView objWebView = findViewById(R.id.webView);
        objWebView.loadUrl("https://web-content.example/ff/pages/diamonds.html");
        objWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onDestroy() {
        // A screen that was left no longer follows the node.
        mRef.removeEventListener(mListener);
        super.onDestroy();
    }
}
