// Stand-in for Facebook Audience Network (not served from Maven Central): no ad is served, so
// the audience settings have nothing to act on.
package com.facebook.ads;

public class AdSettings {
    public static void setIsChildDirected(boolean isChildDirected) {
    }

    public static void setMixedAudience(boolean isMixedAudience) {
    }
}
