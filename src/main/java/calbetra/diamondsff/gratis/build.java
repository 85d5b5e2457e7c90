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

public class build extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    private Firebase mRef;
    private Firebase mRefBanner;
    private ValueEventListener mListener;
    String Admobadunit;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build);

        mInterstitialAd = new InterstitialAd(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The legacy Firebase client needs its Android context before any Firebase reference is
        // created below.
        Firebase.setAndroidContext(this);
        FirebaseApp.initializeApp(this);
        mRef = new Firebase("https://realtime-db.example/interstitialbuild");
        FirebaseApp.initializeApp(this);
        FirebaseDatabase.getInstance()
                .getReference("interstitialbuild");

        // This instance replaces the one from onCreate's start; the database callback hands its
        // listener on to the interstitial that each change loads.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows as soon as a load finishes, so every ad loaded here appears full screen at
                // once.
                mInterstitialAd.show();
            }
        });
        // The interstitial ad unit id is read from the remote database
        mListener = mRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The node must hold a string; it is read again on every change in the database.
                Admobadunit = snapshot.getValue(String.class);
                // An InterstitialAd takes its unit id once, so each change loads a new one that
                // carries the same listener.
                AdListener listener = mInterstitialAd.getAdListener();
                mInterstitialAd = new InterstitialAd(build.this);
                mInterstitialAd.setAdListener(listener);
                mInterstitialAd.setAdUnitId(Admobadunit);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
        WebView objWebView = findViewById(R.id.webView);
        objWebView.loadUrl("https://web-content.example/ff/pages/build.html");
        objWebView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links would open in an external browser instead of this view.
        objWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onDestroy() {
        // A screen that was left no longer follows the node.
        mRef.removeEventListener(mListener);
        super.onDestroy();
    }
}
