// Stand-in for Facebook Audience Network (not served from Maven Central): no ad ever loads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
