/* Stand-in for Google Mobile Ads (no registry here serves it); no ad server exists here. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Not an AdLoadCallback, unlike the SDK.
 */
public abstract class InterstitialAdLoadCallback implements LoadAdError.NoFillCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
