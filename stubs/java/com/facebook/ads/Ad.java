// Stand-in for Facebook Audience Network (not served from Maven Central): no ad ever loads.
package com.facebook.ads;

public interface Ad {
}
