// Stand-in for the AdMob SDK (no ad service can be reached here): the reward of a watched video.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
