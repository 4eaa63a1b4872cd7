// Stand-in for Google Mobile Ads (not served from Maven Central).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
