/*
 * Lets the user write a fake sender and message, then posts them as a high-priority notification
 * and opens SmsContent to show the text. That work runs only after the interstitial ad flow
 * reports done, and the fields are read at that moment. Notification ids come from the static
 * counter Start.notificationId, which every instance shares.
 */
package com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs.AdsListener;
import com.dorbera.scarynursecall.fakecall.Video.Call.Music.Pop.TopHits.ADs.GoogleAds;

public class Smsconfig extends Start {

    EditText etSender;
    EditText etSms;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsconfig);

        GoogleAds.getInstance().AddNativeView(this, findViewById(R.id.layoutNative));


        etSender = findViewById(R.id.etSender);
        etSms = findViewById(R.id.etSms);

    }

    /**
     * Suppresses the MissingPermission lint check for this method, which covers the notify call
     * below.
     */
    @SuppressLint("MissingPermission")
    public void Ok(View view) {


        GoogleAds.getInstance().showInterstitialAd(this, new AdsListener() {
            @Override
            public void onDone() {

                Intent sms = new Intent(Smsconfig.this, SmsContent.class);

                // The bundle carries "Sender" and "Sms", and SmsContent reads the "Sms" value.
                Bundle bundle = new Bundle();
                bundle.putString("Sender", etSender.getText().toString());
                bundle.putString("Sms", etSms.getText().toString());
                sms.putExtras(bundle);
                // The sender text becomes the title and the message the body. Auto-cancel removes
                // the notification when the user taps it.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(Smsconfig.this, Utils.CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_stat_notifyme).setContentTitle(etSender.getText().toString()).setContentText(etSms.getText().toString()).setPriority(NotificationCompat.PRIORITY_HIGH).setAutoCancel(true);

// notificationId est un identifiant unique pour chaque notification que vous devez définir
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(Smsconfig.this);
                // Each notification uses the current Start.notificationId and then increments it.
                // This keeps the ids distinct, so a new message does not replace an earlier one.
                notificationManager.notify(Start.notificationId, builder.build());
                Start.notificationId++;
                startActivity(sms);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back returns to the Start screen below and closes this one.
        Intent sms = new Intent(this, Start.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing Start instance in the task is reused and gets
        // this intent through onNewIntent instead of being recreated.
        sms.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(sms);
    }


}
