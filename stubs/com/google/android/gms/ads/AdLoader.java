/* Stand-in for Google Mobile Ads (no registry here serves it); no ad server exists here. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    /** No native ad is ever filled here, so the loaded-ad listener is never called. */
    public void loadAd(AdRequest adRequest) {
    }

    public static class Builder {
        /**
         * Context and ad unit id are ignored here, as is the listener given to forNativeAd, so
         * nothing is ever loaded.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
