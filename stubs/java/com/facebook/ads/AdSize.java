// Stand-in for Facebook Audience Network (not served from Maven Central).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
