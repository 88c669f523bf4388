// Stand-in for Google Mobile Ads (not served from Maven Central): only the members the app
// calls. It contacts no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }

    public static void setAppMuted(boolean muted) {
    }
}
