// Stand-in for the ad SDK (not served): no ad service is rebuilt, so no ad is ever loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
