// Stand-in for the Mobile Ads SDK, which is not served here and not rebuilt: no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
