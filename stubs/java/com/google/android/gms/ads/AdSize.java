// Stand-in for Google Mobile Ads (not served from Maven Central): no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        // The width is ignored here.
        return new AdSize();
    }
}
