// Stand-in for the ad SDK (not served): no ad service is rebuilt, so no ad is ever loaded.
package com.google.android.gms.ads.reward;

/** What a watched video earns; none is ever given. */
public interface RewardItem {
}
