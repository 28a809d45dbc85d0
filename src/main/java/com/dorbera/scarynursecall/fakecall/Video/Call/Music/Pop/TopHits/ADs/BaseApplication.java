/*
 * Holds ad state in static fields shared across the app and starts the ad SDK when its onCreate
 * runs. onCreate records the instance, initializes MobileAds, requests an interstitial and builds
 * an AppOpenManager. The unit IDs and the isAdShow flag are plain statics that Start later
 * overwrites from resources, so each load uses whatever values are set at the moment it is called.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.NotificationService;

public class BaseApplication extends NotificationService {

    public static final String TAG = "BaseApplication";
    static BaseApplication instance;
    private static AppOpenManager appOpenManager;
    public static boolean isAdShow = true;
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    /**
     * Latest loaded interstitial, replaced by each successful load and set to null when a load
     * fails, so readers must expect null.
     */
    public static InterstitialAd mInterstitialAd;
    public static String nativeId ="";
    public static String bannerId ="";
    public static String interstitialId ="";
    public static String openAds ="";

    public static boolean getAdShow() {
        return isAdShow;
    }

    /**
     * Returns null until onCreate has run and stored the instance.
     */
    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    /**
     * Each call starts a new asynchronous request with the current interstitialId; the callback
     * fires later, so mInterstitialAd is not yet set when this method returns.
     */
    public static void GoogleInterLoad(final Context context) {


        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, interstitialId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.e(TAG, "onAdLoaded: ");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

    }


    @Override
    public void onCreate() {
        uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        super.onCreate();
        instance = this;

//        Initialize Google Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                }
        );

        GoogleInterLoad(getInstance());
        appOpenManager = new AppOpenManager(this);
    }
}
