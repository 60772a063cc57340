/*
 * Full-screen splash that creates the interstitial ad held in the static interstitialAd field and
 * starts loading it. DL_StartingActivity, Lets_Go and DL_CibilWebActivity later show that ad if it
 * has loaded. A loading indicator, styled by the "indicator" extra, runs while a task delayed by
 * 3000 ms waits; that task then opens DL_StartingActivity and finishes the splash.
 */
package com.quanetec.drivinglicence.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.quanetec.drivinglicence.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.wang.avi.AVLoadingIndicatorView;

public class DL_SplashActivity extends AppCompatActivity {

    /**
     * Static, so it outlives this activity and is reachable from the other screens; it stays null
     * until loadInterstitialAd runs, which is why they check for null.
     */
    public static InterstitialAd interstitialAd;

    private void loadInterstitialAd() {

        final AdRequest adRequest = new AdRequest.Builder().build();
        // Each call builds a new ad object and replaces the shared one, dropping any ad loaded
        // earlier.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.full_google));
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Preload the next interstitial once the current one is closed
                interstitialAd.loadAd(adRequest);
            }
        });
    }

    private AVLoadingIndicatorView loadingIndicator;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the framework rejects
        // window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        loadInterstitialAd();
        // Null when the splash is launched without this extra.
        String indicator = getIntent().getStringExtra("indicator");

        loadingIndicator = findViewById(R.id.avi);
        loadingIndicator.setIndicator(indicator);
        startLoadingIndicator();


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(DL_SplashActivity.this, DL_StartingActivity.class);
                DL_SplashActivity.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so pressing back on the next
                // screen cannot return to it.
                DL_SplashActivity.this.finish();
            }
        }, 3000);
    }
    void startLoadingIndicator() {

                loadingIndicator.show();
    }
}
