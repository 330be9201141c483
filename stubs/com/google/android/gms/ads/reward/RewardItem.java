// Stand-in for the ad service's RewardItem, which no registry serves: the reward that a played
// rewarded video hands to its listener.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
