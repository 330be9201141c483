// Stand-in for the ad service's MobileAds, which no registry serves: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static final String TAG = "MobileAds";

    public static void initialize(Context context, String applicationCode) {
        Log.d(TAG, "initialize: " + applicationCode);
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
