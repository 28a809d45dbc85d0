/* Stand-in for Google Mobile Ads (no registry here serves it); no ad server exists here. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** There is nothing to set up without an ad server, so initialisation completes at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Empty status; the SDK's reports each adapter's state.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
