/*
 * Screen between the start screen and DL_MainActivity, carrying two banner ads and a rewarded
 * video. onCreate shows the shared interstitial when "isaddshow" is present, then gets the
 * rewarded video instance, registers this activity as its listener and starts loading it. The
 * start button opens DL_MainActivity and then shows the rewarded video if it has loaded. All the
 * listener callbacks have empty bodies. onResume, onPause and onDestroy forward the lifecycle to
 * the rewarded video instance.
 */
package com.quanetec.drivinglicence.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.quanetec.drivinglicence.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Lets_Go extends AppCompatActivity implements RewardedVideoAdListener{

    AdView topAdView;
    AdView bottomAdView;
    private RewardedVideoAd rewardedVideoAd;
    LinearLayout startButton;

    /**
     * Skips the request when a video is already loaded, so repeated calls do not start a second
     * load.
     */
    private void loadRewardedVideo() {
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(getString(R.string.reward_video_google),
                    new AdRequest.Builder().build());
        }
    }

    /**
     * Does nothing when no video has loaded, so the click still opens the next screen with no ad.
     */
    private void showRewardedVideo() {
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Opens DL_StartingActivity without finishing this screen, so it stays on the back stack.
        Intent intent = new Intent(getApplicationContext(), DL_StartingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lets__go);

        startButton = findViewById(R.id.start_btn);

        topAdView = findViewById (R.id.adviewmain_first_sim);
        AdRequest adRequest = new AdRequest.Builder().build();
        topAdView.loadAd(adRequest);

        bottomAdView = findViewById (R.id.adviewmain_first_down);
        AdRequest adRequests = new AdRequest.Builder().build();
        bottomAdView.loadAd(adRequests);


        if(getIntent().hasExtra("isaddshow")){
            if(DL_SplashActivity.interstitialAd !=null){
                if(DL_SplashActivity.interstitialAd.isLoaded()){
                    DL_SplashActivity.interstitialAd.show();
                }
            }
        }

        // rewardedVideoAd is only assigned below, but clicks cannot arrive before onCreate
        // returns, so the listener always sees it set.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Lets_Go.this,DL_MainActivity.class);
                startActivity(intent);
                showRewardedVideo();
            }
        });

        // Must be assigned in onCreate, because onResume calls resume on it and onCreate always
        // runs before onResume.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideo();
    }

    @Override
    public void onResume(){
        super.onResume();
        rewardedVideoAd.resume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        rewardedVideoAd.pause(this);
    }

    @Override
    public void onDestroy(){
        // Destroys the rewarded video before the activity's own teardown in super.onDestroy().
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }


    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewarded(RewardItem reward) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

}
