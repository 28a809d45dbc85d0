/*
 * A single shared helper that puts each ad step behind BaseApplication.isAdShow and the
 * interstitial kept in BaseApplication. showInterstitialAd returns control through
 * listener.onDone, either at once or from the ad's dismissed or failed-to-show callback. The
 * caller must therefore put its next step, such as starting an activity, in onDone and not after
 * the call. After any shown or failed interstitial, next clears the static slot and asks
 * BaseApplication.GoogleInterLoad for another. AddNativeView changes the layout only when an ad
 * arrives.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows the shared interstitial and native ads; each ad step ends in the caller's AdsListener.
 */
public class GoogleAds {

    private static GoogleAds instance;

    /**
     * Synchronized so that two threads racing on first use get the same instance.
     */
    public static synchronized GoogleAds getInstance() {
        if (instance == null) {
            instance = new GoogleAds();
        }
        return instance;
    }

    /**
     * Shows BaseApplication's interstitial when one is ready and calls onDone once it is gone;
     * without one, calls onDone at once.
     */
    public void showInterstitialAd(final Activity activity, final AdsListener listener) {
        if (!BaseApplication.isAdShow || BaseApplication.mInterstitialAd == null) {
            listener.onDone();
            return;
        }
        // The callback is set on the shared ad on every call, so only the latest caller's listener
        // is called back.
        BaseApplication.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                next(activity, listener);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                next(activity, listener);
            }
        });
        BaseApplication.mInterstitialAd.show(activity);
    }

    // An interstitial is shown once: the next one is loaded before the caller moves on.
    private void next(Activity activity, AdsListener listener) {
        // If a click comes before a new ad is stored, it sees null and goes on without an ad,
        // instead of showing the spent one.
        BaseApplication.mInterstitialAd = null;
        BaseApplication.GoogleInterLoad(activity);
        listener.onDone();
    }

    /**
     * Loads a native ad into layout; with no ad the layout stays empty.
     */
    public void AddNativeView(final Activity activity, final LinearLayout layout) {
        if (!BaseApplication.isAdShow) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, BaseApplication.nativeId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        View adView = activity.getLayoutInflater().inflate(R.layout.small_ad_unified, layout, false);
                        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
                        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
                        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
                        // Removing the children first keeps a single ad in the slot when
                        // AddNativeView runs again for the same layout.
                        layout.removeAllViews();
                        layout.addView(adView);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
