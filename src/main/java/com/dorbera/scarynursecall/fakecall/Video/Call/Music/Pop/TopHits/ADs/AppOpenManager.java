/*
 * Registers itself for every activity's lifecycle and reacts only to activity starts: each start
 * either shows the app-open ad it holds or, if none is held, begins loading one. The first start
 * after launch therefore only fetches, and a later start shows the result. Two flags guard the
 * shared state: isLoadingAd keeps a second load from starting while one is in flight, and
 * isShowingAd keeps a start that happens while the ad is up from showing it again. After a
 * dismissal the ad is dropped and the next one is fetched; a failed load leaves appOpenAd null, so
 * the next start tries again.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad when an activity of the app starts. The ad unit id is read from
 * BaseApplication.openAds at each load, as Start sets it only at launch.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppOpenManager";
    private final Application application;
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd;
    private boolean isShowingAd;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registering here means one instance per application is enough; a second instance would
        // register again, and both would act on each start.
        application.registerActivityLifecycleCallbacks(this);
    }

    private void fetchAd() {
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, BaseApplication.openAds, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoadingAd = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                        Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // With isAdShow off, nothing is shown or loaded at all.
        if (!BaseApplication.isAdShow || isShowingAd) {
            return;
        }
        // With nothing loaded, this start shows no ad and only begins a load for a later start.
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        isShowingAd = true;
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The spent ad is cleared before fetching, so a start during the reload finds null
                // and a load already under way, and does nothing more.
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }
        });
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
