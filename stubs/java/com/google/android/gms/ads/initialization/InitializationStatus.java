// Stand-in for Google Mobile Ads (not served from Maven Central).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
