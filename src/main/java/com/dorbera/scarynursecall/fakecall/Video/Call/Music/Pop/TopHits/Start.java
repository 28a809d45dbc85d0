/*
 * Entry screen that copies ad settings and unit IDs from resources into BaseApplication, requests
 * an interstitial and shows a native ad. Each button goes through GoogleAds.showInterstitialAd and
 * starts the next screen only inside the onDone callback. The two MainActivity buttons differ only
 * in the static videoCall flag they set first. Back press asks for confirmation before leaving.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs.AdsListener;
import com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs.BaseApplication;
import com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs.GoogleAds;

public class Start extends Gdpr {
    /**
     * Static and set just before MainActivity starts: false from btnStart, true from btnPp; the
     * Intent itself carries no extra.
     */
    public static boolean videoCall;
    NotificationManager notificationManager;
    static  int notificationId=1;
    String text="Santa wont to wish You a happy merry chrismiss";
    String title="New Message";

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        gdpr();
        // These assignments must come before the GoogleInterLoad call below, which reads
        // interstitialId when it builds its request.
        BaseApplication.isAdShow = getResources().getBoolean(R.bool.adShowing);
        BaseApplication.bannerId = getResources().getString(R.string.bannerId);
        BaseApplication.nativeId = getResources().getString(R.string.native_ID);
        BaseApplication.interstitialId = getResources().getString(R.string.interstitial_ID);
        BaseApplication.openAds = getResources().getString(R.string.app_Open_ID);

        BaseApplication.GoogleInterLoad(this);

        GoogleAds.getInstance().AddNativeView(this, findViewById(R.id.layoutNative));
        // Built once here and reused on every click of btnStart.
        final Intent intent = new Intent(Start.this, MainActivity.class);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoogleAds.getInstance().showInterstitialAd(Start.this, new AdsListener() {
                    @Override
                    public void onDone() {
                        videoCall = false;
                        startActivity(intent);
                    }
                });
            }
        });
        final Intent intentV = new Intent(Start.this, MainActivity.class);
        findViewById(R.id.btnPp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoogleAds.getInstance().showInterstitialAd(Start.this, new AdsListener() {
                    @Override
                    public void onDone() {

                        videoCall = true;
                        startActivity(intentV);

                    }
                });


            }
        });


    }

    @Override
    public void onBackPressed() {
        createDialog();
    }
    private void createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?");
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick Yes or
        // No.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Calls the superclass handler directly, because calling onBackPressed here would
                // reach this override and open the dialog again.
                Start.super.onBackPressed();
            }
        });
        // No has an empty handler; the button click alone dismisses the dialog and the activity
        // stays.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Has the single View parameter that layout android:onClick handlers require; like the
     * buttons, it opens Smsconfig only from onDone.
     */
    public void getsms(View view) {
        GoogleAds.getInstance().showInterstitialAd(Start.this, new AdsListener() {
            @Override
            public void onDone() {
                        startActivity(new Intent(Start.this, Smsconfig.class));

            }
        });
    }
}
