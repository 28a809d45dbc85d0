/* Stand-in for Google Mobile Ads (no registry here serves it); no ad server exists here. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /**
     * Takes only a message; the SDK constructor also takes code and domain.
     */
    public LoadAdError(String message) {
        super(message);
    }

    /** Runs on the main thread, later, the failure that every load here ends in: no ad was filled. */
    public static void answerNoFill(final NoFillCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError("No fill: no ad server is reached here"));
            }
        });
    }

    public interface NoFillCallback {
        void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
