// Stand-in for Google Mobile Ads (not served from Maven Central): the callbacks the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
